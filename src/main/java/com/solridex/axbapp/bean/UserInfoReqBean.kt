/*
 * Nickname and photo URL default to null; sex defaults to zero.
 */
package com.solridex.axbapp.bean

data class UserInfoReqBean(
    var nickName: String? = null,
    var photoUrl: String? = null,
    var sex:Int?=0
)
