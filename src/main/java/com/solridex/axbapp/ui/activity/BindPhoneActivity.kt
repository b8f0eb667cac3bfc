/*
 * Binds a phone number using an image captcha and an SMS code countdown. Each captcha load makes a
 * new uuid, stores it on the view model and loads the image for that uuid, so the uuid held there
 * matches the image on screen. The view model reports back through two observed results. A true
 * message result starts a 120-second countdown on the code button, and a true bind result
 * refreshes user info and closes the screen. The timer is kept in a field so it can be cancelled
 * on destroy.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityBindphoneBinding
import com.solridex.axbapp.ui.viewmodel.BindPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID

/**
 *
 * 绑定手机号
 */
class BindPhoneActivity : BaseActivity<BindPhoneViewModel, ActivityBindphoneBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_bindphone

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pans the layout instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen first shows.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initSubscribe()
        initView()
    }

    private fun initView() {
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.ivPicVerification.setOnClickListener { getPicVerification() }
        mViewBinding.cbChange.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked)
                mViewBinding.etPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()//显示
            else
                mViewBinding.etPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()//隐藏
        }
        getPicVerification()
    }

    private fun getPicVerification() {
        // A fresh uuid on every load, including a tap on the image, gives a new URL, so Glide
        // fetches a new image instead of reusing the cached one.
        mViewModel.uuid = UUID.randomUUID().toString()
        Log.e("uuid", mViewModel.uuid.toString())
        //获取后台生成的图像验证码
        val imgUrl: String = NGURL_BASE + "nguser/user/login/captcha.jpg?uuid=" + mViewModel.uuid
        Log.e("imgUrl", imgUrl)
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .into(mViewBinding.ivPicVerification)
    }

    private fun initSubscribe() {
        mViewModel.msgResult.observe(this) {
            if (it)
                sendMsgCountdown()
        }
        mViewModel.bindResult.observe(this) {
            if (it) {
                mDataStoreUtil.getUserInfo()
                finish()
            }
        }

    }

    //计时120秒倒计时
    private fun sendMsgCountdown() {
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left by integer division, so 119500 ms shows "119s", and
                // keeps the button disabled for the whole run.
                mViewBinding.ivGetVerification.text = (millisUntilFinished / 1000).toString() + "s"
                mViewBinding.ivGetVerification.isEnabled = false
            }

            override fun onFinish() {
                mViewBinding.ivGetVerification.text = "获取验证码"
                mViewBinding.ivGetVerification.isEnabled = true
                // Resets the message result when the timer ends, so the observer receives false
                // and starts nothing.
                mViewModel.msgResult.value = false
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelled here so that no tick or finish callback touches the views after the screen is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
