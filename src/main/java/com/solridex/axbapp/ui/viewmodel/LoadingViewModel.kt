/*
 * Loads startup data through the repository inside baseRequest and publishes each outcome for
 * observers. getOpenAdv and refreshToken write their result to LiveData, using null when the
 * request fails. queryParamByCode stores a successful result in the shared mDataStoreUtil flag.
 * advThirdShow reports to the caller's callback instead of LiveData. The methods share no state
 * with each other, so they can be called in any order.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.ui.repository.LoadingRepository
import org.koin.java.KoinJavaComponent

class LoadingViewModel(private val homeRepository: LoadingRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<Application>()) {
    private val main_ad_list = MutableLiveData<List<LayoutDataBean>>()
    val tokenResBean = MutableLiveData<TokenResBean>()
    val adBean = MutableLiveData<LayoutDataBean>()
    fun getOpenAdv() {
        baseRequest({
           val result=   homeRepository.getAdvList( "open_adv")
            if (result is HttpResponse.Success) {
                // Both a null list and an empty list lead to null on adBean, so observers cannot
                // tell "no ad" apart from a failed request.
                if (result.data != null&& result.data!!.isNotEmpty()){
                    adBean.value = result.data!![0]
                }else{
                    adBean.value =null
                }
            } else if (result is HttpResponse.Error) {
                adBean.value =null
            }
        })
    }
    /**
     * Returns the same main_ad_list object, so any writes through this property reach the private
     * field.
     */
    val bannerLiveData: MutableLiveData<List<LayoutDataBean>>
        get() = main_ad_list
    fun refreshToken(ngRefreshToken: String) {
        baseRequest({
            val result= homeRepository.refreshToken(ngRefreshToken)
            if (result is HttpResponse.Success) {
                tokenResBean.value = result.data
            } else if (result is HttpResponse.Error) {
                tokenResBean.value = null
            }
        })
    }
    fun queryParamByCode( ) {
        baseRequest({
            val result= homeRepository.queryParamByCode()
            if (result is HttpResponse.Success) {
                // On error the flag keeps its previous value.
                mDataStoreUtil.isPUBLIC_MEMORIAL_DAY.value=result.data
            } else if (result is HttpResponse.Error) {

            }
        })
    }
     fun advThirdShow(next:(state:Int)->Unit) {
            baseRequest({
                val result= homeRepository.advThirdShow()
                if (result is HttpResponse.Success) {
                    // next runs once per entry named "open_adv", so it may run several times; with
                    // none (or no data) it runs once with 0, no ad.
                    result.data?.forEach { if (it.indexName=="open_adv") next(it.state)}
                    if (result.data?.none { it.indexName=="open_adv" } != false) next(0)
                } else if (result is HttpResponse.Error) {
                    // A failed request reports 2, which differs from the 0 sent on success when no
                    // entry is named "open_adv".
                    next(2)
                }
            })
        }
}
