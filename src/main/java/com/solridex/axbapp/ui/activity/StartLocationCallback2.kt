/*
 * Stateless String callback with an empty invoke, so each call is a no-op.
 */
package com.solridex.axbapp.ui.activity

internal data object StartLocationCallback2 : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
