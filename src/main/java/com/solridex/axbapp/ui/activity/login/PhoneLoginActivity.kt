/*
 * Runs the phone-login screen. It fetches a captcha image keyed by a fresh random UUID that it
 * stores on the view model, and it observes view-model LiveData to show or hide a loading dialog
 * or to close the screen. When the view model reports a sent SMS, it starts a two-minute countdown
 * on the get-code button. The screen also closes once the data store holds a non-null token, and
 * the countdown timer is the only state it keeps.
 */
package com.solridex.axbapp.ui.activity.login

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
import me.leefeng.promptlibrary.PromptDialog

class PhoneLoginActivity : BaseActivity<PhoneLoginViewModel, ActivityLoginPhoneBinding>() {

    /**
     * Created lazily, so no dialog exists until the first status emission reaches it.
     */
    val loadingDialog by lazy {
        PromptDialog(this)
    }

    /**
     * Holds the running SMS countdown so it can be cancelled before a restart and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int = R.layout.activity_login_phone
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }

        initView()
        initSubscribe()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the binding after the activity
        // is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            this.finish()
        }
        mViewModel.apply {
            //登录按钮事件
            btnEventStatus.observe(this@PhoneLoginActivity) {
                // Status 0 shows the loading dialog, 1 closes the screen and 2 hides the dialog;
                // any other value is ignored.
                when (it) {
                    0 -> loadingDialog.showLoading("加载中...")
                    1 -> finish()
                    2 -> {
                        loadingDialog.dismiss()
                    }
                }
            }
        }

        // Closes as soon as a non-null token is stored; null emissions are ignored.
        mDataStoreUtil.tokenResBean.observe(this){
            if (it != null) {
                finish()
            }
        }

        mViewBinding.ivPicVerification.setOnClickListener {
            getPicVerification()
        }

        // Loads the first captcha so the image is filled when the screen opens.
        getPicVerification()
    }

    private fun initSubscribe() {
        mViewModel.msgResult.observe(this){
            if (it) {
                // Only true starts the countdown, so the false that onFinish writes back does
                // nothing here.
                sendMsgCountdown()
            }
        }
    }

    private fun getPicVerification() {
        // Each call makes a new UUID and keeps it on the view model, so tapping the image replaces
        // the key and the image together.
        mViewModel.uuid = UUID.randomUUID().toString()
        Log.e("uuid", mViewModel.uuid.toString())
        val imgUrl = "${NGURL_BASE}nguser/user/login/captcha.jpg?uuid=${mViewModel.uuid}"
        Log.e("imgUrl", imgUrl.toString())
        Glide.with(this).asBitmap().load(imgUrl).into(mViewBinding.ivPicVerification)
    }

    private fun sendMsgCountdown() {
        countDownTimer?.cancel()
        // 2 * 60 * 1000 = 120000 ms in total, ticking every 1000 ms, so the label counts down from
        // about 119s to 0s.
        countDownTimer = object : CountDownTimer(2 * 60 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 119500 ms left shows "119s".
                mViewBinding.tvGetVerification.text = (millisUntilFinished / 1000).toString() + "s"
                mViewBinding.tvGetVerification.isEnabled = false
            }

            override fun onFinish() {
                mViewBinding.tvGetVerification.text = "获取验证码"
                mViewBinding.tvGetVerification.isEnabled = true

                // Clears the flag so the view model no longer reports an active countdown.
                mViewModel.msgResult.value = false
            }

        }.start()
    }
}
