/*
 * Carries one news item's fields; several are typed Any, so they accept any non-null value.
 */
package com.solridex.axbapp.bean

/**
 * Equality and hashCode cover all 23 fields, including the mutable times, so changing times
 * changes both.
 */
data class NewsInfoBean(
    val classId: Int,
    val content: String,
    val createOper: Any,
    val createTime: String,
    val endTime: Any,
    val id: Int,
    val infoDesc: String,
    val jumpLinkType: Int,
    val linksType: String,
    val linksUrl: String,
    val newsClassName: String,
    val newsClassType: String,
    val picUrlLarge: String,
    val picUrlMiddle: Any,
    val picUrlSmall: Any,
    val startTime: Any,
    val status: Int,
    val subTitle: String,
    var times: Int,
    val title: String,
    val top: Int,
    val updateOper: Any,
    val updateTime: Any
)
