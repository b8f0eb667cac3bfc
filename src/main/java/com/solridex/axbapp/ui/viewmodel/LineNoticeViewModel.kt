/*
 * Exposes a paged notice list for Compose. One state object holds the repository's flow, cached in
 * viewModelScope, together with a list scroll state that starts at the top. Screens read it
 * through lineNoticeViewModelState.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.bean.ListLayoutDataBean
import com.solridex.axbapp.ui.repository.HomeRepository
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

class LineNoticeViewModel(private val homeRepository: HomeRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    /**
     * getNoticeList runs once here, and that cached flow is stored. Each further call returns
     * another cached flow that is separate from the one in the state.
     */
    private val lineNoticeViewModelStateDelegate = mutableStateOf(LineNoticeViewModelState(pagingData = getNoticeList()))
    val lineNoticeViewModelState: LineNoticeViewModelState
        get() = lineNoticeViewModelStateDelegate.value

    /**
     * 获取公告列表的分页数据流。
     *
     * 该函数从 `homeRepository` 获取公告列表的分页数据流，并将结果缓存到 ViewModel 的生命周期内。
     *
     * @return 返回一个 Flow，包含公告列表的分页数据。
     */
    fun getNoticeList(): Flow<PagingData<ListLayoutDataBean>> {

        return homeRepository.getNoticeList().cachedIn(viewModelScope)
    }
}
