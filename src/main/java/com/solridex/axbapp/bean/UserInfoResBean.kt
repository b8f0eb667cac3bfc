/*
 * User profile data class; implementing Serializable lets Java serialization write it.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class UserInfoResBean(
    var accessCode: Any,
    var address: String,
    var appId: String,
    var birth: String,
    var email: String,
    var idCard: String,
    var loginId: Long,
    var loginName: String,
    var mobile: String,
    var nation: String,
    var nickName: String,
    var photoUrl: String?, //用户头像
    var realName: String,
    var sex: Int,
    var userId: String
) : Serializable
