/*
 * Immutable binding record in which unionid is typed Any, so its runtime type is unconstrained.
 */
package com.solridex.axbapp.bean

data class Th3BindResultBean(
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
