/*
 * Runs the launch screen: on first launch it shows a policy dialog and then a four-page guide, and
 * on later launches it starts the third-party SDKs and shows an opening ad. The view model decides
 * which ad to show: loadingWelcome asks it for a mode, and for the server ad it pushes a bean into
 * adBean, which the observer set up in afterConfigPage turns into an image with skip and click
 * handlers. The observer must be registered before queryParamByCode and startLoading run, so that
 * the result they trigger reaches it. canJumpImmediately holds back a jump to home until the
 * activity is resumed.
 */
package com.solridex.axbapp.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.databinding.ActivityLoadingBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpBylink_type
import com.solridex.axbapp.extensions.startToHomeActivity
import com.solridex.axbapp.useToken
import com.solridex.axbapp.ui.adapter.LoadingPageAdapter
import com.solridex.axbapp.ui.dialogs.ConfigDialogFragment
import com.solridex.axbapp.ui.dialogs.PolicyFragment
import com.solridex.axbapp.ui.viewmodel.LoadingViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.WebViewManager
import com.drake.serialize.serialize.serialize
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.QbSdk.PreInitCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.analytics.MobclickAgent
import com.lanmevik.media.PandaMediaManager
import com.lanmevik.media.splash.PandaSplashManager
import org.koin.java.KoinJavaComponent
import java.util.HashMap

class LoadingActivity : BaseActivity<LoadingViewModel, ActivityLoadingBinding>() {
    /**
     * Assigned only when an ad bean arrives, so onDestroy checks isInitialized before cancelling
     * it.
     */
    lateinit var mCountDownTimer: CountDownTimer

    val webViewManager: WebViewManager = KoinJavaComponent.getKoin().get()
    var pandaSplashManager: PandaSplashManager? = null
    var loadingPageAdapter: LoadingPageAdapter? = null
    private val imgList = mutableListOf(
        R.mipmap.guide_01,
        R.mipmap.guide_02,
        R.mipmap.guide_03,
        R.mipmap.guide_04,
    )

    /**
     * Inflated by BaseActivity, which also supplies mViewModel, mViewBinding and mDataStoreUtil.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarDarkFont(false) keeps the status bar icons light over the full-screen splash.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        afterConfigPage()
    }

    private fun configPage() {
        val fragmentManager = supportFragmentManager
        // Runs afterConfigPage only from the dialog's callback, so loading waits until the dialog
        // is done.
        ConfigDialogFragment.newInstance({
            afterConfigPage()
        }).show(fragmentManager, "page")
    }

    private fun afterConfigPage() {
        // A null bean means there is no ad, so the app goes straight home. Otherwise the ad image,
        // logo and skip button are shown, and a new countdown timer is started each time a bean
        // arrives.
        mViewModel.adBean.observe(this@LoadingActivity, Observer { bean ->
            if (bean==null){
                startToHomeActivity()
            }else{
                mViewBinding.clAd.VISIBLE()
                mViewBinding.loadLogo.VISIBLE()
                mViewBinding.loadJump.VISIBLE()
                Glide.with(this@LoadingActivity).load(bean.picPath).into(mViewBinding.loadingWelcomeImg)
                // Tapping the ad cancels the countdown and opens home, then follows the bean's
                // link type on top of it.
                mViewBinding.loadingWelcomeImg.setOnClickListener{
                    if (this@LoadingActivity::mCountDownTimer.isLateinit) {
                        mCountDownTimer.cancel()
                        startToHomeActivity()
                    }
                    val linkUrl = bean.linkUrl
                    val token= if(mDataStoreUtil.tokenResBean.value!=null){
                        mDataStoreUtil.tokenResBean.value?.ngAccessToken
                    }else{
                        ""
                    }
                    bean.jumpBylink_type(this@LoadingActivity)
                }

                mCountDownTimer = LoadingCountDownTimer(this@LoadingActivity)
                mViewBinding.loadJump.setOnClickListener{
                    mCountDownTimer.cancel()
                    startToHomeActivity()
                }
                mCountDownTimer.start()
            }
        })
        // A non-empty useToken is saved and also pushed into the shared WebView's localStorage by
        // setTokenInCache.
        if (!TextUtils.isEmpty(useToken)) {
            setTokenInCache(TokenResBean(ngAccessToken = com.solridex.axbapp.useToken))
        } else {
            if (mDataStoreUtil.tokenResBean.value==null){
                mDataStoreUtil.tokenResBean.value = null
            }
        }
        mViewModel.queryParamByCode()
        startLoading()
    }

    /**
     * isFirstIntoAPP picks between the policy-then-guide path and the direct ad path.
     */
    private fun startLoading() {
        if (mDataStoreUtil.isFirstIntoAPP){
            openPolicy()
        }else{
            initTh3SDK()
            loadingWelcome()
        }
    }


    private fun openPolicy() {
        // The callback runs once the policy is accepted: it stores false under "FISTIINTO" and
        // then opens the guide.
        PolicyFragment(null){
            serialize("FISTIINTO" to false)
            openGuide()
        }.showNow(supportFragmentManager,"policy")
    }

    /**
     * On a first launch this runs only from openGuide, so the SDKs start only after the policy
     * callback has fired.
     */
    private fun initTh3SDK() {
        initUmeng()
        initJPush()
        initX5WebView()
    }

    private fun initPandaSDK() {
        val processName = getProcessName(this)
        // Only the main process, whose name equals the package name, initialises the media SDK.
        if (packageName == processName) {
            PandaMediaManager.getInstance()
                .init(applicationContext, "YOUR_PANDA_MEDIA_ID", "YOUR_PANDA_APP_KEY")
            if (DataStoreUtil.userResBean.value?.userId?.isNotEmpty() ?: false)
                PandaMediaManager.setBlackNum(DataStoreUtil.userResBean.value?.userId)
        }
    }


