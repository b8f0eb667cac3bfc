/*
 * Holds one content record with display, link and timestamp fields as a Serializable data class,
 * so a whole instance can be passed through Java serialization.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

/**
 * Only linkType and spNote accept null, and fields typed Any must still be non-null. The var
 * fields can change after construction, and the generated equals and hashCode compare every field.
 */
data class LayoutDataBean(
    val createTime: String, val createUser: String, val delFlag: Int,
    val endTime: String, val id: Int, val img: String,
    val layoutIndex: String, var linkType: String?, val linkUrl: String, val orderNum: Int,
    val price: Int, val smallImg: Any, val startTime: String, val subtitle: String,
    val tags: String, val title: String, val upStatus: Int, val updateTime: String,
    val updateUser: String, var picPath: String,var type :String ,val  classId: Int,
    val content: String, val  createOper: Any, val infoDesc: String,val  jumpLinkType: Int,
    val linksType: String, val linksUrl: String,val newsClassName: String,val newsClassType: String,
    val picUrlLarge: String, val picUrlMiddle: Any,val picUrlSmall: Any, val status: Int,
    val subTitle: String,var  times: Int, val top: Int, val updateOper: Any, val gmtCreate: String,
    var gmtModified: String, var showType: String, var upTime: String ,var spNote: String?
) : Serializable {
    /**
     * A const in the companion becomes a static field on LayoutDataBean, which is where Java
     * serialization looks for serialVersionUID.
     */
    companion object {
        /**
         * 保持改类的版本一致，一遍安全反序列化
         */
        private const val serialVersionUID = -4218710337605602845L
    }
}
