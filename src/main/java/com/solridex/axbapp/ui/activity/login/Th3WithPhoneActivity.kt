/*
 * Runs a screen that links a third-party login to a phone number. The intent's "thirdType" and
 * "thirdId" extras, with the view model's form state, go to onNext when the user taps next. It
 * shows a captcha keyed by a UUID kept on the view model. When the view model reports a sent SMS,
 * it starts a two-minute resend countdown, and it closes once checkResult turns true.
 */
package com.solridex.axbapp.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import com.bumptech.glide.Glide
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityTh3WithPhoneBinding
import com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID

class Th3WithPhoneActivity : BaseActivity<Th3WithPhoneViewModel, ActivityTh3WithPhoneBinding>() {


    /**
     * Referenced so a restart or onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int = R.layout.activity_th3_with_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }

        initSubscribe()
        initView()
    }

    override fun onDestroy() {
        // Stops callbacks that would update the binding after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            this.finish()
        }

        mViewBinding.ivPicVerification.setOnClickListener {
            getPicVerification()
        }
        mViewBinding.btnNext.setOnClickListener {
            // A missing "thirdType" extra falls back to -1.
            val thirdType = intent.getIntExtra("thirdType", -1)
            val thirdId = intent.getStringExtra("thirdId")
            // The extras are read at click time, not in onCreate, so they come from the intent the
            // activity currently holds.
            mViewModel.onNext(thirdType, thirdId!!)
        }

        // Loads the initial captcha image.
        getPicVerification()
    }



    private fun initSubscribe() {
        mViewModel.apply {
            msgResult.observe(this@Th3WithPhoneActivity){
                if (it){
                    // Starts only on true; the false that onFinish resets to is ignored.
                    sendMsgCountdown()
                }
            }
            checkResult.observe(this@Th3WithPhoneActivity){
                if (it){
                    // A true check result closes the screen; false leaves it open.
                    this@Th3WithPhoneActivity.finish()
                }
            }
        }
    }

    private fun getPicVerification() {
        // A fresh UUID per refresh pairs the displayed captcha with the key stored on the view
        // model.
        mViewModel.uuid = UUID.randomUUID().toString()
        val imgUrl = "${NGURL_BASE}nguser/user/login/captcha.jpg?uuid=${mViewModel.uuid}"
        Log.e("imgUrl", imgUrl.toString())
        Glide.with(this).asBitmap().load(imgUrl).into(mViewBinding.ivPicVerification)
    }

    private fun sendMsgCountdown() {
        // Cancels any earlier timer so two countdowns never write the label at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(2 * 60 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // With 120000 ms total and 1000 ms ticks, 30400 ms left shows "重新发送（30s）".
                mViewBinding.tvGetVerification.text = "重新发送（" + (millisUntilFinished / 1000).toString() + "s）"
                mViewBinding.tvGetVerification.isEnabled = false
            }

            override fun onFinish() {
                mViewBinding.tvGetVerification.text = "获取验证码"
                mViewBinding.tvGetVerification.isEnabled = true
                // Resetting to false marks the countdown as ended in the view model.
                mViewModel.msgResult.value = false
            }
        }.start()
    }
}
