/*
 * Tracks which third-party accounts are bound to the user and lets the screen bind or unbind them.
 * Every call runs through baseRequest and branches on the HttpResponse result; any error message
 * is shown as a toast. The three status LiveData hold the bound account's thirdId per provider,
 * with null meaning not bound. Bind and unbind never edit those values themselves; on success they
 * call getThirdBindInfo so the statuses always mirror the server's current list.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.AccountBindingRepository
import com.solridex.axbapp.ui.repository.LoginRepository

import org.koin.java.KoinJavaComponent

class AccountBindingViewModel(
    private val accountBindingRepository: AccountBindingRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    /**
     * Null until getThirdBindInfo finds a thirdType 1 entry, then the thirdId of that entry.
     */
    val aliStatus = MutableLiveData<String>(null)
    val wechatStatus = MutableLiveData<String>(null)
    val qqStatus = MutableLiveData<String>(null)
    /**
     * Filled only by getAliString with the string from the login repository.
     */
    val aliLoginString=MutableLiveData<String>()

    fun getThirdBindInfo() = baseRequest {
        when (val result = accountBindingRepository.getThirdBindInfo()) {
            is HttpResponse.Success -> {
                // The clear uses value, so it applies at once, while the ids below use postValue
                // and arrive later. A provider missing from the list therefore stays null instead
                // of keeping a stale id.
                aliStatus.value = null
                wechatStatus.value=null
                qqStatus.value=null
                // thirdType: 1 = Alipay, 2 = WeChat, 6 = QQ
                result.data?.forEach {
                    // Unlisted thirdType values are ignored. If two entries share a type, the
                    // later postValue replaces the earlier one before it is dispatched.
                    when (it.thirdType) {
                        1 -> aliStatus.postValue(it.thirdId)
                        2 -> wechatStatus.postValue(it.thirdId)
                        6 -> qqStatus.postValue(it.thirdId)
                    }
                }
            }
            is HttpResponse.Error -> {
                result.exception.message?.let { showToast(it) }
            }
        }
    }

    fun unBind(thirdType: Int) = baseRequest {
        when (val result = accountBindingRepository.unbind(thirdType)) {
            is HttpResponse.Success -> {
                // Refetches the list so the unbound provider's status drops back to null.
                getThirdBindInfo()
                showToast("解绑成功")
            }
            is HttpResponse.Error -> {
                result.exception.message?.let { showToast(it) }
            }
        }
    }

    fun getAliString() = baseRequest {
        when (val result = loginRepository.getAliString()) {
            is HttpResponse.Success -> {
                aliLoginString.value=result.data!!
            }
            is HttpResponse.Error -> {
                result.exception.message?.let { showToast(it) }
            }
        }
    }

    fun bindAli(bean: Th3LoginBean) = baseRequest {
        when (val result = accountBindingRepository.bindAli(bean)) {
            is HttpResponse.Success -> {
                // Success reloads every status rather than setting aliStatus from the bean.
                getThirdBindInfo()
            }
            is HttpResponse.Error -> {
                result.exception.message?.let { showToast(it) }
            }
        }
    }
    fun bindQQ(bean: Th3LoginBean) = baseRequest {
        when (val result = accountBindingRepository.bindqq(bean)) {
            is HttpResponse.Success -> {
                getThirdBindInfo()
            }
            is HttpResponse.Error -> {
                result.exception.message?.let { showToast(it) }
            }
        }
    }
    fun bindwechat(bean: Th3LoginBean) = baseRequest {
        when (val result = accountBindingRepository.bindwechat(bean)) {
            is HttpResponse.Success -> {
                getThirdBindInfo()

            }
            is HttpResponse.Error -> {
                result.exception.message?.let { showToast(it) }
            }
        }
    }

}
