/*
 * Holds one page of LayoutDataBean items plus page number, page size and totals.
 */
package com.solridex.axbapp.bean

data class NoticeResBean(
    var currPage : Int,
    var list: List<LayoutDataBean>,
    var pageSize : Int,
    var totalCount : Int,
    var totalPage : Int
) {
}
