/*
 * Backs the reset-password screen: two bound password fields share one change callback that
 * enables the submit button only while both hold text. onSubmit checks that both entries are
 * filled and equal, then sends targetPhone with the second entry, trimmed, to the repository. A
 * success sets submitResult to true for the screen to observe, while an error only shows its
 * message. targetPhone is read as is at request time, so the screen must assign it before
 * submitting.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.ForgetPwdReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.ReSetPwdRepository
import org.koin.java.KoinJavaComponent

class ReSetPwdViewModel(private val reSetPwdRepository: ReSetPwdRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    //两次输入的密码
    var et_pwd1 = ObservableField("")
    var et_pwd2 = ObservableField("")

    //页面信息
    var targetPhone = ""
    /**
     * Bound enable flag for the submit button, recomputed on every change to either password
     * field.
     */
    var btn_status = ObservableField(false)

    /**
     * Starts false and is only ever set to true here, after a successful request.
     */
    val submitResult = MutableLiveData(false)

    init {
        //监听变化，改变按钮状态
        val observer = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkButtonStatus()
            }
        }

        // One callback serves both fields, so editing either one re-evaluates the button.
        et_pwd1.addOnPropertyChangedCallback(observer)
        et_pwd2.addOnPropertyChangedCallback(observer)
    }

    private fun checkButtonStatus() {
        if (!et_pwd1.get().isNullOrEmpty() && !et_pwd2.get().isNullOrEmpty()) {
            btn_status.set(true)
        } else {
            btn_status.set(false)
        }
    }

    fun onSubmit() {
        if ("${et_pwd1.get()}".isNotEmpty() && "${et_pwd2.get()}".isNotEmpty()) {
            // The comparison uses the raw text but the request trims it, so "ab " and "ab " match
            // and "ab" is sent.
            if ("${et_pwd1.get()}" == "${et_pwd2.get()}") {
                baseRequest {
                    val submit = ForgetPwdReqBean(targetPhone, "${et_pwd2.get()}".trim())
                    when (val response = reSetPwdRepository.forgetPsw(submit)) {
                        is HttpResponse.Success -> {
                            showToast("修改成功")
                            submitResult.value = true
                        }
                        is HttpResponse.Error -> showToast("${response.exception.msg}")
                    }
                }
            } else {
                showToast("两次输入密码不一致")
            }
        } else {
            showToast("请输入密码")
        }
    }
}
