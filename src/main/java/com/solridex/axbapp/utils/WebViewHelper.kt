package com.solridex.axbapp.utils

import android.view.ViewGroup
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * A WebView of its own, filling the container it is made for, with scripts and local storage on.
 */
class WebViewHelper private constructor(container: ViewGroup) {

    val webView: WebView = WebView(container.context)

    init {
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setDomStorageEnabled(true)
        container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setWebViewClient(client: WebViewClient) {
        webView.setWebViewClient(client)
    }

    fun setWebChromeClient(client: WebChromeClient) {
        webView.setWebChromeClient(client)
    }

    fun loadUrl(url: String) = webView.loadUrl(url)

    fun reload() = webView.reload()

    /** Goes back a page when there is one; false when there is none. */
    fun canGoBack(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }

    fun evaluateJavascript(script: String, callback: (String) -> Unit) =
        webView.evaluateJavascript(script) { callback(it ?: "") }

    fun addJavascriptInterface(obj: Any, name: String) = webView.addJavascriptInterface(obj, name)

    fun onPause() = webView.onPause()

    fun onResume() = webView.onResume()

    fun onDestroyView() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    companion object {
        fun with(container: ViewGroup) = WebViewHelper(container)
    }
}
