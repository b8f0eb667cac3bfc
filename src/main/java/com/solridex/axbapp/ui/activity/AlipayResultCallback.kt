/*
 * Stateless String callback whose invoke body is empty, so any result passed is ignored.
 */
package com.solridex.axbapp.ui.activity

internal data object AlipayResultCallback : (String) -> Unit {
    override fun invoke(it: String)  {
    }
}
