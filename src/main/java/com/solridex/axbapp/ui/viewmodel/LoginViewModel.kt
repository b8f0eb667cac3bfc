/*
 * Drives a login screen. Bound phone, password and privacy-checkbox fields feed one listener that
 * keeps the clear button and login button states in sync. Password login and QQ, WeChat or Ali
 * auth all go through baseRequest to the repository. A returned token is stored and then used to
 * fetch and store the user profile, while a third-party result without a token opens a
 * phone-binding route instead. getAliString publishes its result through LiveData for the screen
 * to observe.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpException
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BaseBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.login.LoginActivity
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.utils.getAppUUID
import com.lanmevik.media.PandaMediaManager
import org.koin.java.KoinJavaComponent

class LoginViewModel(
    internal val loginRepository: LoginRepository
) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    var et_phone = ObservableField("")
    var et_pwd = ObservableField("")
    var cb_privacy = ObservableField(false)
    var btnDel_status = ObservableField(false)
    var btn_status = ObservableField(false)
    val aliLoginString = MutableLiveData<String>()

    init {

        // One callback is shared by all three fields, and its when has only an else branch, so any
        // change to any of them recomputes both button states. Example: phone "138" with an empty
        // password enables the clear button but leaves login disabled.
        val listener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    else -> {
                        if (!et_phone.get().isNullOrEmpty()) {
                            btnDel_status.set(true)
                        } else {
                            btnDel_status.set(false)
                        }

                        checkButtonStatus()
                    }
                }
            }
        }
        et_phone.addOnPropertyChangedCallback(listener)
        et_pwd.addOnPropertyChangedCallback(listener)
        cb_privacy.addOnPropertyChangedCallback(listener)
    }

    /**
     * Login is enabled only when both texts are non-null and non-empty and the checkbox is exactly
     * true, so a null checkbox counts as unchecked.
     */
    private fun checkButtonStatus() {
        if (et_phone.get().isNullOrEmpty() || et_pwd.get()
                .isNullOrEmpty() || cb_privacy.get() != true
        ) {
            btn_status.set(false)
        } else {
            btn_status.set(true)
        }
    }

    fun onLogin() {
        // With the privacy box unchecked, onLogin returns without a toast or a request.
        if (cb_privacy.get() == true) {
            when {
                "${et_phone.get()}".isEmpty() -> {
                    showToast("请输入手机号")
                    return
                }
                "${et_pwd.get()}".isEmpty() -> {
                    showToast("请输入密码")
                    return
                }
                else -> {
                    // Trimming happens only here, after the emptiness checks above.
                    val telephone = "${et_phone.get()}".trim()
                    val upwd = "${et_pwd.get()}".trim()
                    val uuid = getAppUUID()
                    // Only the phone, password, app UUID and the "1" are filled in; every other
                    // position is an empty string.
                    val body = RegisterReqBean("", uuid, "", telephone, "", upwd, "1", "")
                    baseRequest {
                        val res = loginRepository.login(body)
                        when (res) {
                            is HttpResponse.Success -> {
                                ngAccessTokenOK(res.data as TokenResBean?)
                            }
                            is HttpResponse.Error -> {
                                showToast(res.exception.msg!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The token is saved first and then read back from the store for the profile request, so this
     * order must stay. Both !! calls throw if the token is null.
     */
    internal fun ngAccessTokenOK(res: TokenResBean?) {
        mDataStoreUtil.setTokenBean(res!!)
        getUserInfoByAccessToken(mDataStoreUtil.tokenResBean.value!!)
    }

    fun clearPhone() {
        et_phone.set("")
    }

    fun getUserInfoByAccessToken(tokenResBean: TokenResBean) {
        baseRequest {
            val response = loginRepository.getUserInfoByAccessToken(tokenResBean)
            when (response) {
                is HttpResponse.Success -> {
                    mDataStoreUtil.setUserBean(response.data!!)
                    // Any exception from setBlackNum is swallowed, and the user bean has already
                    // been saved by then.
                    try {
                        PandaMediaManager.setBlackNum(response.data.userId)
                    } catch (e: Exception) {
                    }

                }
                is HttpResponse.Error -> {
                    // Unlike the other error branches, this one shows nothing when the message is
                    // null.
                    response.exception.msg?.let { showToast(it) }
                }
            }
        }
    }

    fun getAliString() {
        baseRequest {
            val res = loginRepository.getAliString()
            when (res) {
                is HttpResponse.Success -> {
                    aliLoginString.value = res.data!!
                }
                is HttpResponse.Error -> {
                    showToast(res.exception.msg!!)
                }
            }
        }
    }

    fun checkRegist(
        bean: Th3LoginBean
    ) {
        baseRequest {
            // The repository call is chosen by bean.type. Any other type builds a local Error with
            // code "-1", so it reaches the error toast without a network call.
            val res : HttpResponse<BaseBean<*>?> = when (bean.type) {
                LoginActivity.SDK_AUTH_QQ -> {
                    loginRepository.authQQ(bean)
                }
                LoginActivity.SDK_AUTH_WECHAT -> {
                    loginRepository.authWeChat(bean)
                }
                LoginActivity.SDK_AUTH_ALI -> {
                    loginRepository.authAli(bean)
                }
                else -> {
                    HttpResponse.Error(HttpException("-1", "参数错误"))
                }
            }
            when (res) {
                is HttpResponse.Success -> {
                    val res = res.data?.data as TokenResBean
                    // A non-null ngAccessToken means the third-party account can log in directly.
                    // Without one, the user goes to phone binding.
                    if (res.ngAccessToken != null) {
                        ngAccessTokenOK(res)
                    } else {
                        // Third-party account not bound yet: go to phone binding
                        val bundle = Bundle()
                        // The binding route gets the auth type under "thirdType" and the returned
                        // id under "thirdId".
                        bundle.putInt("thirdType", bean.type)
                        bundle.putString("thirdId", res.thirdId)
                        jumpToNative("/czx/th3WithPhone", bundle)
                    }
                }
                is HttpResponse.Error -> {
                    showToast(res.exception.msg!!)
                }
            }
        }

    }
}
