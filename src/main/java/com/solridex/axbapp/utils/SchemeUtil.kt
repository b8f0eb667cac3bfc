package com.solridex.axbapp.utils

import android.net.Uri

/**
 * 将Uri的query转化为 Map<String,String>
 */
fun Uri.toQueryMap(): Map<String, String> {
    // 解析query
    val query = this.query

    return if (query != null) {
        val urlParamsSplits = query.split("&")

        val queryMap = urlParamsSplits.associate {
            val kv = it.split("=")
            // A pair without "=" maps to an empty value, and repeated keys keep the last value.
            kv[0] to kv.getOrElse(1) { "" }
        }

        queryMap
    } else {
        emptyMap()
    }
}
