package com.solridex.axbapp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import cn.com.cylalix.libtysdk.TYSdkApi
import cn.com.cylalix.libtysdk.bean.Card15Info
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.ActivityMainBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.px
import com.solridex.axbapp.extensions.jumpBylink_type
import com.solridex.axbapp.extensions.jumpToBrowserNoParameter
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.adapter.MainPagerAdaper
import com.solridex.axbapp.ui.dialogs.FloatAdvDialog
import com.solridex.axbapp.ui.dialogs.LogoutDialog
import com.solridex.axbapp.ui.highlight.FifthLightShape
import com.solridex.axbapp.ui.highlight.FifthOnBottomPosCallBack
import com.solridex.axbapp.ui.viewmodel.MainViewModel
import com.solridex.axbapp.utils.GrayManager
import com.solridex.axbapp.utils.isAppMainProcess
import com.solridex.axbapp.utils.WebViewManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.lanmevik.media.interaction.PandaInteractionManager
import com.lanmevik.media.listener.PandaInterActionListener
import com.lanmevik.media.listener.PandaSplashListener
import com.lanmevik.media.splash.PandaSplashManager
import kotlin.properties.Delegates
import org.koin.java.KoinJavaComponent
import zhy.com.highlight.HighLight

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Holds the guide overlay built in openHeightLight. It is a field so that the overlay's click
     * callback and the "known" button can call next() and remove() on the same instance that
     * show() displayed.
     */
    var height: HighLight? = null

    override var pageName: String = "Homepage"

    /**
     * Created in initAD and reused by requestInteractionAd. If initAD has not run yet, the safe
     * call in requestInteractionAd simply skips loading.
     */
    private var manager: PandaInteractionManager? = null
    /**
     * Created on the first requestSplash call and reused on later calls.
     */
    var pandaSplashManager: PandaSplashManager? = null


    /**
     * Built on first access, which happens in setMainActivitySaturation. With
     * LazyThreadSafetyMode.NONE the holder is not synchronized, so first access should stay on one
     * thread. The view is placed at RIGHT_OR_TOP with a top border margin of 210.px.
     */
    private val scopeFx: IFxScopeControl by lazy(LazyThreadSafetyMode.NONE) {
        FxScopeHelper.Builder()
            .setLayout(R.layout.layout_home_float_care_model)
            .setGravity(FxGravity.RIGHT_OR_TOP,)
            .setTopBorderMargin(210.px)
            .setOnClickListener { }
            .build()
            .toControl(this)

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }


    /**
     * The order of these calls matters: ininreJump acts on the launch intent first, and initView
     * sets the pager to page 0 with its adapter. The call setMainActivitySaturation(0) then
     * applies the gray rules that go with that first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ininreJump()
        initSDK()
        initView()
        initSubscribe()
        setMainActivitySaturation(0)

        // The WebView is prepared from the Koin graph only when this runs in the app's main
        // process.
        if (isAppMainProcess(this@MainActivity)) {
            val zxWebView = KoinJavaComponent.getKoin().get<WebViewManager>()
            zxWebView.prepare(this@MainActivity)
        }
        initAD()

    }

    private fun initAD() {
        // The observer is added only while no float-ad response is stored. Each later emission
        // opens a new FloatAdvDialog with the bean passed under "advResBean". If a value already
        // exists at this point, no dialog is shown from here.
        if (mDataStoreUtil.floatAdvResLiveData.value == null) {
            mDataStoreUtil.floatAdvResLiveData.observe(this@MainActivity) {
                val guideDialog = FloatAdvDialog.newInstance()
                val bundle = Bundle()
                bundle.putSerializable("advResBean", it)
                guideDialog.arguments = bundle
                guideDialog.show(supportFragmentManager, "show")
            }
        }
        if (manager == null) {
            manager = PandaInteractionManager(this@MainActivity)
        }

        // advThirdShow delivers a code. Code 1 tries the interaction ad, code 2 goes straight to
        // the float ad, and any other code does nothing. requestInteractionAd also falls back to
        // advFloat on failure, so code 1 can end on the same path as code 2.
        mViewModel.advThirdShow {
            when (it) {
                1 -> requestInteractionAd()
                2 -> mViewModel.advFloat()
                else -> {}
            }
        }
    }

    /**
     * Handles the intent that started the activity. For an NFC tech discovery, a stored token
     * leads to the SDK charge flow; with no token, the login route opens instead. onNewIntent
     * repeats this check for an activity that is already running.
     */
    private fun ininreJump() {
        val action = this.intent?.action
        when (action) {
            NfcAdapter.ACTION_TECH_DISCOVERED -> {
                if (mDataStoreUtil.tokenResBean.value != null) {
                    TYSdkApi.getInstance(this@MainActivity).goCharge()
                } else {
                    jumpToNative("/czx/login")
                }
            }
        }
    }


    private fun initSDK() {
        TYSdkApi.getInstance(this@MainActivity).setDebug(true)
    }

    /**
     * Here intent is non-null by signature, so the safe calls have no effect. For any action other
     * than NFC, the "toMain" extra decides what happens. "exit" opens the logout dialog.
     * "notification" routes the serialized LayoutDataBean by its link type. Any other value, or no
     * extra at all, does nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent?.action
        when (action) {
            NfcAdapter.ACTION_TECH_DISCOVERED -> {
                if (mDataStoreUtil.tokenResBean.value != null) {
                    TYSdkApi.getInstance(this@MainActivity).goCharge()
                } else {
                    jumpToNative("/czx/login")
                }

            }
            else -> {
                val toMain = intent?.getStringExtra("toMain")
                if (toMain == "exit") {
                    belogOut()
                } else if (toMain == "notification") {
                    val bean = intent?.getSerializableExtra("bean") as LayoutDataBean
                    jumpBylink_type(bean, this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the unread count on every resume while logged in, so it updates after
        // returning from other screens.
        if (mDataStoreUtil.tokenResBean.value != null){
            mViewModel.getUnreadMailCount()
        }
    }

    private fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        showStatusBar()
        immersionBar.init()

        // Lifts the pager's bottom edge by the action-bar height that ImmersionBar reports.
        val params = mViewBinding.flBody.layoutParams as MarginLayoutParams
        params.setMargins(0, 0, 0, ImmersionBar.getActionBarHeight(this))
        mViewBinding.flBody.layoutParams = params

        mViewBinding.bottomAppBar.setBackgroundColor(Color.TRANSPARENT)
        // A null tint list leaves the menu icons in their own drawable colors instead of tinting
        // them.
        mViewBinding.bottomNavigation.itemIconTintList = null

        // Maps menu items to pager pages: item1 to 0, item2 to 1, item4 to 2, item5 to 3. Pages 1
        // and 2 need a token. Without one, the login route opens and false is returned, so the
        // selection stays where it was. The status bar font is dark on pages 1 and 2 and light on
        // 0 and 3.
        mViewBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item1 -> {
                    val immersionBar1 = ImmersionBar.with(this, false)
                    immersionBar1.statusBarDarkFont(false)
                    immersionBar1.init()
                    mViewBinding.flBody.setCurrentItem(0, false)
                    setMainActivitySaturation(0)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item5 -> {
                    val immersionBar1 = ImmersionBar.with(this, false)
                    immersionBar1.statusBarDarkFont(false)
                    immersionBar1.init()
                    mViewBinding.flBody.setCurrentItem(3, false)
                    setMainActivitySaturation(3)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item2 -> {
                    if (mDataStoreUtil.tokenResBean.value != null) {
                        val immersionBar2 = ImmersionBar.with(this, false)
                        immersionBar2.statusBarDarkFont(true)
                        immersionBar2.init()
                        mViewBinding.flBody.setCurrentItem(1, false)
                        setMainActivitySaturation(1)
                        return@setOnNavigationItemSelectedListener true
                    } else {
                        jumpToNative("/czx/login")
                        return@setOnNavigationItemSelectedListener false
                    }
                }

                R.id.item4 -> {
                    if (mDataStoreUtil.tokenResBean.value != null) {
                        val immersionBar2 = ImmersionBar.with(this, false)
                        immersionBar2.statusBarDarkFont(true)
                        immersionBar2.init()
                        mViewBinding.flBody.setCurrentItem(2, false)
                        setMainActivitySaturation(2)
                        return@setOnNavigationItemSelectedListener true
                    } else {
                        jumpToNative("/czx/login")
                        return@setOnNavigationItemSelectedListener false
                    }

                }
            }
            // A menu id not listed above is not selected.
            return@setOnNavigationItemSelectedListener false
        }


        mViewBinding.flBody.adapter = MainPagerAdaper(this)
        // Swiping is off, so pages change only through the bottom navigation listener.
        mViewBinding.flBody.isUserInputEnabled = false
        mViewBinding.ivQrCode.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToNative("/czx/busCode")
            } else {
                jumpToNative("/czx/login")
            }
        }
    }

    private fun initSubscribe() {

        lifecycleScope.launchWhenStarted {
            // tabFlow emits menu item ids. Setting selectedItemId runs the listener above, so the
            // login checks apply to these switches too. Collection runs only while the activity is
            // at least started.
            mViewModel.tabFlow.collect {
                mViewBinding.bottomNavigation.selectedItemId = it
            }
        }

        // Any post on this key opens the guide; the Boolean value itself is ignored.
        LiveEventBus.get("qrHeightLight", Boolean::class.java).observe(this) {
            openHeightLight()
        }
        lifecycleScope.launchWhenStarted {
            mDataStoreUtil.isHideMainBottomTab.collect {
                // Posts the inverse of the stored flag. For example, a stored true reaches
                // subscribers of "isHideMainBottomTab" as false.
                if (it) {
                    LiveEventBus.get<Boolean>("isHideMainBottomTab").post(false)
                } else {
                    LiveEventBus.get<Boolean>("isHideMainBottomTab").post(true)
                }
            }
        }
    }

    private fun openHeightLight() {
        // autoRemove(false) together with intercept(true) keeps the overlay up until code removes
        // it. Tapping the overlay moves to the next step through next().
        height = HighLight(this).autoRemove(false)
            .intercept(true)
            .addHighLight(
                mViewBinding.ivQrCode,
                R.layout.layout_tip5,
                FifthOnBottomPosCallBack(),
                FifthLightShape()
            )
            .setClickCallback {
                height?.next()
            }

        height?.show()
        // The view is looked up after show(). If it is null, the safe calls leave no listener
        // attached. Tapping it removes the overlay and records the guide as seen through
        // setAppHeightLight.
        val ivKnow: ImageView? = height?.hightLightView?.findViewById(R.id.iv_known)
        ivKnow?.setOnClickListener {
            height?.remove()
            mDataStoreUtil.setAppHeightLight()
        }

    }

    private fun managePermissions() {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                // all is false when only some of the requested permissions were granted; in that
                // case a toast reports the partial grant.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        showToast(this@MainActivity, "获取部分权限成功，但部分权限未正常授予")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        showToast(this@MainActivity, "被永久拒绝授权，请手动授予权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                    } else {
                        showToast(this@MainActivity, "获取权限失败")
                    }
                }
            })

    }

    /**
     * resultCode -1 is Activity.RESULT_OK, so results with any other code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            -1 -> {
                when (requestCode) {
                    // Builds a remote-login URL from the stored user's mobile number and the
                    // returned card number. The card number is also passed in a bundle to the
                    // browser screen. The balance is read but not used further here.
                    20001 -> {
                        val yscCardId = data!!.getStringExtra("card_no")
                        val yscBalance = data.getStringExtra("balance")
                        val url =
                            "https://service.example:7700/yscSmk/interface/remoteLoginByMobile" + "?channelId=" + "czxApp" + "&mobile=" + mDataStoreUtil.userResBean.value?.mobile + "&cardNo=" + data.getStringExtra(
                                "card_no"
                            )
                        val bundle = Bundle()
                        bundle.putString("card_no", data.getStringExtra("card_no"))
                        jumpToBrowserNoParameter(url, bundle)
                    }
                    // The card info is only logged.
                    20003 -> {
                        val card15Info = data!!.getSerializableExtra("card_info") as Card15Info?
                        Log.d("MainActivity", "onActivityResult: $card15Info")

                    }

                }
            }
        }
    }

    /**
     * Each back press writes the current time here, and the observer compares it with the previous
     * press. The first press compares against the initial 0, so the gap is huge and nothing
     * happens. Presses at 10,000 ms and then 11,500 ms differ by 1500, which is under 2000, so
     * finish() runs.
     */
    private var miExitTime by Delegates.observable(0L) { _, oldValue, newValue ->
        if (newValue - oldValue < 2000) {
            finish()
        }
    }

    /**
     * super is not called, so a single back press never closes the activity; only the double-press
     * rule above does.
     */
    override fun onBackPressed() {
        miExitTime = System.currentTimeMillis()
    }

    fun belogOut() {
        val guideDialog = LogoutDialog.newInstance()
        guideDialog.show(supportFragmentManager, "logout")
    }

    private fun setMainActivitySaturation(current: Int) {
        // Gray mode applies only while the memorial-day value equals "1". The floating view is
        // always set to saturation 0. The QR button and bottom navigation are gray only on page 0
        // and reset to 1 on other pages. When the flag is off, saturation is left unchanged.
        if (mDataStoreUtil.isPUBLIC_MEMORIAL_DAY.value?.value == "1") {
            scopeFx.view?.let { GrayManager.setLayerSaturationInView(it ,0F) }

            if (current == 0) {
                GrayManager.setLayerSaturationInView(mViewBinding.ivQrCode, 0F)
                GrayManager.setLayerSaturationInView(mViewBinding.bottomNavigation, 0F)
            } else {
                GrayManager.setLayerSaturationInView(mViewBinding.ivQrCode, 1F)
                GrayManager.setLayerSaturationInView(mViewBinding.bottomNavigation, 1F)
            }
        }
    }

    fun requestSplash() {
        if (pandaSplashManager == null) {
            pandaSplashManager = PandaSplashManager(this@MainActivity)
        }
        // The ad container is shown when the splash loads and hidden when it closes. Failures
        // leave the container as it is.
        pandaSplashManager?.requestSplashAd(
            this@MainActivity,
            mViewBinding.flAd,
            "62e88059b0d01e71e5cae157",
            object : PandaSplashListener {
                override fun onSplashLoaded() {
                    mViewBinding.flAd.VISIBLE()
                    Log.e("Splash_Ad", "获取成功")
                }

                override fun onSplashClick() {}
                override fun onSplashDisplay() {
                    Log.e("Splash_Ad", "展示")
                }

                override fun onSplashClose() {
                    mViewBinding.flAd.GONE()
                }

                override fun onSplashFailed(message: String) {
                }
            })
    }

    private fun requestInteractionAd() {
        // The ad is shown only after rendering succeeds. A failure falls back to the view model's
        // float ad, the same path as advThirdShow code 2.
        manager?.loadInteractionAd(this@MainActivity,
            "6482f6d6b0d01ee40a70a8e8",
            object : PandaInterActionListener {
                override fun onFailed(message: String) {
                    mViewModel.advFloat()
                }

                override fun onAdClosed() {
                    Log.e("TAG", "关闭: ")
                }

                override fun onAdClicked() {
                    Log.e("TAG", "点击: ")
                }

                override fun onAdShow() {
                    Log.e("TAG", "展示: ")
                }

                override fun onRenderSuccess() {
                    Log.e("TAG", "渲染成功: ")
                    manager?.showInteractionAd(this@MainActivity)
                }

            })
    }
}
