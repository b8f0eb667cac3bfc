/*
 * Serializable token result; strings default to null, but isAuthorize must always be passed.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class LinkAgeLifeTokenResBean(
        var userId: String? = null,
        var ngRefreshToken: String? = null,
        var ngAccessToken: String? = null,
        var isAuthorize: Boolean
) : Serializable
