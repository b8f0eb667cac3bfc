/*
 * Carries two nullable, read-only strings, pushCode and pushMsg, as one value.
 */
package com.solridex.axbapp.bean

data class SignAndDecryptBean (

    /**
     * 说明：判断是否加密验签成功
     */
    val pushCode:String?,

    val pushMsg:String?
)
