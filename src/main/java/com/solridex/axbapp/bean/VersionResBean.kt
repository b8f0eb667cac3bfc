/*
 * Holds version details and upgrade package paths; Serializable so Java serialization can write
 * it.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class VersionResBean(
    var appPath: String,
    var description: String,
    var linkUrl: String,//URL链接类型的升级包地址
    var upType: Int,
    var versionName: String,
    var versionNumber: Int
) : Serializable
