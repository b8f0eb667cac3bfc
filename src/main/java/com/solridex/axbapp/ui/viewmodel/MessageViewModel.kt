/*
 * Provides the paged message-centre list for the current user and sends requests that mark one
 * message read, delete one, or mark all as read. Each request goes through MeRepository inside
 * baseRequest.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.MessageCenterBean
import com.solridex.axbapp.bean.ReadMessageBean
import com.solridex.axbapp.ui.repository.MeRepository
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

class MessageViewModel(private val meRepository: MeRepository) : BaseViewModel (KoinJavaComponent.getKoin().get<Application>()) {

    /**
     * Needs a loaded user: if userResBean's value or its userId is null, !! throws a
     * NullPointerException. cachedIn(viewModelScope) keeps loaded pages for the life of the view
     * model, so collectors share them instead of reloading.
     */
    fun getMessageList(): Flow<PagingData<MessageCenterBean>> = meRepository.getMessageCenter(mDataStoreUtil.userResBean.value?.userId!!).cachedIn(viewModelScope)

    fun readMsgStatus(bean: ReadMessageBean) {
        baseRequest {
            when (meRepository.markStatus(bean)) {
                is HttpResponse.Success -> {}
                is HttpResponse.Error -> {}
            }
        }
    }

    fun delMsg(bean: ReadMessageBean) {
        baseRequest {
            when (meRepository.removeMsg(bean)) {
                is HttpResponse.Success -> {}
                is HttpResponse.Error -> {}
            }
        }
    }

    fun markStatusAll() {
        baseRequest {
            when (meRepository.markStatusAll()) {
                is HttpResponse.Success -> {}
                is HttpResponse.Error -> {}
            }
        }
    }
}
