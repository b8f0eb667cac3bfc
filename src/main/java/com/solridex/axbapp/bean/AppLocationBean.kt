/*
 * Mutable, serializable location record whose fields are all nullable, so a name, coordinate or
 * code may be absent.
 */
package com.solridex.axbapp.bean

import java.io.Serializable

data class AppLocationBean(
        var locationCityName:String?,
        var latitude:Double?,
        var longitude:Double?,
        var firstName:String?,
        var postalCode:String?,
        var cityCode:String?
): Serializable{

}
