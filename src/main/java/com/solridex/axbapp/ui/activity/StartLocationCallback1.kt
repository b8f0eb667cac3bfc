/*
 * Stateless String callback; invoke ignores its argument and does nothing at all.
 */
package com.solridex.axbapp.ui.activity

internal data object StartLocationCallback1 : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
