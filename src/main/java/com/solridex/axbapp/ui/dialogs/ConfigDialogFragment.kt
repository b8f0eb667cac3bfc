/*
 * Lets the user pick a test or release environment and optionally enter a token, then applies the
 * choice. The last pick is read from MMKV under "configType" to preset the radio buttons. On
 * submit, test calls configTest and release only records the choice. Cached data is cleared when
 * the pick differs from the saved one or when a token is entered. next then runs, and the dialog
 * closes.
 */
package com.solridex.axbapp.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.R
import com.solridex.axbapp.configTest
import com.solridex.axbapp.databinding.DialogConfigBinding
import com.solridex.axbapp.setUseToken
import com.solridex.axbapp.utils.DataStoreUtil
import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize

/**
 * next is invoked after the environment and token are applied and just before dismiss.
 */
class ConfigDialogFragment(val next: () -> Unit) : DialogFragment() {
    lateinit var mViewBinding: DialogConfigBinding

    companion object {
        fun newInstance(next: () -> Unit): ConfigDialogFragment {
                return ConfigDialogFragment(next)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_config, container, false
        )
        // 去除默认背景，使弹窗背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "default" means nothing was ever saved; the radio buttons then keep their state from the
        // layout.
        val configType = Serialize.mmkv.deserialize<String>("configType") ?: "default"
        if (configType != "default") {
            mViewBinding.tvTip.text = "上次使用：${configType}"
            if (configType == "test") {
                mViewBinding.rbTest.isChecked = true
            } else {
                mViewBinding.rbRelease.isChecked = true
            }
        } else {
            mViewBinding.tvTip.text = "上次没有选择环境"
        }
        mViewBinding.btnSubmit.setOnClickListener {
            if (mViewBinding.rbTest.isChecked) {
                configTest()
                serialize("configType" to "test")
                // The cache is cleared only when switching between two saved environments, so a
                // first pick after "default" clears nothing.
                if (configType == "release") {
                    clearAllCacheInfo()
                }
            } else {
                serialize("configType" to "release")
                if (configType == "test") {
                    clearAllCacheInfo()
                }
            }
            // A token clears the cache before it is applied, so a switch plus a token runs
            // clearAllCacheInfo twice.
            if (!TextUtils.isEmpty(mViewBinding.etUseToken.text)) {
                clearAllCacheInfo()
                setUseToken(mViewBinding.etUseToken.text.toString())
            }
            next.invoke()
            dismiss()
        }
    }

    /**
     * Logs the user out and writes null over each cached home, banner, notice and news key, so
     * data from the previous environment is not shown.
     */
    private fun clearAllCacheInfo() {
        DataStoreUtil.realLogOut()
        serialize("floatAdvTime" to null)
        serialize("topBannerList" to null)
        serialize("homeMainList" to null)
        serialize("homeSubList" to null)
        serialize("noticeResult" to null)
        serialize("homeRMGNLiveData" to null)
        serialize("careBannerList" to null)
        serialize("advTopLeft" to null)
        serialize("homeBannerLiveData" to null)
        serialize("newsTabList" to null)
        serialize("newsInfoList" to null)
    }

    /**
     * Fragments are recreated through this no-arg constructor, so a restored dialog still applies
     * the choice, and next is empty.
     */
    constructor() : this({})
}
