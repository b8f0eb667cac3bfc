/*
 * Backs the registration screen. Five bound inputs share one change callback that toggles the
 * clear-phone button and enables the register button only when every text field is filled and the
 * privacy box is checked. getVerification asks the repository to send an SMS code built from the
 * phone, the uuid field and the picture code, and sets msgResult to true on success. onRegist
 * validates the fields in order and reports the first missing one. It then reports progress
 * through registerStatus as 0, followed by 1 or 2. Nothing here assigns uuid, so the screen must
 * set it before requesting an SMS.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.extensions.jumpToBrowserNoParameter
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.RegisterRepository
import com.solridex.axbapp.utils.getAppUUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class RegisterViewModel(private val registerRepository: RegisterRepository) :
    BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {

    val et_phone = ObservableField("")
    val et_pwd = ObservableField("")
    val et_picVerification = ObservableField("")
    val et_verification = ObservableField("")
    val cb_privacy = ObservableField(false)
    val msgResult = MutableLiveData(false)//短信验证码发送状态
    val registerStatus = MutableLiveData(-1)//注册状态，-1未注册，0注册中，1注册成功，2注册失败

    var btn_status = ObservableField(false)
    /**
     * True whenever the phone field has text, regardless of the other fields.
     */
    var btnDel_status = ObservableField(false)

    var uuid = ""

    init {
        //监听变化，改变按钮状态
        val observer = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs for a change to any of the five inputs, so the clear flag is also
                // recomputed when only the password or checkbox changes.
                if (!et_phone.get().isNullOrEmpty()){
                    btnDel_status.set(true)
                }else{
                    btnDel_status.set(false)
                }
                checkButtonStatus()

            }
        }
        et_phone.addOnPropertyChangedCallback(observer)
        et_pwd.addOnPropertyChangedCallback(observer)
        et_picVerification.addOnPropertyChangedCallback(observer)
        et_verification.addOnPropertyChangedCallback(observer)
        cb_privacy.addOnPropertyChangedCallback(observer)
    }

    private fun checkButtonStatus() {
        if (!et_phone.get().isNullOrEmpty() && !et_pwd.get().isNullOrEmpty() && !et_picVerification.get()
                .isNullOrEmpty() && !et_verification.get().isNullOrEmpty() && cb_privacy.get() == true) {
            btn_status.set(true)
        } else {
            btn_status.set(false)
        }
    }

    fun clearPhone() {
        et_phone.set("")
    }

    fun getVerification() {
        // After a successful send, msgResult stays true and later calls do nothing. Nothing in
        // this class resets it, so a resend depends on the screen clearing it.
        if (msgResult.value == false) {
            if ("${et_phone.get()}".isEmpty()) {
                showToast("请输入手机号")
                return
            } else if (et_picVerification.get()!!.isEmpty()) {
                showToast("图片验证码")
                return
            } else {
                val submit = SendMsgReqBean(
                    et_phone.get()!!,
                    uuid,
                    "${et_picVerification.get()}".trim()
                )
                // Launched directly in viewModelScope on Main rather than through baseRequest. An
                // error whose message is null shows no toast.
                viewModelScope.launch(Dispatchers.Main) {
                    when (val response = registerRepository.sendMsg(submit)) {
                        is HttpResponse.Success -> {
                            showToast("短信发送成功")
                            msgResult.postValue(true)
                        }
                        is HttpResponse.Error -> response.exception.message?.let { showToast(it) }
                    }
                }
            }
        }
    }

    fun openPrivacy() {
        //网页打开隐私政策
        jumpToBrowserNoParameter(URL_H5 + "/privacyPolicy")
    }

    fun onRegist() {
        // The checks stop at the first empty field, so with both phone and password empty only the
        // phone prompt appears.
        if ("${et_phone.get()}".isEmpty()) {
            showToast("请输入手机号")
            return
        } else if ("${et_pwd.get()}".isEmpty()) {
            showToast("请输入密码")
            return
        } else if ("${et_picVerification.get()}".isEmpty()) {
            showToast("请输入图形验证码")
            return
        } else if ("${et_verification.get()}".isEmpty()) {
            showToast("请输入短信验证码")
            return
        } else {
            //注册，用户名与手机号相同
            val register = RegisterReqBean(
                "${et_verification.get()}".trim(),
                getAppUUID(),
                "",
                "${et_phone.get()}".trim(),
                "${et_phone.get()}".trim(),
                "${et_pwd.get()}".trim(),
                "0",
                ""
            )
            // Posted before the request starts so observers can show progress. It ends as 1 on
            // success or 2 on error.
            registerStatus.postValue(0)
            baseRequest {
                when (val response = registerRepository.register(register)) {
                    is HttpResponse.Success -> {
                        showToast("注册成功")
                        registerStatus.postValue(1)
                    }
                    is HttpResponse.Error -> {
                        response.exception.message?.let { showToast(it) }
                        registerStatus.postValue(2)
                    }
                }
            }
        }
    }
}
