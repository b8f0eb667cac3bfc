/*
 * Backs a feedback form. The content and phone text live in observable fields, and the phone is
 * prefilled from the stored user record. getBackType loads the selectable feedback types into
 * suggestTypeList. submit checks the input, uploads the chosen images one by one, sends the
 * feedback, and reports the outcome through toast and feedBackResult.
 */
package com.solridex.axbapp.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solridex.axbapp.base.BaseViewModel
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.Files
import com.solridex.axbapp.bean.SuggectSubmitBean
import com.solridex.axbapp.bean.SuggestBean
import com.solridex.axbapp.ui.repository.AccountBindingRepository
import com.solridex.axbapp.ui.repository.MeRepository
import com.luck.picture.lib.entity.LocalMedia
import org.koin.java.KoinJavaComponent

class FeedbackViewModel(
    private val userInfoRepository: MeRepository,
    private val accountBindingRepository: AccountBindingRepository
) : BaseViewModel(KoinJavaComponent.getKoin().get<Application>()) {
    val et_content = ObservableField<String>("");
    val et_phone = ObservableField<String>("");
    /**
     * Starts false and becomes true only after the server accepts a submission; every failed check
     * or error sets it false again.
     */
    val feedBackResult = MutableLiveData(false);
    val suggestTypeList = MutableLiveData<List<SuggestBean>>();

    init {
        // If no user is stored, the phone field is set to null, and submit later sends an empty
        // string instead.
        val bean = mDataStoreUtil.userResBean.value
        et_phone.set(bean?.mobile)
    }

    /**
     * 获取反馈类型
     */
    fun getBackType() {
        baseRequest {
            // On an error, or when the data is null, nothing is posted, so suggestTypeList keeps
            // its earlier value.
            when (val repsonse = userInfoRepository.getSuggestType()) {
                is HttpResponse.Success -> {
                    repsonse.data?.let {
                        suggestTypeList.postValue(it)
                    }
                }

                is HttpResponse.Error -> {}
            }
        }
    }

    /**
     * 提交
     */
    fun submit(data: List<LocalMedia>, checkId: String) {
        // These checks run before any request: content is checked first, then the type. isEmpty
        // treats a null field the same as an empty one.
        if (TextUtils.isEmpty(et_content.get())) {
            toast.value = "信息不能为空"
            feedBackResult.value = false
            return
        }
        if (checkId.isEmpty()) {
            toast.value = "请选择类型"
            feedBackResult.value = false
            return
        }

        baseRequest {
            val listData = arrayListOf<Files>();
            for (item in data) {
                // Uploads run one after another in list order, and any result without a url is
                // left out. For example, if three images are sent and the second returns no url,
                // the submission has two Files.
                val upImageResult = accountBindingRepository.upLoadImage(item.realPath)
                val url = upImageResult.url
                if (url != null) {
                    listData.add(Files(url))
                }
            }
            val content = et_content.get().toString()
            val tel = et_phone.get() ?: ""
            val it = SuggectSubmitBean(
                tel,
                content,
                listData,
                checkId
            )
            when (val response = userInfoRepository.feedback(it)) {
                is HttpResponse.Success -> {
                    toast.value = "提交成功"
                    feedBackResult.value = true
                }

                is HttpResponse.Error -> {
                    // The server's error message is shown to the user, and the observers see
                    // false.
                    toast.value = response.exception.msg!!
                    feedBackResult.value = false
                }
            }

        }

    }
}
