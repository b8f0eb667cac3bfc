/*
 * Stateless String callback with an empty body, so the argument is discarded.
 */
package com.solridex.axbapp.ui.activity

internal data object PermissionGrantedCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }

}
