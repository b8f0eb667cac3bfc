/*
 * Shows the phone verification screen with an image captcha and a countdown on the resend label.
 * On creation it sets dark status bar text, subscribes to the view model's two LiveData results,
 * then loads a captcha image keyed by a new random id. A true msgResult starts a 120-second
 * countdown that disables the resend label and, when it finishes, re-enables it and sets msgResult
 * back to false. A true checkResult closes the screen.
 */
package com.solridex.axbapp.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityVerificationphoneBinding
import com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID

/**
 * 验证码界面
 */
class VerificationPhoneActivity : BaseActivity<VerificationPhoneViewModel, ActivityVerificationphoneBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_verificationphone

    /**
     * Kept in a field so a new countdown or onDestroy can cancel the running one; otherwise ticks
     * would keep writing to the binding after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
        initSubscribe()
        initView()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick or finish callback touches views of a
        // destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        //刷新图形验证码
        mViewBinding.ivPicVerification.setOnClickListener {
            getPicVerification()
        }
        getPicVerification()
    }

    /**
     * 监听界面事件
     */
    private fun initSubscribe() {
        //监听短信验证码发送结果
        mViewModel.msgResult.observe(this, Observer {
            // False values are ignored, including the false that onFinish writes back.
            if (it){
                sendMsgCountdown()
            }
        })
        //监听验证码校验结果
        mViewModel.checkResult.observe(this, Observer {
            if (it){
                finish()
            }
        })
    }


    /**
     * 获取图形验证码
     */
    private fun getPicVerification() {
        // Each load makes a fresh uuid and stores it on the view model, so the view model always
        // holds the id of the image currently shown; tapping the image replaces both.
        mViewModel.uuid = UUID.randomUUID().toString()
        val imgUrl = "${NGURL_BASE}nguser/user/login/captcha.jpg?uuid=${mViewModel.uuid}"
        Log.e("imgUrl", imgUrl)
        Glide.with(this).asBitmap().load(imgUrl).into(mViewBinding.ivPicVerification)
    }


    /**
     * 发送验证码倒计时
     */
    private fun sendMsgCountdown() {
        // Any running timer is cancelled first so two countdowns never write the label at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(120000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding.tvGetVerification.text =
                    "重新发送（" + millisUntilFinished / 1000 + "s）"
                mViewBinding.tvGetVerification.isEnabled = false
            }

            override fun onFinish() {
                mViewBinding.tvGetVerification.text = "获取验证码"
                mViewBinding.tvGetVerification.isEnabled = true
                // Sets msgResult back to false once the countdown ends.
                mViewModel.msgResult.value = false
            }

        }.start()
    }
}
