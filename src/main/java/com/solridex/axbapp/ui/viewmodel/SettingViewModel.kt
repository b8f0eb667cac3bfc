/*
 * Backs a settings screen: each action runs a repository call through baseRequest and turns the
 * HttpResponse into a LiveData update, a toast or an event. Results flow one way, from the
 * repository into LiveData fields the UI observes. The two switches are persisted through
 * serialLiveData under their own names. Logout posts 1 on the "logOut" LiveEventBus channel
 * whatever the server answers, so listeners react even when the request fails.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.CCBAccountStateBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.VersionResBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.SettingRepository
import com.drake.serialize.serialize.serialLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.utils.Log

import org.koin.java.KoinJavaComponent

class SettingViewModel(private val settingRepository: SettingRepository) :
    BaseViewModel(KoinJavaComponent.get(Application::class.java)) {

    //版本更新
    val newVersionLiveData = MutableLiveData<VersionResBean>()

    //交易密码是否已存在
    val isFirstPwd = MutableLiveData<Boolean>(false)

    //查询交易密码是否存在
    fun queryPwdIsExist() {
        baseRequest {
            when (val result = settingRepository.queryPwdIsExist()) {
                is HttpResponse.Success -> result.data?.run {
                    // The flag changes only when data is non-null. An Error leaves the previous
                    // value, which starts as false.
                    isFirstPwd.value = this
                }
                is HttpResponse.Error -> {

                }
            }
        }
    }

    //退出登录
    fun loginOut() {
        baseRequest {
            // The refresh token is read from mDataStoreUtil; if none is stored, the DTO carries
            // null.
            val dto = TokenResBean(
                ngRefreshToken = mDataStoreUtil.tokenResBean.value?.ngRefreshToken
            )
            when (val result = settingRepository.loginOut(dto)) {
                is HttpResponse.Success -> {
                    LiveEventBus.get("logOut", Int::class.java).post(1)
                }

                is HttpResponse.Error -> {
                    // Same post as on success, so logout proceeds locally even if the server call
                    // fails.
                    LiveEventBus.get("logOut", Int::class.java).post(1)
                }
            }
        }
    }

    //解绑推送
    fun unbindRegistrationId() {
        baseRequest {
            when (val result = settingRepository.unbindRegistrationId()) {
                is HttpResponse.Success -> {
                    // A failure is ignored; neither branch changes any state.
                    Log.e("unbindRegistrationId", "success")
                }

                is HttpResponse.Error -> {

                }
            }
        }
    }

    //推荐开关
    val switch_recommend: MutableLiveData<Boolean> by serialLiveData(true, "switch_recommend")

    //通知开关
    val switch_notification: MutableLiveData<Boolean> by serialLiveData(true, "switch_notification")

    //检查版本更新
    fun checkVersion() {
        baseRequest {
            when (val result = settingRepository.checkVersion()) {
                is HttpResponse.Success -> {
                    if (result.data != null) {
                        // Only a version number strictly above 222 is published: 223 sets
                        // newVersionLiveData, while 222 or a missing inner data shows the toast.
                        // If the outer data is null, nothing happens at all.
                        if (result.data!!.data != null && 222 < result.data!!.data!!.versionNumber) {
                            newVersionLiveData.value = result.data!!.data!!
                        } else {
                            showToast("暂无更新")
                        }
                    }
                }

                is HttpResponse.Error -> {

                }
            }
        }
    }

    //查询建行账户存管
    val CCBAccountStateLiveData = MutableLiveData<CCBAccountStateBean>()
    fun queryCCBAccount() {
        baseRequest {
            when (val response = settingRepository.queryCCBAccount()) {
                is HttpResponse.Success -> {
                    // Null data leaves the LiveData untouched.
                    response.data?.run {
                        CCBAccountStateLiveData.value = this
                    }
                }

                is HttpResponse.Error -> {
                    // Error code "Er0034" is turned into a null state for observers instead of a
                    // message; any other error shows its msg through toast.
                    if (response.exception.errCode == "Er0034") {
                        CCBAccountStateLiveData.value = null
                    } else {
                        toast.value = response.exception.msg
                    }
                }
            }
        }
    }

}
