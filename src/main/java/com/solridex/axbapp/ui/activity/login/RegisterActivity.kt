/*
 * Runs the registration screen. Observers on the view model's msgResult and registerStatus drive a
 * two-minute SMS countdown and a loading dialog that can also close the screen. The view binds
 * click handlers for back, register and captcha refresh, and a checkbox that toggles password
 * visibility. It registers the observers before the views so that registration state is watched
 * before any click can start a request. Each captcha load stores a fresh UUID on the view model
 * and builds the image URL from it.
 */
package com.solridex.axbapp.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import com.bumptech.glide.Glide
import com.solridex.axbapp.NGURL_BASE
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityRegisterBinding
import com.solridex.axbapp.ui.viewmodel.RegisterViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.UUID
import me.leefeng.promptlibrary.PromptDialog

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {


    val loadingDialog by lazy {
        PromptDialog(this)
    }

    /**
     * Only the latest timer is referenced, and onDestroy cancels that one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int = R.layout.activity_register


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons keep the bar readable over a light layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initSubscribe()
        initView()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initSubscribe() {
        mViewModel.apply {
            msgResult.observe(this@RegisterActivity){
                if (it){
                    // Only true starts the countdown; onFinish later sets the value back to false.
                    sendMsgCountdown()
                }
            }
            registerStatus.observe(this@RegisterActivity){
                when(it){
                    // Status 0 shows the "注册中..." dialog, 1 closes the screen and 2 hides the
                    // dialog.
                    0 -> loadingDialog.showLoading("注册中...")
                    1 -> this@RegisterActivity.finish()
                    2 -> loadingDialog.dismiss()
                }
            }
        }

    }

    private fun initView() {
        mViewBinding.apply {
            ivBack.setOnClickListener { finish() }
            cbChange.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            // The view model reads the form and sets registerStatus, which the observer above
            // turns into UI changes.
            btnRegister.setOnClickListener { mViewModel.onRegist() }
            ivPicVerification.setOnClickListener { getPicVerification() }
        }
        // Fetches an initial captcha so the image is present on first display.
        getPicVerification()
    }

    private fun getPicVerification() {
        // A new random UUID per call keys the captcha request, and the view model keeps it
        // alongside the shown image.
        mViewModel.uuid = UUID.randomUUID().toString()
        Log.e("uuid", mViewModel.uuid.toString())
        val imgUrl = "${NGURL_BASE}nguser/user/login/captcha.jpg?uuid=${mViewModel.uuid}"
        Log.e("imgUrl", imgUrl.toString())
        Glide.with(this).asBitmap().load(imgUrl).into(mViewBinding.ivPicVerification)
    }

    private fun sendMsgCountdown() {
        // The timer runs for 120000 ms with 1000 ms ticks, about 120 updates.
        countDownTimer = object : CountDownTimer(2 * 60 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // For example, 59800 ms left gives 59, shown as "重新发送（59s）".
                mViewBinding.ivGetVerification.text = "重新发送（" + (millisUntilFinished / 1000).toString() + "s）"
                mViewBinding.ivGetVerification.isEnabled = false
            }

            override fun onFinish() {
                mViewBinding.ivGetVerification.text = "获取验证码"
                // Re-enables the button so the user can request a new code.
                mViewBinding.ivGetVerification.isEnabled = true

                mViewModel.msgResult.value = false
            }

        }.start()
    }
}
