/*
 * Screen for entering a new password twice for the phone number passed in the launching intent.
 * The number is handed to the view model's targetPhone before initView wires the listeners. The
 * back arrow and a true submitResult both close the screen. Two text watchers keep an error label
 * in step with whether the two fields match.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityResetpwdBinding
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.INVISIBLE
import com.solridex.axbapp.extensions.addTextChangeListenerDSL
import com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 重置密码
 */
class ReSetPwdActivity : BaseActivity<ReSetPwdViewModel, ActivityResetpwdBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_resetpwd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
        }.init()

        val phone = intent.extras?.getString("phone", "")
        mViewModel.targetPhone = phone!!

        initView()
    }

    private fun initView() {

        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        mViewModel.submitResult.observe(this) {
            if (it) {
                finish()
            }
        }

        // 两次输入的密码不一致时显示错误提示
        mViewBinding.etPwd2.addTextChangeListenerDSL {
            this.afterTextChanged {
                // Every edit of the confirm field compares it with the first field, so clearing
                // the confirm field while the first still has text shows the error.
                if (mViewBinding.etPwd1.text.toString() != it.toString()) {
                    mViewBinding.tvError.text = "两次输入密码不一致"
                    mViewBinding.tvError.VISIBLE()
                } else {
                    mViewBinding.tvError.INVISIBLE()
                }
            }
        }
        mViewBinding.etPwd1.addTextChangeListenerDSL {
            this.afterTextChanged {
                // Edits to the first field re-check only once the confirm field has text, so
                // typing the first password before the second never shows the error; with an empty
                // confirm field the label keeps whatever state it had.
                if (mViewBinding.etPwd2.text.isNotEmpty()) {
                    if (mViewBinding.etPwd2.text.toString() != it.toString()) {
                        mViewBinding.tvError.text = "两次输入密码不一致"
                        mViewBinding.tvError.VISIBLE()
                    } else {
                        mViewBinding.tvError.INVISIBLE()
                    }
                }
            }
        }
    }
}
