/*
 * Logs in by account and password, or by Alipay, WeChat or QQ, and every route ends in a
 * LoginViewModel call. The screen closes when the shared tokenResBean becomes non-null, whichever
 * route set it. WeChat and QQ authorize through JShareInterface and pass the token and openid to
 * checkRegist from the callback. Alipay takes a longer path: getAliString produces an auth string,
 * the aliLoginString observer hands it to goAuthAli, the blocking AuthTask runs on an IO
 * coroutine, and mHandlerAlipayBySDK calls checkRegist on the main thread. Each third-party button
 * first passes checkPrivacy; the password button does not call it here.
 */
package com.solridex.axbapp.ui.activity.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import com.alipay.sdk.app.AuthTask
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.AuthResult
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.databinding.ActivityLoginBinding
import com.solridex.axbapp.extensions.builderSpannableString
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.LoginViewModel
import com.solridex.axbapp.utils.HasAppUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 账号密码登录；另有注册、忘记密码、短信登录入口和支付宝、微信、QQ第三方登录。
 * 登录成功后token存入DataStoreUtil，本页关闭，回到要求登录的页面。
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        initView()
        initSubscribe()
    }

    private fun initView() {
        mViewBinding.apply {
            // 显示/隐藏密码
            cbChange.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // When the box is checked the password is drawn as plain text, and unchecking
                    // restores the mask; only the drawing changes, never the field's text.
                    etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            btnLogin.setOnClickListener { mViewModel.onLogin() }
            tvRegister.setOnClickListener { jumpToNative("/czx/register") }
            tvForgotPwd.setOnClickListener { jumpToNative("/czx/verificationPhone") }
            ivPhone.setOnClickListener { jumpToNative("/czx/loginPhone") }
            ivAlipay.setOnClickListener {
                // 授权串由服务端生成，返回后经aliLoginString拉起支付宝授权
                if (checkPrivacy()) mViewModel.getAliString()
            }
            ivWechat.setOnClickListener {
                // The checks run in order: the agreement box, then whether the app is installed,
                // and only then the authorization request; the QQ button repeats this pattern.
                if (checkPrivacy()) {
                    if (HasAppUtils.isWeixinAvilible(this@LoginActivity)) {
                        authorization(Wechat.Name)
                    } else {
                        showToast("请先安装微信")
                    }
                }
            }
            ivQq.setOnClickListener {
                if (checkPrivacy()) {
                    if (HasAppUtils.isQQClientAvailable(this@LoginActivity)) {
                        authorization(QQ.Name)
                    } else {
                        showToast("请先安装QQ")
                    }
                }
            }
        }
        initAgreement()
    }

    private fun initSubscribe() {
        // 登录成功（账号密码、短信、第三方任一方式）token写入后关闭登录页
        mDataStoreUtil.tokenResBean.observe(this) {
            // Only a non-null token closes the page, so a null value leaves it open.
            if (it != null) {
                finish()
            }
        }
        mViewModel.aliLoginString.observe(this) {
            // An empty auth string is ignored, so no Alipay flow starts until the view model holds
            // a real one.
            if (it.isNotEmpty()) {
                goAuthAli(it)
            }
        }
    }

    /**
     * 第三方登录前须勾选同意用户协议和隐私协议
     */
    private fun checkPrivacy(): Boolean {
        // A null cb_privacy counts as not agreed, because only true passes.
        if (mViewModel.cb_privacy.get() != true) {
            showToast("请先阅读并同意用户协议和隐私协议")
            return false
        }
        return true
    }

    private fun initAgreement() {
        mViewBinding.tvAgreement.builderSpannableString {
            addText("已阅读并同意")
            addText("《用户协议》") {
                setColor("#1681E2")
                onClick(false) {
                    jumpToNative("/czx/AgreementBrowser", Bundle().apply {
                        putString("url", "${URL_H5}/userAgreement")
                    })
                }
            }
            addText("和")
            addText("《隐私协议》") {
                setColor("#1681E2")
                onClick(false) {
                    jumpToNative("/czx/AgreementBrowser", Bundle().apply {
                        putString("url", "${URL_H5}/privacyPolicy")
                    })
                }
            }
        }
    }

    /**
     * 第三方登录授权获取token和openid，再由服务端判断该账号是否已注册
     */
    private fun authorization(platform: String) {
        JShareInterface.authorize(platform, object : AuthListener {
            override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
                // Only action 1 with an AccessTokenInfo payload reaches checkRegist; any other
                // action or payload is dropped without feedback.
                if (action == 1 && data is AccessTokenInfo) {
                    // The platform name maps to the thirdType codes in the companion object; any
                    // other platform yields -1 and is still sent.
                    val platformIdx = when (platform.name) {
                        QQ.Name -> SDK_AUTH_QQ
                        Wechat.Name -> SDK_AUTH_WECHAT
                        else -> -1
                    }
                    // WeChat and QQ send a token and openid with an empty authCode, while the
                    // Alipay branch sends the reverse; type tells the two shapes apart.
                    mViewModel.checkRegist(
                        Th3LoginBean(accessToken = data.token, openId = data.openid, type = platformIdx, authCode = "")
                    )
                }
            }

            // Errors and cancellations are only logged, so the user gets no toast, unlike the
            // Alipay failure branch.
            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                Log.i("authorization", "授权失败")
            }

            override fun onCancel(platform: Platform, action: Int) {
                Log.i("authorization", "取消授权")
            }
        })
    }

    /**
     * 支付宝授权结果回到主线程处理
     */
    val mHandlerAlipayBySDK: Handler = @SuppressLint("HandlerLeak")
    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread even though
     * goAuthAli sends from an IO coroutine; this is why it can toast and call the view model.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SDK_AUTH_ALI) {
                // The cast relies on authV2 returning a Map<String, String>, which goAuthAli
                // places in msg.obj unchanged.
                @Suppress("UNCHECKED_CAST")
                val authResult = AuthResult(msg.obj as Map<String, String>, false)
                // resultStatus为9000且result_code为200则代表授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // An Alipay success sends only the auth code; the token and openid stay empty
                    // strings.
                    mViewModel.checkRegist(
                        Th3LoginBean(accessToken = "", openId = "", type = SDK_AUTH_ALI, authCode = authResult.authCode)
                    )
                } else {
                    showToast("授权失败")
                }
            }
        }
    }

    private fun goAuthAli(authInfo: String) {
        // authV2 blocks until the user leaves the Alipay flow, so it runs on Dispatchers.IO, and
        // its result returns through the handler instead of being used on this thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // authV2 blocks until the Alipay flow returns.
            val authResult = AuthTask(this@LoginActivity).authV2(authInfo, true)
            mHandlerAlipayBySDK.sendMessage(Message().apply {
                what = SDK_AUTH_ALI
                obj = authResult
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any Alipay result still queued, so handleMessage does not run against a destroyed
        // activity.
        mHandlerAlipayBySDK.removeMessages(SDK_AUTH_ALI)
    }

    /**
     * These values also serve as Th3LoginBean.type; SDK_AUTH_ALI is also the Message.what that
     * links goAuthAli to the handler.
     */
    companion object {
        // 第三方登录类型（thirdType）
        const val SDK_AUTH_ALI = 1
        const val SDK_AUTH_WECHAT = 2
        const val SDK_AUTH_QQ = 6
    }
}
