package com.solridex.axbapp.ui.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import com.solridex.axbapp.bean.ListLayoutDataBean
import kotlinx.coroutines.flow.Flow

/**
 * 表示LineNoticeViewModel的状态数据类。
 *
 * 该数据类用于存储和管理线路公告的分页数据及其相关信息。
 *
 * @property listState 列表滚动状态。
 * @property pagingData 包含线路公告条目的流，封装在PagingData类型中，以支持分页加载。
 */
data class LineNoticeViewModelState(
    val listState: LazyListState = LazyListState(0,0),
    val pagingData:Flow<PagingData<ListLayoutDataBean>>
)
