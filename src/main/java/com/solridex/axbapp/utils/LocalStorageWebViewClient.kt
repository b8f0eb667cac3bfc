package com.solridex.axbapp.utils

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Puts the signed-in user's ngAccessToken into the page's localStorage once each page finishes,
 * read at that moment, so it follows later logins and logouts.
 */
class LocalStorageWebViewClient(private val helper: WebViewHelper) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        helper.evaluateJavascript(
            "window.localStorage.setItem('ngAccessToken','${DataStoreUtil.tokenResBean.value?.ngAccessToken ?: ""}');"
        ) { }
    }
}
