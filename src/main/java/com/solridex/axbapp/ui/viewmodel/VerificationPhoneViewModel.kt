/*
 * Runs the phone-verification step of password recovery. Three observable text fields each trigger
 * callbacks that recompute the clear-button and next-button flags. Requesting an SMS code first
 * validates the picture code together with whatever uuid holds. Only when that succeeds is the SMS
 * requested, which then posts msgResult as true. onNext sends the SMS code and phone number for
 * checking; on success it opens the reset route with the phone in a Bundle and sets checkResult.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.PicValidateReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.bean.VerficationPhoneReqBean
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.VerificationPhoneRepository
import org.koin.java.KoinJavaComponent

/**
 * The Application for BaseViewModel is taken from the Koin root scope, so that scope must already
 * hold an Application when this view model is created.
 */
class VerificationPhoneViewModel(private val verificationPhoneRepository: VerificationPhoneRepository) : BaseViewModel(
    KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<Application>()
) {
    //手机号
    var et_phone: ObservableField<String> = ObservableField("")
    //图片验证码
    var et_picVerification: ObservableField<String> = ObservableField("")
    //短信验证码
    var et_verification: ObservableField<String> = ObservableField("")
    //图片验证码唯一标识
    var uuid = ""
    //清除按钮显示状态
    var btnDel_status: ObservableField<Boolean> = ObservableField(false)
    //下一步按钮显示状态
    var btn_status: ObservableField<Boolean> = ObservableField(false)
    //短信验证码获取结果
    val msgResult = MutableLiveData<Boolean>(false)
    //校验结果
    val checkResult = MutableLiveData<Boolean>(false)


    /**
     * All three callbacks base btnDel_status on et_phone alone, so the clear button follows the
     * phone field even when another field changes. Each callback then reruns checkButtonStatus.
     */
    init {
        et_phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (et_phone.get()?.isNotEmpty() == true) {
                    btnDel_status.set(true)
                } else {
                    btnDel_status.set(false)
                }
                checkButtonStatus()
            }

        })

        et_picVerification.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (et_phone.get()?.isNotEmpty() == true) {
                    btnDel_status.set(true)
                } else {
                    btnDel_status.set(false)
                }
                checkButtonStatus()
            }

        })
        et_verification.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (et_phone.get()?.isNotEmpty() == true) {
                    btnDel_status.set(true)
                } else {
                    btnDel_status.set(false)
                }
                checkButtonStatus()
            }

        })

    }

    /**
     * 检查button显示状态
     */
    private fun checkButtonStatus() {
        // A null or empty field disables the button. For example, phone "138", picture code "ab"
        // and SMS "" give false. Untrimmed text is tested, so a field of spaces counts as filled.
        if (et_phone.get()?.isNotEmpty() == true && et_picVerification.get()?.isNotEmpty() == true && et_verification.get()?.isNotEmpty() == true) {
            btn_status.set(true)
        } else {
            btn_status.set(false)
        }
    }

    /**
     * 校验短信验证码
     */
    fun onNext() {
        // The checks run in the same order as the fields on screen, and each shows a toast for
        // only the first empty one it finds.
        if (et_phone.get().toString().length == 0) {
            showToast("请输入手机号")
            return
        }
        if (et_picVerification.get().toString().length == 0) {
            showToast("请输入图形验证码")
            return
        }
        if (et_verification.get().toString().length == 0) {
            showToast("请输入验证码")
            return
        }

        baseRequest {
            // The request carries the trimmed SMS code first and the trimmed phone second.
            val forgetPswCheckMsgResponse = verificationPhoneRepository.forgetPswCheckMsg(
                VerficationPhoneReqBean(
                    et_verification.get().toString().trim(),
                    et_phone.get().toString().trim()
                )
            )
            // Navigation happens before checkResult is set. Any result other than Success or Error
            // does nothing here.
            if (forgetPswCheckMsgResponse is HttpResponse.Success) {
                val bundle = Bundle()
                bundle.putString("phone", et_phone.get().toString().trim())
                jumpToNative("/czx/resetpwd", bundle)
                //校验结果通知页面
                checkResult.value = true

            } else if (forgetPswCheckMsgResponse is HttpResponse.Error) {
                showToast(forgetPswCheckMsgResponse.exception.msg.toString())
            }
        }
    }

    fun clearPhone() {
        // Setting the field fires the phone callback, which hides the clear button and turns
        // btn_status off.
        et_phone.set("")
    }

    /**
     * 获取短信验证码
     */
    fun getVerification() {
        // After an SMS has been sent, msgResult is true and further calls do nothing; no code in
        // this class sets it back to false.
        if (msgResult.value == false) {
            if (et_phone.get().toString().length == 0) {
                showToast("请输入手机号")
                return
            }
            if (et_picVerification.get()!!.length == 0) {
                showToast("图片验证码")
                return
            }

            baseRequest {
                // The picture code is checked on its own before any SMS is requested, and a
                // failure stops the flow here.
                val picResult = verificationPhoneRepository.picValidate(
                    PicValidateReqBean(
                        uuid,
                        et_picVerification.get().toString().trim()
                    )
                )
                if (picResult is HttpResponse.Success) {
                    // sendMsg starts its own baseRequest rather than continuing inside this one.
                    sendMsg()
                } else if (picResult is HttpResponse.Error) {
                    picResult.exception.msg?.let { showToast(it) }
                }
            }
        }
    }

    /**
     * 方法说明：重置验证码对接后台
     */
    private fun sendMsg() {
        baseRequest {
            val sendMsgReqBean = SendMsgReqBean(
                et_phone.get()!!, uuid,
                et_picVerification.get().toString().trim()
            )
            val forgetPswSendMsg = verificationPhoneRepository.getForgetPswSendMsg(sendMsgReqBean)
            //短信发送结果
            if (forgetPswSendMsg is HttpResponse.Success) {
                showToast("短信发送成功")
                // postValue is used here, so the true value reaches observers on the main thread
                // and also blocks later getVerification calls.
                msgResult.postValue(true)
            } else if (forgetPswSendMsg is HttpResponse.Error) {
                // An Error whose msg is null shows no toast.
                forgetPswSendMsg.exception.msg?.let { showToast(it) }
            }
        }
    }

}
