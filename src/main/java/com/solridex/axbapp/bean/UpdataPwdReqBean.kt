/*
 * Requires a new password; the old one may stay null.
 */
package com.solridex.axbapp.bean

data class UpdataPwdReqBean(
    val newPassword: String, //新密码
    val oldPassword: String? = null  //旧密码
)
