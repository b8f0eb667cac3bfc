/*
 * Koin definition function that hands back whatever RetrofitClient.getInstance returns instead of
 * constructing a client, taking nothing from the scope.
 */
package com.solridex.axbapp

import com.solridex.axbapp.net.RetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RetrofitClientFactory : (Scope, ParametersHolder) -> RetrofitClient {
    override fun invoke(single: Scope, it: ParametersHolder): RetrofitClient =
        RetrofitClient.getInstance()
}
