/*
 * Describes a news category and adapts it as a tab entry, titled by its name; it is also
 * Serializable.
 */
package com.solridex.axbapp.bean

import com.flyco.tablayout.listener.CustomTabEntity
import java.io.Serializable

data class NewsTabBean(
    val classDesc: String,
    val createOper: String,
    val createTime: String,
    val id: Int,
    val name: String,
    val status: String,
    val type: String,
    val updateOper: String,
    val updateTime: String
) :CustomTabEntity,Serializable{
    override fun getTabTitle(): String = name

    /**
     * Both icon getters return 0, which names no Android resource.
     */
    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
