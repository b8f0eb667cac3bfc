/*
 * Holds a token, url and uuid together as one value.
 */
package com.solridex.axbapp.bean.taxi

data class TaxiResBean(
        var token: String,
        var url: String,
        var uuid: String
)
