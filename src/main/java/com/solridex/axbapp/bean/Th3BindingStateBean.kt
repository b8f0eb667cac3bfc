/*
 * Has the same fields as Th3BindResultBean but is a separate type, so instances of the two never
 * compare equal.
 */
package com.solridex.axbapp.bean

data class Th3BindingStateBean(
    val accessCode: String,
    val appId: String,
    val createTime: String,
    val delFlag: Int,
    val id: Int,
    val thirdId: String,
    val thirdType: Int,
    val unionid: Any,
    val updateTime: String,
    val userId: String
)
