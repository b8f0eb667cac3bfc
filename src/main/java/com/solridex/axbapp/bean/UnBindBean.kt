package com.solridex.axbapp.bean

/**
 * thirdType 绑定类型
 */
data class UnBindBean(
    val thirdType: Int
)
