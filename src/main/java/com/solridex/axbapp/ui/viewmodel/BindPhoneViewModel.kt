/*
 * Backs the phone-binding screen, where two-way-bound fields hold the phone, password, picture
 * code and SMS code. getVerification checks the phone and picture code, then asks the server to
 * send an SMS. onSubmit checks the phone, password and SMS code, then sends them to bind the
 * number. Success is reported through msgResult and bindResult, which the screen can observe.
 * Server errors that carry a message are shown as toasts.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.BindPhoneRepository
import com.solridex.axbapp.utils.getAppUUID

import org.koin.java.KoinJavaComponent

class BindPhoneViewModel(private val bindPhoneRepository: BindPhoneRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()){
    val et_phone =  ObservableField<String>("")
    val et_pwd = ObservableField<String>("")
    val et_picVerification = ObservableField<String>("")
    val et_verification = ObservableField<String>("")
    val msgResult = MutableLiveData(false)
    val bindResult  = MutableLiveData(false)

    /**
     * Sent with the picture code in the SMS request; nothing in this class assigns it.
     */
    var uuid: String = ""
    // 清除手机号码
    fun clearPhone() {
        et_phone.set("")
    }

    // 获取短信验证码
    fun getVerification() {

        // After one successful send, msgResult stays true, because nothing here sets it back to
        // false. Later calls then do nothing.
        if (msgResult.value == false) {

            if ("${et_phone.get()}".isEmpty()) {
                showToast("请输入手机号")
                return
            }

            if (et_picVerification.get()!!.isEmpty()) {
                showToast("图片验证码")
                return
            }

            baseRequest({
                val response =
                    bindPhoneRepository.sendMsg(
                        SendMsgReqBean(
                            et_phone.get()!!,
                            uuid,
                            "${et_picVerification.get()}".trim()
                        )
                    )
                when (response) {
                    is HttpResponse.Success -> {
                        showToast("短信发送成功")
                        // postValue hands the update to the main thread, so it works whichever
                        // thread runs this block.
                        msgResult.postValue(true)
                    }
                    is HttpResponse.Error -> {
                        // An error whose message is null shows no toast.
                        response.exception.msg?. let {
                            showToast(it)
                        }
                    }
                }
            })
        }

    }

    fun onSubmit() {
        if ("${et_phone.get()}".isEmpty()) {
            showToast("请输入手机号")
            return
        }

        if ("${et_pwd.get()}".isEmpty()) {
            showToast("请输入密码")
            return
        }

        if ("${et_verification.get()}".isEmpty()) {
            showToast("请输入短信验证码")
            return
        }

        // The request uses getAppUUID() rather than the uuid field. The trimmed phone fills two
        // positions, and the password is trimmed too.
        val registerReqBean = RegisterReqBean(
            "${et_verification.get()}".trim(),
            getAppUUID(),
            "",
            "${et_phone.get()}".trim(),
            "${et_phone.get()}".trim(),
            "${et_pwd.get()}".trim(),
            "1",
            ""
        )

        baseRequest({
            val response =
                bindPhoneRepository.updateMobileByVerifyCode(registerReqBean)

            when (response) {
                is HttpResponse.Success -> {
                    showToast("绑定成功")
                    // bindResult turns true only after the server accepts the binding. Failures
                    // leave it false.
                    bindResult.postValue(true)
                }
                is HttpResponse.Error -> {
                    response.exception.msg?. let {
                        showToast(it)
                    }
                }
            }
        })

    }

}
