/*
 * Lets the user link or unlink QQ, WeChat and Alipay accounts. onCreate registers observers on
 * four LiveData fields of AccountBindingViewModel and then asks it for the current bind info,
 * which drives each row's label. Tapping a bound row opens a confirmation dialog that calls
 * unBind. Tapping an unbound QQ or WeChat row runs JShare authorization, whose callback builds a
 * Th3LoginBean for the matching bind call. For Alipay, the view model first supplies an auth
 * string. authV2 then runs it on an IO coroutine, and the result travels through a main-looper
 * Handler that checks it and calls bindAli.
 */
package com.solridex.axbapp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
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
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.AuthResult
import com.solridex.axbapp.bean.Th3LoginBean
import com.solridex.axbapp.databinding.ActivityAccountbindingBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.login.LoginActivity
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.viewmodel.AccountBindingViewModel
import com.solridex.axbapp.utils.HasAppUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountBindingActivity : BaseActivity<AccountBindingViewModel, ActivityAccountbindingBinding>() {
    /**
     * Message code that tags Alipay auth results so handleMessage can pick them out and onDestroy
     * can drop queued ones.
     */
    private val SDK_AUTH_FLAG = 2
    override fun getLayoutResId(): Int =R.layout.activity_accountbinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }
        initView()
        // A non-null status value means that platform is linked, so the label shows the unbind
        // text. The click handlers in initView read the same values to choose between unbinding
        // and authorizing.
        mViewModel.aliStatus.observe(this){
            if (it!=null){
                mViewBinding.tvAliStatus.text="解绑"
            }else{
                mViewBinding.tvAliStatus.text="去绑定"
            }
        }
        mViewModel.wechatStatus.observe(this){
            if (it!=null){
                mViewBinding.tvWechatStatus.text="解绑"
            }else{
                mViewBinding.tvWechatStatus.text="去绑定"
            }
        }
        mViewModel.qqStatus.observe(this){
            if (it!=null){
                mViewBinding.tvQqStatus.text="解绑"
            }else{
                mViewBinding.tvQqStatus.text="去绑定"
            }
        }
        // Empty strings are skipped, so only a non-empty auth string from getAliString starts the
        // Alipay flow.
        mViewModel.aliLoginString.observe(this){
            if (it.length>0){
                goAuthAli(it)
            }
        }
        // Loads the current binding state that feeds the three status observers above.
        mViewModel.getThirdBindInfo()
    }

    private fun initView(){
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.tvWechatStatus.setOnClickListener {
            // The confirmation dialog's first lambda performs the unbind, and the trailing empty
            // lambda gives the other choice no extra action.
            if (mViewModel.wechatStatus.value!=null){
                TipDialogFragment.newInstance("解绑微信用户","解绑微信用户后你将无法继续使用它登录常州行APP账号",{
                    mViewModel.unBind(LoginActivity.SDK_AUTH_WECHAT)
                }){}.show(supportFragmentManager ,"tip")
            }else{
                // Authorization is attempted only when the WeChat client is installed; otherwise a
                // toast asks the user to install it.
                if (HasAppUtils.isWeixinAvilible(this)){
                    authorization(Wechat.Name)
                }else{
                    showToast("请先安装微信")
                }
            }
        }
        mViewBinding.tvQqStatus.setOnClickListener {
            if (mViewModel.qqStatus.value!=null){
                TipDialogFragment.newInstance("解绑QQ用户","解绑QQ用户后你将无法继续使用它登录常州行APP账号",{
                    mViewModel.unBind(LoginActivity.SDK_AUTH_QQ)
                }){}.show(supportFragmentManager ,"tip")
            }else{
                if (HasAppUtils.isQQClientAvailable(this)){
                    authorization(QQ.Name)
                }else{
                    showToast("请先安装QQ")
                }
            }
        }
        mViewBinding.tvAliStatus.setOnClickListener {
            if (mViewModel.aliStatus.value!=null){
                TipDialogFragment.newInstance("解绑支付宝用户","解绑支付宝用户后你将无法继续使用它登录常州行APP账号",{
                    // Alipay uses the literal index 1, the same value placed in the Th3LoginBean
                    // built in the Alipay handler below.
                    mViewModel.unBind(1)
                }){}.show(supportFragmentManager ,"tip")
            }else{
                // An unbound Alipay row does not authorize directly; it requests an auth string
                // that comes back through the aliLoginString observer.
                mViewModel.getAliString()
            }
        }
    }

    /**
     * 第三方登录授权获取token和openid
     */
    private fun authorization(platform: String) {
        JShareInterface.authorize(platform, object : AuthListener {
            override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
                Log.i("authorization", "onComplete:" + platform + ",action:" + action + ",data:" + data)
                // Only action 1 carrying an AccessTokenInfo leads to a bind; every other
                // combination falls through without a request.
                if (action == 1 && data is AccessTokenInfo) {
                    val token = data.token
                    val expiration = data.expiresIn
                    val refeshToken = data.refeshToken
                    val openid = data.openid
                    val userName = data.originData
                    val msg = data.toString()
                    Log.e("authorization", "openid:"+openid+",expiration:"+expiration)
                    // Maps the platform name to a LoginActivity index, for example Wechat.Name to
                    // SDK_AUTH_WECHAT. Any other name gets -1, and the when below binds nothing
                    // for it.
                    val platformIdx = when (platform.name) {
                        QQ.Name -> LoginActivity.SDK_AUTH_QQ
                        Wechat.Name -> LoginActivity.SDK_AUTH_WECHAT
                        else -> -1
                    }
                    // QQ and WeChat are identified by token and openid, so authCode is left empty.
                    val bean=Th3LoginBean(token,openid,platformIdx,authCode = "")
                    when (platform.name) {
                        QQ.Name -> {
                            mViewModel.bindQQ(bean)
                        }
                        Wechat.Name -> {
                            mViewModel.bindwechat(bean)
                        }
                    }
                }
            }

            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                // Errors and cancellations are only logged; no toast is shown and the row label
                // stays as it was.
                val errorStr = if (action == 1) "授权失败" else null
                Log.i("authorization", "$errorStr")
            }

            override fun onCancel(platform: Platform, action: Int) {
                val cancelStr = if (action == 1) "取消授权" else null
                Log.i("authorization", "$cancelStr")
            }
        })
    }

    /**
     * Bound to the main looper so the bindAli call and the toast run on the UI thread even though
     * the message is sent from an IO coroutine.
     */
    val mHandlerAlipayBySDK: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, false)
                    val resultStatus = authResult.getResultStatus()
                    // 判断resultStatus 为9000且result_code为200则代表授权成功，其他状态码表示失败，详情见错误码
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        val authCode= authResult.authCode
                        // Alipay is identified by the auth code alone, so token and openid are
                        // empty strings.
                        val bean=Th3LoginBean("","",1,authCode = authCode)
                        mViewModel.bindAli(bean)
                    } else { // 其他状态值则为授权失败
                        Toast.makeText(this@AccountBindingActivity, "授权失败", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }
    private fun goAuthAli(authInfo: String){
        // authV2 is called on Dispatchers.IO and its result map is passed to the handler instead
        // of touching views from this coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val authResult = AuthTask(this@AccountBindingActivity).authV2(authInfo, true)
            val msg = Message().apply {
                what = SDK_AUTH_FLAG
                obj = authResult
            }
            mHandlerAlipayBySDK.sendMessage(msg)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any Alipay result still queued so handleMessage does not bind or toast after the
        // activity is destroyed.
        mHandlerAlipayBySDK.removeMessages(SDK_AUTH_FLAG)
    }


}
