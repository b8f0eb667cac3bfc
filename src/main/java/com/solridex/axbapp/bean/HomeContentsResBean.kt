/*
 * Holds one home content entry as a mutable data class with generated equals, copy and toString.
 */
package com.solridex.axbapp.bean

/**
 * Several fields are typed Any, so callers must cast them before use.
 */
data class HomeContentsResBean(
    var createTime: String,
    var createUser: Any,
    var delFlag: Int,
    var endTime: Any,
    var id: Int,
    var img: String,
    var layoutIndex: String,
    var linkType: Int,
    var linkUrl: String,
    var orderNum: Int,
    var price: Any,
    var startTime: Any,
    var subtitle: Any,
    var tags: Any,
    var title: String,
    var upStatus: Int,
    var updateTime: String,
    var updateUser: Any
)
