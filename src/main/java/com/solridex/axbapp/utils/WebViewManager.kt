package com.solridex.axbapp.utils

import android.content.Context
import com.tencent.smtt.sdk.WebView

/**
 * Holds the app's one shared WebView (a Koin single): prepare builds it ahead of use, obtain hands
 * out the same instance each time, building it first if prepare has not run.
 */
class WebViewManager {

    private var webView: WebView? = null

    fun prepare(context: Context) {
        obtain(context)
    }

    fun obtain(context: Context): WebView =
        webView ?: WebView(context.applicationContext).also { webView = it }
}
