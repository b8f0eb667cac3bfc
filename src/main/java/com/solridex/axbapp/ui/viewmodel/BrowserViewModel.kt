/*
 * Runs three network requests through baseRequest and routes each HttpResponse. For the two user
 * checks, a Success with non-null data is passed to a callback supplied by the caller. For the ad
 * request, matching items are posted into AdvThirdShowResult for observers to read. When the data
 * is null, no callback runs and nothing is posted.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AdvThirdShowBean
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.ui.repository.BrowserRepository
import com.solridex.axbapp.ui.repository.LoadingRepository
import com.kunminx.architecture.domain.message.MutableResult
import org.koin.java.KoinJavaComponent

class BrowserViewModel(
    private val browserRepository: BrowserRepository,
    private val loadingRepository: LoadingRepository
) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    /**
     * Holds the ad item whose indexName is "realtime_bus". If several items match, each is posted
     * in list order, so the last match is the final value.
     */
    val AdvThirdShowResult = MutableResult<AdvThirdShowBean>()

    /**
     * 检测当前是否是eCity用户
     */
    fun ifEcityUser(next: (ECardInfoBean) -> Unit) {
        baseRequest {
            val result = browserRepository.ifEcityUser()
            // This when is the lambda's last expression, so its value goes back to baseRequest. On
            // Error that value is whether errCode equals "401".
            when (result) {
                is HttpResponse.Success -> result.data?.also { next(it) }
                is HttpResponse.Error -> result.exception.errCode == "401"
            }
        }
    }

    /**
     * 查询eCity用户信息
     */
    fun queryEcityUserInfo(openCCBSDK: (BusOpenECardBean) -> Unit) {
        baseRequest {
            val result = browserRepository.queryEcityUserInfo()
            when (result) {
                is HttpResponse.Success -> result.data?.also { openCCBSDK(it) }
                is HttpResponse.Error -> true
            }
        }
    }

    /**
     * 获取第三方广告
     */
    fun advThirdShow() {
        baseRequest {
            val result = loadingRepository.advThirdShow()
            when (result) {
                is HttpResponse.Success -> result.data?.forEach {
                    // The match is on the exact indexName: given items named "banner" and
                    // "realtime_bus", only the second is posted.
                    if (it.indexName == "realtime_bus") {
                        AdvThirdShowResult.postValue(it)
                    }
                }

                is HttpResponse.Error -> true
            }
        }
    }
}
