/*
 * Lets the user switch the app location between two fixed cities. It shows the current city name
 * from the stored location. Each city button edits that location in place, saves it and closes the
 * screen.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityAreaBinding
import com.solridex.axbapp.ui.viewmodel.AreaViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 城市切换
 */
class AreaActivity : BaseActivity<AreaViewModel, ActivityAreaBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_area
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }
        initView()
        // The observer keeps the label in step with the stored location, and a null location
        // clears the text.
        mDataStoreUtil.appLocation.observe(this) {
            mViewBinding.tvLocationNow.text = it?.locationCityName
        }
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.tvCz.setOnClickListener {
            // Fields are changed on the current value itself. When there is no value, nothing is
            // saved, yet the screen still finishes.
            mDataStoreUtil.appLocation.apply {
                value?.firstName = "常州市"
                value?.postalCode = "213000"
                value?.cityCode = "cz"
                value?.also {
                    mDataStoreUtil.setAppLocation(it)
                }
            }
            finish()
        }
        mViewBinding.tvJt.setOnClickListener {
            mDataStoreUtil.appLocation.apply {
                value?.firstName = "金坛市"
                value?.postalCode = "213200"
                value?.cityCode = "jt"
                value?.also {
                    mDataStoreUtil.setAppLocation(it)
                }
            }
            finish()
        }
    }

    private fun initView() {

    }
}
