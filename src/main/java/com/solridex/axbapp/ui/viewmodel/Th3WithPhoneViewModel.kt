/*
 * Drives a form that binds a phone number to a third-party login. It keeps the phone, picture-code
 * and SMS-code inputs, and recomputes the clear-button and confirm-button flags whenever any input
 * changes. getVerification first checks the picture code with picValidate, and only on success
 * calls sendMsg, which sets msgResult. onNext asks whether the phone is already bound and, if
 * allowed, registers with the SMS code and third-party data, then stores the token and sets
 * checkResult. Both the picture-code check and the SMS request use uuid, so it must be set before
 * getVerification runs.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.CheckTh3PhoneBean
import com.solridex.axbapp.bean.PicValidateReqBean
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.SendMsgReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.RegisterRepository
import com.solridex.axbapp.ui.repository.VerificationPhoneRepository
import com.solridex.axbapp.utils.getAppUUID
import org.koin.java.KoinJavaComponent

class Th3WithPhoneViewModel(val verificationPhoneRepository: VerificationPhoneRepository,
						 val registerRepository: RegisterRepository) : BaseViewModel(KoinJavaComponent.get(Application::class.java)) {

	var et_phone: ObservableField<String> = ObservableField("")
	var et_picVerification: ObservableField<String> = ObservableField("")
	var et_verification: ObservableField<String> = ObservableField("")

	/**
	 * Nothing in this class assigns it, so the view must set it when it loads the picture code.
	 */
	var uuid: String = ""   //图形验证码uuid

	var btnDel_status: ObservableField<Boolean> = ObservableField(false) //删除按钮显示隐藏
	var btn_status: ObservableField<Boolean> = ObservableField(false)   //确定按钮的可用性

	val msgResult: MutableLiveData<Boolean> = MutableLiveData(false)    //接收发送短信结果

	val checkResult: MutableLiveData<Boolean> = MutableLiveData(false)  //接收注册结果

	init {
		// One callback is shared by all three fields, so a change to any of them refreshes both
		// flags.
		val callback = object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				// Elvis binds tighter than the comparison, so a null phone counts as length 0 and
				// hides the clear button.
				if (et_phone.get()?.length?:0>0){
					btnDel_status.set(true)
				}else{
					btnDel_status.set(false)
				}

				checkButtonStatus()
			}
		}
		//监听各个输入框
		et_phone.addOnPropertyChangedCallback(callback)
		et_picVerification.addOnPropertyChangedCallback(callback)
		et_verification.addOnPropertyChangedCallback(callback)
	}


	private fun checkButtonStatus() {
		// The confirm button is enabled only when all three fields are non-empty, for example
		// "138…", "ab12" and "6543" together.
		if (et_phone.get()?.length?:0 >0 && et_picVerification.get()?.length?:0>0 && et_verification.get()?.length?:0>0){
			btn_status.set(true)
		}else{
			btn_status.set(false)
		}
	}


	/**
	 * 确定按钮
	 */
	fun onNext(thirdType:Int, thirdId: String) {

		// The fields are checked in order, and the first empty one shows its toast and stops
		// before any request.
		if (et_phone.get().toString().isEmpty()){
			showToast("请输入手机号")
			return
		}

		if (et_picVerification.get().toString().isEmpty()){
			showToast("请输入图形验证码")
			return
		}

		if (et_verification.get().toString().isEmpty()){
			showToast("请输入验证码")
			return
		}

		//校验手机号是否已被绑定，然后注册
		baseRequest {
			val checkKingPhoneBean = CheckTh3PhoneBean(thirdType.toString(),et_phone.get().toString().trim())
			val result = verificationPhoneRepository.getMobileExisted(checkKingPhoneBean)
			when(result){
				is HttpResponse.Success -> {
					var msg = result.data
					if (msg==null)return@baseRequest
					// The codes "0" and "1" fall through to registration. The code "2" shows the
					// already-bound toast, and any other value ends the request without a message.
					when(msg){
						"0","1"->{

						}
						"2"->{
							showToast("您绑定的手机号已被绑定")
							return@baseRequest
						}
						else -> return@baseRequest
					}
				}
				else -> {
					// A result that is neither Success nor Error also stops here, but shows no
					// toast.
					if (result is HttpResponse.Error) {
						result.exception.msg?.let {
							showToast(it)
						}
					}
					return@baseRequest
				}
			}
			//通过手机号和验证码，注册
			val registerBean= RegisterReqBean(et_verification.get().toString().trim(),getAppUUID(),"",et_phone.get().toString().trim(),
					et_phone.get().toString().trim(),"",thirdType.toString(),thirdId)
			val register = registerRepository.register(registerBean)
			when(register){
				is HttpResponse.Success -> {
					showToast("绑定成功")
					// The token is saved before checkResult changes, so an observer reacting to
					// true finds it already stored.
					mDataStoreUtil.setTokenBean(register.data!!)
					checkResult.value = true
				}
				is HttpResponse.Error -> {
					register.exception.msg?.let {
						showToast(it)
					}
				}
			}
		}

	}

	/**
	 * 清空账号
	 */
	fun clearPhone(){
		et_phone.set("")
	}

	/**
	 * 获取验证码
	 */
	fun getVerification() {
		// Runs only while msgResult is false, so after one successful send, further taps are
		// ignored unless msgResult is reset elsewhere.
		if(msgResult.value != false)return

		if (et_phone.get().toString().isEmpty()){
			showToast("请输入手机号")
			return
		}

		if (et_picVerification.get()!!.isEmpty()){
			showToast("图片验证码")
			return
		}

		baseRequest {
			val picValidateReqBean = PicValidateReqBean(uuid,et_picVerification.get().toString().trim())
			val result = verificationPhoneRepository.picValidate(picValidateReqBean)
			if (result is HttpResponse.Success){
				// sendMsg starts its own request, so the SMS is sent only after the picture code
				// passes.
				sendMsg()
			}else if (result is HttpResponse.Error){
				val error = result.exception
				error.msg?.let {
					showToast(it)
				}
			}
		}
	}

	/**
	 * 发送短信
	 */
	private fun sendMsg() {
		baseRequest {
			val bean = SendMsgReqBean(et_phone.get()!!,uuid,et_picVerification.get().toString().trim())
			val result = verificationPhoneRepository.sendMsg(bean)
			if (result is HttpResponse.Success){
				showToast("短信发送成功")
				// postValue lets the result be published from whatever thread the request finishes
				// on.
				msgResult.postValue(true)
			}else if (result is HttpResponse.Error){
				val error = result.exception
				error.msg?.let {
					showToast(it)
				}
			}
		}

	}
}
