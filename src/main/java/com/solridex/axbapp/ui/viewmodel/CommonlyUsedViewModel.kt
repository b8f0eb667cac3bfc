/*
 * Fetches the user's frequently used route list through the injected repository and publishes it
 * as LiveData for the screen to observe. getFrequentlyLineList runs the repository call inside
 * baseRequest and, on success, replaces the list; an error changes nothing, so observers keep the
 * previous list.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.CommonlyUsedRoutesBean
import com.solridex.axbapp.bean.FrequentlyLineListReqBean
import com.solridex.axbapp.ui.repository.CommonlyUsedRoutesRepository
import org.koin.java.KoinJavaComponent

/**
 * Application comes from Koin's global container rather than a constructor parameter, so Koin must
 * be started before this ViewModel is created.
 */
class CommonlyUsedViewModel(private val commonlyUsedRoutesRepository: CommonlyUsedRoutesRepository) : BaseViewModel(application = KoinJavaComponent.getKoin().get<Application>()) {

    val frequentlyLineList = MutableLiveData<List<CommonlyUsedRoutesBean>>()

    fun getFrequentlyLineList(frequentlyLineListReqBean: FrequentlyLineListReqBean) {
        baseRequest {
            val result = commonlyUsedRoutesRepository.getFrequentlyLineList(frequentlyLineListReqBean)
            when(result) {
                is HttpResponse.Success -> {
                    // The !! throws if a success response carries null data.
                    frequentlyLineList.value = result.data!!
                }
                is HttpResponse.Error -> {

                }
            }
        }
    }
}
