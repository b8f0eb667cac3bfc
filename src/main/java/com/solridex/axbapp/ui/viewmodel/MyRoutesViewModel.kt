/*
 * Loads the user's frequent route list through MyRoutesRepository. On success it broadcasts the
 * data on the LiveEventBus key "myRoutesList" instead of holding it in the view model.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.FrequentlyLineListReqBean
import com.solridex.axbapp.ui.repository.MyRoutesRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.java.KoinJavaComponent

class MyRoutesViewModel(private val myRoutesRepository: MyRoutesRepository) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    // 我的路线
    fun getMyLineList(frequentlyLineListReqBean: FrequentlyLineListReqBean) {
        baseRequest {
            // An error posts nothing, so subscribers keep the list they last received.
            when (val response = myRoutesRepository.getMyLineList(frequentlyLineListReqBean)) {
                // publish the loaded route list to subscribers
                is HttpResponse.Success -> LiveEventBus.get<Any>("myRoutesList").post(response.data)
                is HttpResponse.Error -> {}
            }
        }
    }
}
