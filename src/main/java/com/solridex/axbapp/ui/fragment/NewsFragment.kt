/*
 * Shows an H5 page in a Tencent X5 WebView and connects that page to native features. loadDate
 * builds the WebViewHelper, registers the JsInteration bridge, applies settings and clients, and
 * then loads rootUrl. The page calls bridge methods to start native work: permissions and a
 * one-shot location, Alipay payment, scanning, navigation and bus reminders. Results go back to
 * the page by evaluating global JavaScript functions such as useGetLocation, czxAlipayRes and
 * setScanResult. Navigation writes mDataStoreUtil.isHideMainBottomTab, and initSubscribe collects
 * that flow to show or hide the back button.
 */
package com.solridex.axbapp.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.com.cylalix.libtysdk.TYSdkApi
import com.alipay.sdk.app.PayTask
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.BusRemindBean
import com.solridex.axbapp.bean.PayJsonBean
import com.solridex.axbapp.bean.PayResult
import com.solridex.axbapp.databinding.FragmentNewsBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.ScanActivity
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog
import com.solridex.axbapp.ui.viewmodel.MainNewsViewModel
import com.solridex.axbapp.utils.BusRemindUtil
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.GDNaviUtil
import com.solridex.axbapp.utils.WebViewHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.ml.scan.HmsScan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewCallbackClient
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent

class NewsFragment : BaseFragment<MainNewsViewModel, FragmentNewsBinding>() {
    /**
     * Scoped to the host activity through Koin, so other fragments of the same activity share this
     * instance.
     */
    val mViewModel by activityViewModel<MainNewsViewModel>()
    lateinit var webViewHelper: WebViewHelper

    /**
     * shouldInterceptRequest compares the WebView's current URL with this exact string to decide
     * whether the page has left the landing page.
     */
    val rootUrl = "${URL_H5}/travelBill/information"

    /**
     * Only startLocation creates this client, so every other use checks isInitialized first.
     */
    private lateinit var mlocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption

    val callbackClient = CallbackClient()

