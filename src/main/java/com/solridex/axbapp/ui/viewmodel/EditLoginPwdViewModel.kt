/*
 * Changes the login password in two steps: queryPwdIsExist loads into isFirstPwd whether a
 * password is already set, then submit uses that flag to choose the old-password or the
 * new-password repository call. Results reach isSuccess as a code, and other server errors show a
 * toast with the server's message. Calling queryPwdIsExist first matters, because an unloaded flag
 * sends submit down the old-password path.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.UpdataPwdReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.EditLoginPwdRepository
import org.koin.java.KoinJavaComponent

class EditLoginPwdViewModel(private val editLoginPwdRepository: EditLoginPwdRepository): BaseViewModel(application = KoinJavaComponent.getKoin().get<Application>()) {

    /**
     * These are ObservableFields for data binding; submit reads et_pwdOld and et_pwd2, and nothing
     * in this class reads et_pwd1.
     */
    var et_pwdOld = ObservableField("")
    var et_pwd1 = ObservableField("")
    var et_pwd2 = ObservableField("")
    var isSuccess = MutableLiveData(0)//0无 1成功 2错误码1027
    val isFirstPwd = MutableLiveData(false)//是否设置过密码

    fun queryPwdIsExist() {
        baseRequest {
            when(val result = editLoginPwdRepository.queryPwdIsExist()) {
                is HttpResponse.Success -> {
                    // The value is stored as received; submit takes the new-password path only
                    // when it is false.
                    isFirstPwd.value = result.data
                }
                is HttpResponse.Error -> {

                }
            }
        }
    }

    fun submit() {
        baseRequest {
            // Both true and null (state not yet loaded) take the old-password path; only a
            // confirmed false uses the new-password call with oldPassword null.
            val result = if(isFirstPwd.value != false) {
                editLoginPwdRepository.updatePswByAccessToken(UpdataPwdReqBean(
                    newPassword = et_pwd2.get().toString().trim(),
                    oldPassword = et_pwdOld.get().toString().trim())
                )
            } else {
                // No old password is sent here, since this path is for an account without one.
                editLoginPwdRepository.updateNewPswByAccessToken(UpdataPwdReqBean(newPassword = et_pwd2.get().toString().trim(), oldPassword = null))
            }
            when(result) {
                is HttpResponse.Success -> {
                    isSuccess.value = 1
                }
                is HttpResponse.Error -> {
                    // For example, errCode "1027" sets isSuccess to 2 with no toast, so the
                    // observing screen decides what to show; any other code only toasts and leaves
                    // isSuccess unchanged.
                    if(result.exception.errCode != "1027") {
                        showToast(result.exception?.msg!!)
                    } else {
                        isSuccess.value = 2
                    }
                }
            }
        }
    }
}
