/*
 * Stateless callback taking a String; invoking it does nothing with the value.
 */
package com.solridex.axbapp.ui.activity

internal data object ActivityResultStringCallback : (String) -> Unit {
    override fun invoke(it: String) {

    }

}
