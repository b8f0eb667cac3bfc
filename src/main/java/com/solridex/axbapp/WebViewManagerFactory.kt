/*
 * Koin definition function that builds a WebViewManager through its no-argument constructor,
 * reading nothing from the scope or parameters.
 */
package com.solridex.axbapp

import com.solridex.axbapp.utils.WebViewManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewManagerFactory : (Scope, ParametersHolder) -> WebViewManager {
    override fun invoke(single: Scope, it: ParametersHolder): WebViewManager =
        WebViewManager()
}
