/*
 * Runs the same two user requests through baseRequest, except that the first passes only the qrTag
 * string of the returned card info to its callback. Each callback runs only on a Success with
 * non-null data.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.ui.repository.BrowserRepository
import org.koin.java.KoinJavaComponent

class MainNewsViewModel(
    private val browserRepository: BrowserRepository,
) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    /**
     * 检测当前是否是eCity用户
     */
    fun ifEcityUser(next: (eCodeInfo: String) -> Unit) {
        baseRequest {
            val result = browserRepository.ifEcityUser()
            // The when's value is returned to baseRequest: on Error it is a check for errCode
            // "401" in this call, and plain true in the info query below.
            when (result) {
                is HttpResponse.Success -> result.data?.also { next(it.qrTag) }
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
}
