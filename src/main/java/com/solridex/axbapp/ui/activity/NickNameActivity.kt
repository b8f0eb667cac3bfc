/*
 * Screen whose layout comes from the base class through getLayoutResId. It gives the status bar
 * dark icons, closes on the back arrow, and closes itself once the view model's isSuccess reports
 * true.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityNicknameBinding
import com.solridex.axbapp.ui.viewmodel.NickNameViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 设置姓名
 */
class NickNameActivity : BaseActivity<NickNameViewModel, ActivityNicknameBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_nickname
    }


    private lateinit var binding: ActivityNicknameBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
        }.init()
        binding = ActivityNicknameBinding.inflate(layoutInflater)

        mViewBinding.ivBack.setOnClickListener {
            finish()
        }


        // Only a true value closes the screen, and a false value leaves it open.
        mViewModel.isSuccess.observe(this) {
            if (it) {
                finish()
            }
        }

    }
}
