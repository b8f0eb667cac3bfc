package com.solridex.axbapp.utils

import java.security.MessageDigest

object Md5s {
    /** The MD5 of s as 32 hex digits. */
    @JvmStatic
    fun toMd5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun string2MD5(s: String): String = toMd5(s)

    /** The MD5 of the parameters as "k1=v1&k2=v2", sorted by name. */
    @JvmStatic
    fun createSign(params: Map<String, String>): String =
        toMd5(params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })
}
