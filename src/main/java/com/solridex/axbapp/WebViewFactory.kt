/*
 * Koin definition function that creates a new WebView on the application context with no attribute
 * set.
 */
package com.solridex.axbapp

import android.webkit.WebView
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewFactory : (Scope, ParametersHolder) -> WebView {
    override fun invoke(single: Scope, it: ParametersHolder): WebView =
        WebView(single.androidApplication(), null)
}
