/*
 * Phone-number login screen: a captcha image is fetched for a fresh random uuid kept on the view
 * model, and the screen closes as soon as the data store publishes a non-null token. When the view
 * model's msgResult emits true, a 120-second countdown disables the get-code button. When it ends,
 * the button is re-enabled and msgResult is reset to false. The timer is held in a field so
 * onDestroy can cancel it.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import com.bumptech.glide.Glide
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityLoginPhoneBinding
import com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID

/**
 * 手机号登录
 */
class PhoneLoginActivity : BaseActivity<PhoneLoginViewModel, ActivityLoginPhoneBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_login_phone

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false).statusBarDarkFont(true).init()

        initView()
        initSubscribe()
    }

    private fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        // Any non-null token closes the screen, including one already stored when the screen
        // opens.
        mDataStoreUtil.getTokenResBean().observe(this){
            if(it!=null){
                finish()
            }
        }

        mViewBinding.ivPicVerification.setOnClickListener {
            getPicVerification()
        }

        getPicVerification()
    }

    private fun initSubscribe() {
        mViewModel.msgResult.observe(this) {
            if (it) sendMsgCountdown()
        }
    }

    /**
     * 获取图片验证码
     */
    private fun getPicVerification(){
        // The uuid is stored on the view model before the request, so the view model holds the
        // same value the image URL is built with; each tap replaces it with a new one.
        mViewModel.uuid = UUID.randomUUID().toString()
        Log.e("uuid", "${mViewModel.uuid}")
        val url = "${NGURL_BASE}nguser/user/login/captcha.jpg?uuid=${mViewModel.uuid}"
        Log.e("imgUrl", url)
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(mViewBinding.ivPicVerification)
    }


    /**
     * 发送验证码倒计时
     */
    private fun sendMsgCountdown() {
        val intervalTime = 120 * 1000L   //倒计时时间
        val countDownInterval = 1000L  //倒计时间隔
        countDownTimer = object : CountDownTimer(intervalTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 119500 ms left shows "119s".
                mViewBinding.tvGetVerification!!.text = "${millisUntilFinished / 1000}s"
                mViewBinding.tvGetVerification!!.isEnabled = false
            }

            override fun onFinish() {
                mViewBinding.tvGetVerification!!.text = "获取验证码"
                mViewBinding.tvGetVerification!!.isEnabled = true
                // The observer in initSubscribe only acts on true, so this reset does not start
                // another countdown.
                mViewModel.msgResult.value = false
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
