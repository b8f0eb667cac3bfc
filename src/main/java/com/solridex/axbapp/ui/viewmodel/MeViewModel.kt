/*
 * Loads the data for the "me" screen (user info stored through mDataStoreUtil, banner ads, and two
 * layout sections of the "mine" page) and exposes it through MutableLiveData for the screen to
 * observe. Each request runs inside baseRequest and branches on HttpResponse Success or Error.
 * Error branches leave all state unchanged. The e-card methods hand their results to caller
 * callbacks instead of LiveData. ifEcityUser drives loadingDialog with 1 for show and 2 for
 * dismiss, and 0 is the initial value.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.ui.repository.MeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The repositories come in through the constructor, but the Application for BaseViewModel is
 * fetched from the global Koin container, so an Application must be registered in Koin before this
 * is built.
 */
class MeViewModel(
    private val meRepository: MeRepository,
    private val homeRepository: HomeRepository,
) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    //广告辐射内容
    val meBannerList = MutableLiveData<List<LayoutDataBean>>()

    //加载dialog
    val loadingDialog = MutableLiveData(0)

    //健康医疗数据
    val meHealthy = MutableLiveData<List<LayoutDataBean>>()

    //出行服务数据
    val meTravel = MutableLiveData<List<LayoutDataBean>>()


    private fun showLoading() {
        viewModelScope.launch {
            // Set on the main thread so the show code is applied before any later dismiss.
            loadingDialog.value = 1
        }
    }
    private fun dismissLoading() {
        // This writes value directly, so it must be called on the main thread, since LiveData's
        // setValue throws otherwise.
        loadingDialog.value = 2
    }

    //获取登陆用户信息
    fun getUserInfoByAccessToken(tokenResBean: TokenResBean) {
        baseRequest {
            val response = meRepository.getUserInfoByAccessToken(tokenResBean)
            when(response){
                is HttpResponse.Success -> {
                    // The success payload is non-null asserted, so a null data throws instead of
                    // being skipped.
                    mDataStoreUtil.setUserBean(response.data!!)
                }
                is HttpResponse.Error -> {

                }
            }
        }
    }

    //获取我的页广告图片
    fun getAdvList() {
        baseRequest {
            val response = meRepository.getAdvList("my_banner")
            when(response){
                is HttpResponse.Success -> {
                    // This is assigned with value, while getHealthy and getTravel use postValue.
                    meBannerList.value = response.data!!
                }
                is HttpResponse.Error -> {

                }
            }
        }
    }
    // 获取健康医疗 mineMedical
    fun getHealthy() {
        baseRequest {
            // Both layout requests share the page key "mine" and differ only in the section key.
            val response = homeRepository.getLayoutContent( "mine", "mineMedical")
            when (response) {
                is HttpResponse.Success -> meHealthy.postValue(response.data!!)
                is HttpResponse.Error -> {

                }
            }
        }
    }

    //获取出行服务 mineTravel
    fun getTravel() {
        baseRequest {
            val response = homeRepository.getLayoutContent("mine", "mineTravel")
            when (response) {
                is HttpResponse.Success -> meTravel.postValue(response.data!!)
                is HttpResponse.Error -> {

                }
            }
        }
    }

    //获取【交通一卡通】开卡的参数
    fun queryEcityUserInfo(openCCBSDK:(BusOpenECardBean) -> Unit){
        baseRequest {
            val response = homeRepository.queryEcityUserInfo()
            when(response){
                is HttpResponse.Success -> {
                    // run skips the callback when data is null, so openCCBSDK only ever receives a
                    // non-null BusOpenECardBean.
                    response.data?.run {
                        openCCBSDK(this)
                    }

                }
                is HttpResponse.Error -> {

                }
            }
        }
    }

    //判断用户之前是否开卡
    fun ifEcityUser(next: (String) -> Unit) {
        // Loading is shown before the request and dismissed in both the Success and Error
        // branches, so the dialog closes however the response comes back.
        showLoading()
        baseRequest {
            val response = homeRepository.ifEcityUser()
            when (response) {
                is HttpResponse.Success -> {
                    dismissLoading()
                    response.data?.run {
                        // Only the qrTag field of the result is passed on to next.
                        next.invoke(qrTag)
                    }
                }
                is HttpResponse.Error -> {
                    dismissLoading()
                    if (response.exception.errCode == "401") {
                    }
                }
            }
        }
    }
}
