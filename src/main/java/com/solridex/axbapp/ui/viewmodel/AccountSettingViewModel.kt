/*
 * Drives the account settings screen by uploading a chosen image, saving its returned URL as the
 * user's photo, and changing the user's gender. upLoadImage calls the repository, then passes the
 * URL to updataUserInfo, which sends it to the server. Both update methods go through baseRequest
 * and the same repository call, each filling one field of UserInfoReqBean. After a server success,
 * each writes the change into the cached user from mDataStoreUtil and stores it again, so the
 * local copy follows the server.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.UpLoadImageResBean
import com.solridex.axbapp.bean.UserInfoReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.AccountBindingRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class AccountSettingViewModel(private val accountBindingRepository: AccountBindingRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    val tv_genderStr = ObservableField("")
    val upLoadImageResBean = MutableLiveData<UpLoadImageResBean>()
    val isSuccessHead = MutableLiveData(false)

    fun upLoadImage(absolutePath: String?) {

        viewModelScope.launch(Dispatchers.Main) {

            // A null or empty path ends the coroutine before any network call, and isSuccessHead
            // stays untouched.
            if (absolutePath.isNullOrEmpty()) {
                return@launch
            }

            try {
                val resBean = accountBindingRepository.upLoadImage(absolutePath)
                try {
                    with(resBean.url) {
                        // If the upload returns no URL, no profile update is sent and
                        // isSuccessHead is not set.
                        if (this!=null) {
                            // The profile update is started before isSuccessHead is set to true.
                            updataUserInfo(this)
                            isSuccessHead.value = true
                        }
                    }
                } catch (e: Exception) {
                    isSuccessHead.value = true
                }
            } catch (e: Exception) {
                isSuccessHead.value = true
            }
        }

    }

    /**
     * Only the photo position of UserInfoReqBean is filled; the other two are null.
     */
    fun updataUserInfo(httpPath: String) {
        baseRequest({
            val response = accountBindingRepository.updataUserInfo(UserInfoReqBean(null, httpPath, null))
            when (response) {
                is HttpResponse.Success -> {
                    // The stored user's photo changes only after the server accepts it.
                    mDataStoreUtil.userResBean.value?.let {
                        it.photoUrl = httpPath
                        mDataStoreUtil.setUserBean(it)
                    }
                }
                is HttpResponse.Error -> {
                    showToast(response.exception.msg!!)
                }
            }
        })
    }

    /**
     * Sends only the gender, in the third position of UserInfoReqBean. On success it sets sex on
     * the cached user and saves it. The !! throws if no user is cached. On error it does nothing.
     */
    fun updataUserGenderInfo(gender: Int) {
        baseRequest({
            val response = accountBindingRepository.updataUserInfo(UserInfoReqBean(null, null, gender))
            when (response) {
                is HttpResponse.Success -> {
                    var userInfo = mDataStoreUtil.userResBean.value
                    userInfo!!.sex = gender
                    mDataStoreUtil.setUserBean(userInfo)
                }
                is HttpResponse.Error -> {

                }
            }
        })
    }
}
