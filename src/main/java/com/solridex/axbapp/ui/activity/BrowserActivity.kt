/*
 * Hosts a WebView that loads the "url" extra and exposes the same bridge under two JavaScript
 * names. Bridge calls arrive on a WebView background thread and are moved onto lifecycleScope, so
 * they run on the main thread once the activity is started. Native results go back to the page
 * through evaluateJavascript: useGetLocation for location, czxAlipayRes for the Alipay result that
 * mHandlerAlipayBySDK receives, and setScanResult for the scanner. The AMap client is created for
 * each location request, and the old one is destroyed when replaced and in onDestroy.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.com.cylalix.libtysdk.TYSdkApi
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.PayResult
import com.solridex.axbapp.bean.VuePageBean
import com.solridex.axbapp.databinding.ActivityBrowserBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.ml.scan.HmsScan
import org.json.JSONObject

/**
 * 浏览器页：加载 extras 中的 "url"，JS 通过 android / androidJS 调用原生功能
 */
class BrowserActivity : BaseActivity<BrowserViewModel, ActivityBrowserBinding>() {

    // H5 路由切换时由 beforeEach 传入
    var vuePageBean: VuePageBean? = null

    /**
     * NONE mode adds no locking, so the first access belongs on the main thread.
     */
    val mBusCodeViewModel: BusCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        BusCodeViewModelProvider(this, null, null, null).invoke() as BusCodeViewModel
    }

    /**
     * Assigned only in startLocation. The isInitialized checks guard the two places that destroy
     * it.
     */
    private lateinit var mlocationClient: AMapLocationClient

    override fun getLayoutResId(): Int {
        return R.layout.activity_browser
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
        }.init()

        // Both back icons step back through web history first, while both close labels finish at
        // once.
        mViewBinding.ivBack.setOnClickListener { goBack() }
        mViewBinding.ivBack1.setOnClickListener { goBack() }
        mViewBinding.tvClose.setOnClickListener { finish() }
        mViewBinding.tvClose1.setOnClickListener { finish() }

        // Settings, clients and both bridge objects are in place before loadUrl, since WebView
        // exposes added interfaces only to pages loaded afterwards.
        initWebView()
        // Two instances under two names, so a page calling android.x or androidJS.x reaches the
        // same methods; the inner class keeps no state.
        mViewBinding.webContainer.addJavascriptInterface(JsInteration(), "android")
        mViewBinding.webContainer.addJavascriptInterface(JsInteration(), "androidJS")

        // 实时公交页的广告位
        mViewModel.advThirdShow()

        mViewBinding.webContainer.loadUrl(intent.extras?.getString("url", "") ?: "")
    }

    override fun onDestroy() {
        // The client exists only if a location request ever got as far as startLocation.
        if (::mlocationClient.isInitialized) mlocationClient.onDestroy()
        super.onDestroy()
    }

    private fun goBack() {
        // Pops one entry of page history; the activity closes only when there is none.
        if (mViewBinding.webContainer.canGoBack()) {
            mViewBinding.webContainer.goBack()
        } else {
            finish()
        }
    }

    private fun initWebView() {
        val web = mViewBinding.webContainer
        val set: WebSettings = web.settings
        set.allowFileAccess = false
        set.cacheMode = WebSettings.LOAD_DEFAULT
        set.domStorageEnabled = true
        set.setGeolocationEnabled(true)
        set.javaScriptEnabled = true //支持js
        set.loadWithOverviewMode = true
        set.setSupportZoom(true)
        set.displayZoomControls = false
        set.useWideViewPort = true
        // 禁止混合内容
        set.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        web.webViewClient = WebViewClient()

        web.webChromeClient = object : WebChromeClient() {
            //获取web加载过程
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 100 means the page finished, so the bar hides; any lower value shows the bar at
                // that percentage.
                if (newProgress == 100) {
                    mViewBinding.pbProgressBar.GONE()
                } else {
                    mViewBinding.pbProgressBar.apply { VISIBLE();progress = newProgress }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mViewBinding.tvTitle.text = title
            }

            // 申请定位权限
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // allow is true and retain is false, so the grant covers this request only and the
                // page asks again next time.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }

    private fun runMain(block: () -> Unit) {
        // launchWhenStarted runs the block on the main dispatcher and suspends it while the
        // activity is below STARTED, so bridge work never touches views from the bridge thread.
        lifecycleScope.launchWhenStarted {
            RunMainSuspend(block).run()
        }
    }

    /***********************申请定位权限************************/
    private fun requestPermission() {
        // Coarse and fine location are asked for in one request, and every outcome ends in a
        // useGetLocation call, so the page always gets an answer.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only part of the set was granted, and then the page gets
                    // the fixed coordinates instead of a real fix.
                    if (all) {
                        startLocation()
                    } else {
                        mViewBinding.webContainer.evaluateJavascript(
                            "javascript:useGetLocation(" + "{lngLat:[119.58,31.47]}" + ")",
                            PermissionGrantedCallback
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A denial, permanent or not, sends the same fixed coordinates as a partial
                    // grant.
                    mViewBinding.webContainer.evaluateJavascript(
                        "javascript:useGetLocation(" + "{lngLat:[119.58,31.47]}" + ")",
                        PermissionDeniedCallback
                    )
                }
            })
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // Single-fix mode: the listener is expected to be called once for this request.
        mLocationOption.setOnceLocation(true)

        // Destroying the old client before replacing it keeps repeated GetLocation calls from
        // leaving several clients running.
        if (::mlocationClient.isInitialized) mlocationClient.onDestroy()
        mlocationClient = AMapLocationClient(this)
        mlocationClient.setLocationOption(mLocationOption)
        mlocationClient.setLocationListener(AMapLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                // errorCode 0 is a successful fix. The array puts longitude first, then latitude,
                // as the fallback literal does.
                mViewBinding.webContainer.evaluateJavascript(
                    "javascript:useGetLocation({lngLat:[${location.longitude},${location.latitude}]})",
                    StartLocationCallback1
                )
            } else {
                // A null location or any error code sends the fixed coordinates.
                mViewBinding.webContainer.evaluateJavascript(
                    "javascript:useGetLocation(" + "{lngLat:[119.58,31.47]}" + ")",
                    StartLocationCallback2
                )
            }
        })
        mlocationClient.startLocation()
    }

    /**
     * JS交互通道
     */
    inner class JsInteration {

        @JavascriptInterface
        fun appShare(data: String) {
            // The data argument is unused here, as in most bridge methods. Only beforeEach and
            // czxAlipay pass the page's data on.
            runMain(AppShareAction(this@BrowserActivity))
        }

        @JavascriptInterface
        fun sacnCodeRiding(data: String) {
            runMain(ScanCodeRidingAction(this@BrowserActivity))
        }

        @JavascriptInterface
        fun appLoginLogout(data: String) {
            runMain(AppLoginLogoutAction(this@BrowserActivity))
        }

        @JavascriptInterface
        fun beforeEach(data: String) {
            runMain(BeforeEachAction(data, this@BrowserActivity))
        }

        @JavascriptInterface
        fun gotoDcep(data: String) {
            runMain(GotoDcepAction(this@BrowserActivity))
        }

        @JavascriptInterface
        fun figureAccount(data: String) {
            runMain(FigureAccountAction(this@BrowserActivity))
        }

        @JavascriptInterface
        fun ccbAccount(data: String) {
            runMain(CcbAccountAction(this@BrowserActivity))
        }

        @JavascriptInterface
        fun czxAlipay(data: String) {
            // Uses lifecycleScope directly rather than runMain and hands the raw order data to
            // payWithAlipay.
            lifecycleScope.launchWhenStarted {
                payWithAlipay(data)
            }
        }

        @JavascriptInterface
        fun GetLocation(data: String) {
            // The permission flow shows UI, so it starts on the main thread through runMain.
            runMain { requestPermission() }
        }

        @JavascriptInterface
        fun scanCode() {
            Log.e("js", "scanCode")
            val intent = Intent(this@BrowserActivity, ScanActivity::class.java)
            // The scanner's result comes back through QR_registerForActivityResult.
            QR_registerForActivityResult.launch(intent)
        }
    }

    //支付宝api同步回调
    val SDK_PAY_FLAG = 19

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where WebView calls are
     * required.
     */
    val mHandlerAlipayBySDK: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only SDK_PAY_FLAG is handled; any other what value is ignored.
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj must be a Map<String, String>; any other object throws
                    // ClassCastException at this cast.
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    // 判断resultStatus 为9000则代表支付成功，该笔订单是否真实支付成功，需要依赖服务端的异步通知
                    val isOk = TextUtils.equals(payResult.resultStatus, "9000")
                    if (isOk) {
                        //调用公交远程充值
                        val cid = intent.getStringExtra("card_no")
                        // The recharge starts only when the intent carried a non-empty card_no.
                        if (!cid.isNullOrEmpty()) {
                            TYSdkApi.getInstance(this@BrowserActivity).goCharge(cid)
                        }
                    }
                    // The page hears back whatever the outcome: 1 for status 9000, 0 for anything
                    // else.
                    mViewBinding.webContainer.evaluateJavascript(
                        "javascript:czxAlipayRes(${if (isOk) 1 else 0})",
                        AlipayResultCallback
                    )
                }
            }
        }
    }

    // 从乘车码等页面返回后刷新
    val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for every result code, a cancel included.
            Log.e("BrowserActivity", "back result")
            mViewBinding.webContainer.reload()
        }

    /**
     * A result without a data intent does nothing; data without a SCAN_RESULT shows a toast.
     */
    val QR_registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                data.getParcelableExtra<HmsScan>("SCAN_RESULT")?.let {
                    // 扫码内容作为JS字符串字面量传入，避免注入
                    mViewBinding.webContainer.evaluateJavascript(
                        "javascript:setScanResult(${JSONObject.quote(it.originalValue.trim())})",
                        ActivityResultStringCallback
                    )
                } ?: showToast("无法识别二维码")
            }
        }
}
