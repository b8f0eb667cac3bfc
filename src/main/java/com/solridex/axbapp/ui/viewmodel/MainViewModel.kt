package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.ui.repository.MainRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.java.KoinJavaComponent

/**
 * The home shell's view model: one instance for the whole app, so the tabs that emit on tabFlow
 * reach MainActivity's collector.
 */
class MainViewModel(private val mainRepository: MainRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    /** Bottom-menu item ids to select. */
    val tabFlow = MutableSharedFlow<Int>()

    /** Calls next with the state of each "panda_adv" entry: 1 the interaction ad, 2 the float ad. */
    fun advThirdShow(next: (Int) -> Unit) {
        baseRequest {
            val result = mainRepository.advThirdShow()
            if (result is HttpResponse.Success) {
                result.data?.forEach { if (it.indexName == "panda_adv") next(it.state) }
            }
        }
    }

    /** Shows the first "index_float" ad through DataStoreUtil.showFloatAdv. */
    fun advFloat() {
        baseRequest {
            val result = mainRepository.getAdvList("index_float")
            if (result is HttpResponse.Success) {
                result.data?.firstOrNull()?.let { mDataStoreUtil.showFloatAdv(it) }
            }
        }
    }

    fun getUnreadMailCount() {
        baseRequest {
            val result = mainRepository.unreadMailCount()
            if (result is HttpResponse.Success) {
                mDataStoreUtil.messageCount.value = result.data ?: 0
            }
        }
    }
}
