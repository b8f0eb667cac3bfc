/*
 * Stateless String callback; invoking it has no effect, whatever string it gets.
 */
package com.solridex.axbapp.ui.activity

internal data object PermissionDeniedCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }

}
