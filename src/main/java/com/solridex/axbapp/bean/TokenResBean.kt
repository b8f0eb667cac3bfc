/*
 * Serializable holder of user and token strings, each null by default.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class TokenResBean(
    var userId: String? = null,
    var ngRefreshToken: String? = null,
    var ngAccessToken: String? = null,
    var thirdId: String? = null
):Serializable
