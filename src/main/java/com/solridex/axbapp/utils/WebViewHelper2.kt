package com.solridex.axbapp.utils

import android.view.ViewGroup
import android.webkit.WebView

/**
 * The system WebView for plain pages (the agreements): the given WebView itself, or a new one
 * filling the given container.
 */
class WebViewHelper2 private constructor(container: ViewGroup) {

    val webView: WebView = container as? WebView ?: WebView(container.context).also {
        container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun loadUrl(url: String) = webView.loadUrl(url)

    companion object {
        fun with(container: ViewGroup) = WebViewHelper2(container)
    }
}
