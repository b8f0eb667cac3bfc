/*
 * Keeps a nickname text field bound to the view, checks that it is not empty, and sends it to the
 * repository in a coroutine. On success it writes the new name into the cached user bean held by
 * mDataStoreUtil and sets isSuccess so the view can react.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.UserInfoReqBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.NickNameRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class NickNameViewModel (
    private val nickNameRepository: NickNameRepository
): BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    var et_nickName = ObservableField("")

    /**
     * Starts false and is only ever set to true after a successful update, so a failed request
     * leaves it unchanged.
     */
    val isSuccess=MutableLiveData(false)
    fun onSubmit() {
        if (et_nickName.get().toString().isEmpty()) {
            showToast("请输入新昵称")
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            val body = UserInfoReqBean(et_nickName.get().toString(), null, null)
            val response = nickNameRepository.updataUserInfo(body)
            if (response is HttpResponse.Success) {
                // The cached user bean is patched locally with the submitted name instead of being
                // fetched again.
                val userBean = mDataStoreUtil.userResBean.value
                userBean?.nickName = et_nickName.get().toString()
                mDataStoreUtil.setUserBean(userBean!!)
                isSuccess.value=true
            }else{

            }
        }

    }

    /**
     * Empties the nickname field, so onSubmit rejects the next call until new text is entered.
     */
    fun clearPhone() {
        et_nickName.set("")
    }
}
