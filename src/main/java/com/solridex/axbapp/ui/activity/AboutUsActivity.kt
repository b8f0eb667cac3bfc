/*
 * Shows a static about screen with a fixed version label, a back button that closes it, and three
 * text links that each open a page in the external browser through jumpToBrowser.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityAboutusBinding
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.ui.viewmodel.FeedbackViewModel
import com.gyf.immersionbar.ImmersionBar

class AboutUsActivity : BaseActivity<FeedbackViewModel, ActivityAboutusBinding>() {

    override fun getLayoutResId() = R.layout.activity_aboutus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() applies the settings chained before it, so statusBarDarkFont must come first.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            init()
        }
        mViewBinding.tvVersionName.text = "版本号 v2.2.2"
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.tvUserPolicy.setOnClickListener {
            // Both policy links append a path to the shared URL_H5 base, so changing that constant
            // moves them together.
            jumpToBrowser(URL_H5+"/userAgreement")
        }
        mViewBinding.tvPrivacyPolicy.setOnClickListener {
            jumpToBrowser(URL_H5+"/privacyPolicy")
        }
        mViewBinding.tvBeian.setOnClickListener {
            jumpToBrowser("https://beian.miit.gov.cn/")
        }
    }

}
