/*
 * Immutable value holder pairing index and Chinese titles with an integer state.
 */
package com.solridex.axbapp.bean

data class AdvThirdShowBean(val indexName:String,val state:Int,val titleCn:String) {


}