    private fun initX5WebView() {
        // Runs on a background thread so the X5 setup does not block the UI. The settings map must
        // be passed to initTbsSettings before initX5Environment.
        Thread {
            val map = HashMap<String, Any>()
            map[TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER] = true
            map[TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE] = true
            QbSdk.initTbsSettings(map)
            QbSdk.initX5Environment(this, object : PreInitCallback {
                override fun onCoreInitFinished() {

                }

                override fun onViewInitFinished(p0: Boolean) {
                    //x5內核初始化完成
                }
            })
        }.start()
    }


    /**
     * 友盟初始化
     */
    private fun initUmeng() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * 极光
     */
    private fun initJPush() {
        // Auto wakeup is turned off before JPushInterface.init. The registration ID is then logged
        // at error level.
        JCollectionAuth.enableAutoWakeup(this, false)
        JPushInterface.init(this)
        Log.e("CSD:JPushInterface:",JPushInterface.getRegistrationID(this))
        // JShare runs in debug mode and is given the WeChat and QQ app credentials.
        JShareInterface.setDebugMode(true)
        JShareInterface.init(
            this, PlatformConfig()
                .setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                .setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        )
    }

    private fun loadingWelcome() {
        // advThirdShow hands back an integer mode through this callback.
        mViewModel.advThirdShow {
            when(it){
                // 1 asks for the third-party splash, 2 for the server's open ad; any other value
                // shows no ad and goes home.
                1->{
                    requestSplash()
                }
                2-> mViewModel.getOpenAdv()
                else->{
                    startToHomeActivity()
                }
            }
        }
    }

    /**
     * Starts the SDKs and replaces the ad views with the guide ViewPager, filled with the four
     * images in imgList.
     */
    fun openGuide() {
        initTh3SDK()
        mViewBinding.clAd.GONE()
        mViewBinding.loadJump.GONE()
        mViewBinding.loadLogo.GONE()
        mViewBinding.welGuideViewpager.VISIBLE()
        loadingPageAdapter = LoadingPageAdapter(this, imgList)
        mViewBinding.welGuideViewpager.adapter = loadingPageAdapter

        mViewBinding.welGuideViewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Index 3 is the last of the four images. Only there does the start button appear,
                // and it leads to the normal ad flow. Swiping back hides the button again.
                if (position==3){
                    mViewBinding.startHomeIv.VISIBLE()
                    mViewBinding.startHomeIv.setOnClickListener {
                        mViewBinding.welGuideViewpager.GONE()
                        mViewBinding.startHomeIv.GONE()
                        loadingWelcome()
                    }
                }else{
                    mViewBinding.startHomeIv.GONE()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Cleared whenever the activity leaves the foreground, so a jump request made while paused
        // is held until onResume.
        canJumpImmediately = false
    }

    override fun onDestroy() {
        if (::mCountDownTimer.isInitialized) mCountDownTimer.cancel()
        super.onDestroy()
    }

    private fun setTokenInCache(tokenBean: TokenResBean) {
        mDataStoreUtil.setTokenBean(tokenBean)
        // Replaces the WebViewClient on the shared WebView. After each page finishes loading, the
        // current token is written to localStorage, or an empty string if there is none. For
        // example, a token of abc produces window.localStorage.setItem('ngAccessToken','abc').
        webViewManager.obtain(this).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val jsEvaluationResult =
                    "window.localStorage.setItem('ngAccessToken','${mDataStoreUtil.tokenResBean.value?.ngAccessToken ?: ""}');"
                webViewManager.obtain(this@LoadingActivity)
                    .evaluateJavascript(jsEvaluationResult) { }

            }
        }

    }


    override fun onResume() {
        super.onResume()
        // On the first resume the flag is still false, so nothing happens and the flag becomes
        // true. If jumpWhenCanClick ran while paused, it set the flag to true, so this resume
        // performs the jump.
        if(canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
    }

    /**
     * 跳过
     */
    fun jumpWhenCanClick() {
        // When true, the activity is in the foreground and goes home now. When false, the jump is
        // left for the next onResume.
        if (canJumpImmediately) {
            jumpMainActivity()
        } else {
            canJumpImmediately = true
        }
    }

    private fun jumpMainActivity() {
        startToHomeActivity()
    }

    fun requestSplash() {
        // Initialises the media SDK on every call and passes the user ID when one is stored. The
        // splash manager is created only once and then reused.
        PandaMediaManager.getInstance().init(applicationContext, "YOUR_PANDA_MEDIA_ID", "YOUR_PANDA_APP_KEY")
        if (DataStoreUtil.userResBean.value?.userId?.isNotEmpty() ?: false)
            PandaMediaManager.setBlackNum(DataStoreUtil.userResBean.value?.userId)
        if (pandaSplashManager == null) {
            pandaSplashManager = PandaSplashManager(this)
        }
        // The timer is started before the ad request and handed to the listener, so both can see
        // the same countdown.
        val countDownTimer = RequestSplashCountDownTimer(this)
        countDownTimer.start()
        pandaSplashManager?.requestSplashAd(
            this,
            mViewBinding.clAd,
            "YOUR_SPLASH_AD_ID",
            RequestSplashListener(countDownTimer,this)
        )
    }

    /**
     * Starts false. It is set to true on each resume and set back to false on each pause.
     */
    var canJumpImmediately = false

    /**
     * 获取进程名
     */
    private fun getProcessName(context: Context?): String? {
        // Returns null for a null context, or when no running process has this process's pid.
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

}