    override fun loadDate() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }

        // The helper must exist before anything below, because the interfaces, settings, clients
        // and first loadUrl all go through it.
        webViewHelper = WebViewHelper.with(mViewBinding.webContainer)
        mViewBinding.ivBack.setOnClickListener {
            webViewHelper.canGoBack()
        }
        // Registers two separate JsInteration instances, so page scripts can call the same methods
        // as window.android or as window.androidJS.
        webViewHelper.addJavascriptInterface(JsInteration(), "android")
        webViewHelper.addJavascriptInterface(JsInteration(), "androidJS")

        initView()
        initWebViewChromeClient()
        // Loads only after initView and initWebViewChromeClient, so the first page already has the
        // settings, URL handling and progress reporting.
        webViewHelper.loadUrl(rootUrl)


        initSubscribe()


        // Pull-to-refresh reloads the current page. The spinner stops in onPageFinished or when
        // progress reaches 100.
        mViewBinding.srlRefresh.setRefreshHeader(ClassicsHeader(requireContext()))
        mViewBinding.srlRefresh.setOnRefreshListener{
            webViewHelper.reload()
        }

    }

    override fun onPause() {
        webViewHelper.onPause()
        super.onPause()
    }

    override fun onResume() {
        webViewHelper.onResume()
        super.onResume()
    }

    /**
     * Destroys the location client before the WebView helper, and only if startLocation ever
     * created one.
     */
    override fun onDestroyView() {
        if (::mlocationClient.isInitialized) mlocationClient.onDestroy()
        webViewHelper.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Configures the WebView and installs a WebViewClient. The client decides where each
     * navigation goes, writes the token after each page load and sets the back-button flag.
     */
    private fun initView() {
        val web = webViewHelper.webView

        /*web设置*/
        web.setBackgroundColor(0)
        web.setOverScrollMode(WebView.OVER_SCROLL_NEVER) //不显示越界滚动效果

        // JavaScript and DOM storage must be on for the bridge calls and for the localStorage
        // token written in onPageFinished.
        val set: WebSettings = web.getSettings()
        set.setAllowFileAccess(true) // 设置允许访问文件数据
        set.setCacheMode(WebSettings.LOAD_DEFAULT)
        set.setDomStorageEnabled(true)
        set.setGeolocationEnabled(true)
        set.setJavaScriptEnabled(true) //支持js
        set.setLoadWithOverviewMode(true)
        set.setSupportZoom(true)
        set.setDisplayZoomControls(false)
        set.setUseWideViewPort(true)
        // Sets the mixed content mode only on API 21 and higher; older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 禁止混合内容
            set.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }

        /*webview监听*/
        webViewHelper.setWebViewClient(object :  WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            // Both branches return true, so the WebView never loads a URL on its own here.
            // Same-origin URLs are loaded explicitly, and all others are handed to another app.
            override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
                // 其他站点的页面交给系统浏览器打开，不带 android/androidJS 接口
                if (!isH5Origin(url)) {
                    // runCatching absorbs the failure when no app can handle the URL, for example
                    // ActivityNotFoundException. The navigation still counts as handled.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    return true
                }
                // Any in-app navigation marks the page as not the landing page, which makes
                // initSubscribe show the back button. The write waits until the fragment is
                // resumed.
                lifecycleScope.launchWhenResumed {
                    mDataStoreUtil.isHideMainBottomTab.value = true
                }
                webview.loadUrl(url)

                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Writes the token only for pages whose origin matches URL_H5. If no token is
                // saved, an empty string is stored under ngAccessToken.
                if (isH5Origin(url)) {
                    val sb = StringBuilder()
                    sb.append("window.localStorage.setItem('ngAccessToken','")
                        .append(DataStoreUtil.tokenResBean.value?.ngAccessToken ?: "")
                        .append("');")
                    webViewHelper.evaluateJavascript(sb.toString()) {
                        Log.e("setLocalStorage", it)
                    }
                }
                // Stops the pull-to-refresh spinner after every finished page, whatever its
                // origin.
                mViewBinding.srlRefresh.finishRefresh()

            }

            //接收到的资源
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {

                // Runs for every resource request, not only page loads. Each request queues a
                // coroutine that sets the flag to true whenever the current URL differs from
                // rootUrl, even when it is only rootUrl plus a query.
                if (view != null && request != null) {
                    lifecycleScope.launchWhenResumed {
                        mDataStoreUtil.isHideMainBottomTab.value  = view.url.toString() != rootUrl
                        Log.e("intercept"," ${view.url.toString() }")

                    }
                }

                // 获取请求报文头信息。
                val headers = request?.requestHeaders

                // Keeps the Referer of the latest request that carried one in mReffer. Requests
                // without the header leave the previous value.
                if (headers != null) {
                    if (headers.containsKey("Referer")) {
                        // 这个即为http请求的referer
                        mReffer = headers["Referer"].toString()
                    }
                }
                // Always falls back to default handling, so no response is replaced here.
                return super.shouldInterceptRequest(view, request)
            }

        })

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_news
    }

    /**
     * Same-origin test against URL_H5. Scheme and host are compared ignoring case, and the port
     * must match exactly. A null URL, or a base with no host, never matches.
     */
    private fun isH5Origin(url: String?): Boolean {
        if (url == null) return false
        val base = Uri.parse(URL_H5)
        val target = Uri.parse(url)
        // Uri.getPort returns -1 when no port is written, so a URL that states port 443 does not
        // match a base that leaves the port out.
        return base.host != null &&
                base.scheme.equals(target.scheme, ignoreCase = true) &&
                base.host.equals(target.host, ignoreCase = true) &&
                base.port == target.port
    }

    /**
     * Collects while the fragment is at least started: true shows ivBack and false hides it.
     */
    private fun initSubscribe() {
        lifecycleScope.launchWhenStarted {
            mDataStoreUtil.isHideMainBottomTab.collect {
                if (it){
                    mViewBinding.ivBack.VISIBLE() ;
                } else {
                    mViewBinding.ivBack.GONE() ;
                }
           }
        }
    }


    /**
     * 初始化
     */
    private fun initWebViewChromeClient(){
        webViewHelper.setWebChromeClient(object : WebChromeClient(){
            //获取web加载过程
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Log.e("newProgress",newProgress.toString())
                // At 100 the bar is hidden and any refresh spinner is stopped. Lower values show
                // the bar and set its progress.
                if (newProgress == 100){
                    mViewBinding.srlRefresh.finishRefresh()
                    mViewBinding.pbProgressBar.apply { GONE() }
                } else {
                    mViewBinding.pbProgressBar.apply { VISIBLE();setProgress(newProgress) }
                }
            }

            // 申请定位权限
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Grants geolocation to any origin that asks. Because retain is false, the grant
                // is not remembered and the prompt repeats on the next request.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        })

    }

    /***********************申请定位权限************************/
    private fun requestPermission() {
        // Asks for coarse and fine location together. Every outcome ends in a useGetLocation call
        // to the page, either from startLocation or with the fixed fallback coordinates below.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // all is false when only some permissions were granted, such as coarse without
                    // fine. That case sends the same fixed coordinates as a denial.
                    if (all) {
                        startLocation()
                    } else {
                        webViewHelper.evaluateJavascript(
                            "javascript:useGetLocation("
                                    + "{lngLat:[119.58,31.47]}" + ")"
                        ) {}
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    webViewHelper.evaluateJavascript(
                        "javascript:useGetLocation("
                                + "{lngLat:[119.58,31.47]}" + ")"
                    ) {}
                }
            })
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // Builds a fresh option object on each call, with high-accuracy mode and a single fix.
        mLocationOption = AMapLocationClientOption()
        mLocationOption.setLocationMode(
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)


        mLocationOption.setOnceLocation(true)

        // Destroys a client from an earlier request before replacing it, so only one client is
        // held and onDestroyView can release it.
        if (::mlocationClient.isInitialized) mlocationClient.onDestroy()
        mlocationClient = AMapLocationClient(requireActivity())
        mlocationClient.setLocationOption(mLocationOption)
        mlocationClient.setLocationListener(AMapLocationListener { location ->
            if (location != null) {
                // errorCode 0 means a usable fix. The array puts longitude first, so a fix at
                // latitude 30.5, longitude 114.3 sends {lngLat:[114.3,30.5]}. An error or a null
                // location sends the fixed fallback pair instead.
                if (location.errorCode == 0) {
                    val resultLatLngJson = """
                {lngLat:[${location.longitude},${location.latitude}]}
            """.trimIndent()
                    webViewHelper.evaluateJavascript("javascript:useGetLocation($resultLatLngJson)"
                    ) { }
                } else {
                    webViewHelper.evaluateJavascript("javascript:useGetLocation(" + "{lngLat:[119.58,31.47]}" + ")") {
                    }
                }
            } else {
                webViewHelper.evaluateJavascript("javascript:useGetLocation(" + "{lngLat:[119.58,31.47]}" + ")") {
                }
            }
        })
        // Starts the request asynchronously; the result reaches the page only through the listener
        // above.
        mlocationClient.startLocation()
    }

    /***********************申请定位权限end***************************/


    /** web中的手势冲突可以调用这个 */
    inner class CallbackClient : WebViewCallbackClient {

        /**
         * Each override passes the call to the WebView's matching super_ method, so scrolling and
         * touch keep their default behavior. Per-event gesture handling can be changed here.
         */
        override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean, view: View) {
            webViewHelper.webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        }

        override fun overScrollBy(
            deltaX: Int,
            deltaY: Int,
            scrollX: Int,
            scrollY: Int,
            scrollRangeX: Int,
            scrollRangeY: Int,
            maxOverScrollX: Int,
            maxOverScrollY: Int,
            isTouchEvent: Boolean,
            view: View
        ): Boolean {
            return webViewHelper.webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, view: View) {
            webViewHelper.webView.super_onScrollChanged(l, t, oldl, oldt)
        }

        override fun dispatchTouchEvent(ev: MotionEvent, view: View): Boolean {
            return webViewHelper.webView.super_dispatchTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent, view: View): Boolean {
            return webViewHelper.webView.super_onInterceptTouchEvent(ev)
        }

        override fun onTouchEvent(event: MotionEvent, view: View): Boolean {
            return webViewHelper.webView.super_onTouchEvent(event)
        }

        override fun computeScroll(view: View) {
            webViewHelper.webView.super_computeScroll()
        }

        /**
         * Left empty, so invalidate requests routed through this client do nothing.
         */
        override fun invalidate() {

        }
    }

    /**
     * JS交互通道
     */
    inner class JsInteration {
        /**
         * Resolved from Koin once per JsInteration instance, so each of the two registered
         * instances holds its own reference.
         */
        private val busRemindUtil: BusRemindUtil = KoinJavaComponent.getKoin().get<BusRemindUtil>()

        /**
         * Bridge methods are called off the main thread, so UI work is posted through here.
         * launchWhenStarted holds the block until the fragment is at least started.
         */
        private fun runMain(block: () -> Unit) {
            lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.Main) {
                    block.invoke()
                }
            }
        }

        @JavascriptInterface
        fun AppOnBusRemind(data: String) {
            Log.i("AppOnBusRemind", data)
            val obj =Gson().fromJson(data, BusRemindBean::class.java)
            // Sets isUpOrDown to 0 before handing the bean to busRemindUtil; AppOffBusRemind sets
            // it to 1.
            obj.isUpOrDown = 0
            busRemindUtil.appOnBusRemind(obj )
        }

        @JavascriptInterface
        fun AppOffBusRemind(data: String) {
            Log.i("AppOffBusRemind", data)
            val  obj = Gson().fromJson(data, BusRemindBean::class.java)
            obj.isUpOrDown = 1
            busRemindUtil.appOffBusRemind(obj)
        }

        @JavascriptInterface
        fun vfuChong(data: String) {
            // Does not read data, so charging starts without a card number, unlike the call after
            // a successful payment.
            TYSdkApi.getInstance(requireActivity()).goCharge()

        }

        @JavascriptInterface
        fun collectionRemind(data: String) {
            // Posts true on the "reRequest" LiveEventBus channel for other subscribers and ignores
            // the page's payload.
            LiveEventBus.get("reRequest", Boolean::class.java).post(true)

        }

        @JavascriptInterface
        fun appShare(data: String) {
            runMain {
                ShareAppChannelDialog.newInstance().show(requireActivity().supportFragmentManager,"show")

            }

        }

        @JavascriptInterface
        fun ysfPay(data: String) {
            Log.i("ysfpay", data)
        }

        @JavascriptInterface
        fun czxAlipay(data: String) {
            lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.IO) {
                    val jsonBean = Gson().fromJson(data, PayJsonBean::class.java)
                    // Only payType 2 is handled. Any other type returns without calling
                    // czxAlipayRes, so the page gets no answer.
                    if (jsonBean.payType == 2) {
                        val alipay = PayTask(requireActivity())
                        // payV2 blocks until the payment UI finishes, which is why it runs on
                        // Dispatchers.IO. The second argument asks the SDK to show its loading
                        // indicator.
                        val result: Map<String, String> = alipay.payV2(
                            jsonBean.payOrderStr.notifyBody, true
                        )
                        // Sends the result map to the main-looper handler under SDK_PAY_FLAG, so
                        // the page callback runs on the main thread.
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandlerAlipayBySDK.sendMessage(msg)
                    }
                }
            }
        }

        @JavascriptInterface
        fun sacnCodeRiding(data: String) {
            runMain {

                // With a saved token the user goes to the bus code route; without one, to login
                // first.
                if (mDataStoreUtil.tokenResBean.value != null) {
                    jumpToNative("/czx/busCode")

                } else {
                    jumpToNative("/czx/login")

                }
            }
        }

        @JavascriptInterface
        fun ccbAccount(data: String) {
            runMain {

                // ifEcityUser answers with a status string. "1" or "3" opens the account SDK with
                // the queried user info and reloads the page when it finishes. Any other value
                // opens BusCodeActivity in myPurse mode.
                mViewModel.ifEcityUser {
                    if (it == "1" || it == "3") {
                        mViewModel.queryEcityUserInfo { bean: BusOpenECardBean ->

                            mDataStoreUtil.openCCBSDK(requireActivity() as AppCompatActivity, bean) {
                               webViewHelper.reload()
                            }



                        }
                    } else {
                        val intent = Intent(requireActivity(), BusCodeActivity::class.java)
                        intent.putExtra("from",  BusCodeActivity.BusCodeEnterType.myPurse)
                        // Launched through registerForActivityResult, so the page reloads when
                        // that activity returns.
                        registerForActivityResult.launch(intent)
                    }
                }


            }

        }

        @JavascriptInterface
        fun GetLocation(data: String) {
            // The location reaches the page later through useGetLocation, not as a return value.
            requestPermission()

        }

        /**
         * The decoded text comes back through QR_registerForActivityResult, which passes it to
         * setScanResult.
         */
        @JavascriptInterface
        fun scanCode() {
            Log.e("js", "scanCode")
            val intent = Intent(requireActivity(), ScanActivity::class.java)
            QR_registerForActivityResult.launch(intent)
        }

        @JavascriptInterface
        fun gotoMap(mapGcj02Lat: String, mapGcj02Lng: String, mapBd09Lat: String, name: String) {
            GDNaviUtil.naviGDPoint(
                requireActivity(),
                mapGcj02Lat.toDouble(),
                mapGcj02Lng.toDouble(),
                name
            )
        }


    }


    //支付宝api同步回调
    val SDK_PAY_FLAG = 19
    var mReffer:String = "";

    /**
     * Runs on the main looper, so the page callback below always runs on the UI thread, whichever
     * thread posted the message.
     */
    val mHandlerAlipayBySDK: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Only a resultStatus of exactly "9000" counts as success. Any other status
                    // reports failure to the page.
                    var isOk = false
                    val payResult =
                        PayResult(msg.obj as Map<String, String>)

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus: String = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        isOk = true

                        // Reads the card number from the host activity's card_no extra. Charging
                        // runs only when it is present and non-empty, but success is reported to
                        // the page either way.
                        val cid = requireActivity().intent.getStringExtra("card_no");
                        //调用公交远程充值
                        cid?.let {
                            if(it.isNotEmpty()) {
                                TYSdkApi.getInstance(requireActivity()).goCharge(it);


                            }
                        }



                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        isOk = false
                    }

                    // Calls czxAlipayRes(1) on success and czxAlipayRes(0) otherwise.
                    webViewHelper.evaluateJavascript("javascript:czxAlipayRes(${if(isOk)1 else 0})") { }

                }

            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. The page reloads whatever result code comes
     * back.
     */
    val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) {
            Log.e("BrowserActivity", "back result")
            webViewHelper.reload()
        }

    /**
     * A result with no data intent does nothing. Data without an HmsScan extra shows a toast.
     * Otherwise the trimmed value goes to setScanResult as a quoted JavaScript string.
     */
    val  QR_registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { data ->
            data.getParcelableExtra<HmsScan>("SCAN_RESULT")?.let {
                Log.e("v", it.originalValue)
                val v = it.originalValue
                // 扫码内容作为JS字符串字面量传入，避免注入
                webViewHelper.evaluateJavascript("javascript:setScanResult(${JSONObject.quote(v.trim())})") { }
            } ?: showToast("无法识别二维码")
        }
    }
}
