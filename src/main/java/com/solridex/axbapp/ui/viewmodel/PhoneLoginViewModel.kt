/*
 * Drives a phone-number login form. Four observable fields bound to the view share one callback,
 * which recomputes btn_status whenever any of them changes. getVerification requests an SMS code
 * using the phone number, uuid and picture code. onLogin checks the fields, calls
 * loginOrRegisterByMobile, stores the returned token and then binds the push registration ID.
 * Login progress is exposed through btnEventStatus, and the SMS outcome through msgResult.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.JPushBindBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.extensions.jumpToBrowserNoParameter
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.utils.getAppUUID
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class PhoneLoginViewModel (
    private val loginRepository: LoginRepository
): BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    var et_phone = ObservableField("")
    var et_picVerification = ObservableField("")
    var et_verification = ObservableField("")
    var cb_privacy = ObservableField(false)

    val tokenResBean = MutableLiveData<TokenResBean>()

    /**
     * Sent with the SMS request. Nothing in this class assigns it, so it goes out empty unless it
     * is set from outside before getVerification runs.
     */
    var uuid = ""
    var btn_status=ObservableField(false)

    val msgResult=MutableLiveData(false)

    /**
     * The initial -1 means no login has been attempted yet.
     */
    val btnEventStatus=MutableLiveData(-1)//0开始请求  1请求成功   2请求失败

    init {
        // A single callback is attached to all four fields, so a change in any one of them reruns
        // the whole check.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // 当任何一个字段变化时，更新按钮状态
                checkButtonStatus()
            }
        }

        // 添加监听器
        et_phone.addOnPropertyChangedCallback(callback)
        et_picVerification.addOnPropertyChangedCallback(callback)
        et_verification.addOnPropertyChangedCallback(callback)
        cb_privacy.addOnPropertyChangedCallback(callback)
    }
    /**
     * For example, phone and both codes filled but privacy unchecked gives false. Only three
     * non-empty fields plus cb_privacy exactly true enable the button, and a null checkbox value
     * counts as unchecked.
     */
    private fun checkButtonStatus() {
        val isFilled=!et_phone.get().isNullOrEmpty() && !et_picVerification.get().isNullOrEmpty() &&
                (!et_verification.get().isNullOrEmpty())
        val isChecked=cb_privacy.get()==true
        btn_status.set(isFilled && isChecked)
    }
    fun onLogin() {
        // If privacy is not checked, the method returns without any toast.
        if (cb_privacy.get() == true) {
            if(et_phone.get().toString().isEmpty()){ showToast("请输入手机号")
                return }
            if(et_picVerification.get().toString().isEmpty()){ showToast("请输入图形验证码")
                return }
            if( et_verification.get().toString().isEmpty()){ showToast("请输入验证码")
                return }
            // Uses getAppUUID() rather than the uuid field used for the SMS request. Phone and
            // code are trimmed here, while the empty checks above look at the untrimmed text.
            val body= RegisterReqBean(et_verification.get().toString().trim(), getAppUUID(),
                "",  "",  et_phone.get().toString().trim(), "",  "", "")
            btnEventStatus.postValue(0)
            baseRequest({
                val result=loginRepository.loginOrRegisterByMobile(body)
                if(result is HttpResponse.Success){
                    btnEventStatus.postValue(1)
                    showToast("登录成功")
                    // The token is saved before bindRegistrationId runs, and binding happens only
                    // after a successful login.
                    result.data?.let { mDataStoreUtil.setTokenBean(it) }
                    bindRegistrationId()
                }else if(result is HttpResponse.Error){
                    btnEventStatus.postValue(2)
                    showToast(result.exception.msg!!)
                }
            })
        }

    }

    fun clearPhone() {
        et_phone.set("")
    }

    fun openPrivacy() {
        jumpToBrowserNoParameter(URL_H5+"/privacyPolicy")
    }
    private fun bindRegistrationId() {
        baseRequest({
                // Reads the push registration ID through the Koin-provided Context. Binding
                // failures are not shown to the user.
                val body = JPushBindBean(JPushInterface.getRegistrationID(KoinJavaComponent.getKoin().get<Context>()))
                val result = loginRepository.bindRegistrationId(body)
                if(result is HttpResponse.Success){
                    Log.e("bindRegistrationId", "success")
                }else if(result is HttpResponse.Error){

                }

        })
    }

    fun getVerification(){
        // After one successful send, msgResult stays true and later calls do nothing, since this
        // class never resets it.
        if(msgResult.value==false){
            if(et_phone.get().toString().isEmpty()){
                showToast("请输入手机号")
                return
            }
            if( et_picVerification.get()!!.isEmpty()){
                showToast("图片验证码")
                return
            }
            val body = SendMsgReqBean(et_phone.get()!!, uuid,
                et_picVerification.get().toString().trim())
            viewModelScope.launch(Dispatchers.Main) {
                val result= loginRepository.sendMsg(body)
                if(result is HttpResponse.Success){
                    showToast("短信发送成功")
                    msgResult.postValue(true)
                }else if(result is HttpResponse.Error){
                    // Uses exception.message here, while onLogin shows exception.msg.
                    result.exception.message?.let {  showToast(it) }
                }
            }

        }
    }
}
