/*
 * Hosts an H5 route-planning page in a Tencent X5 WebView and links it to native features.
 * initView loads the page with the stored coordinates and token. It also registers JsInteration as
 * "android", so page scripts can toggle the back button, open native login, ask for a location or
 * report route changes. The stored token is written into the page's localStorage after every page
 * load and whenever the token LiveData changes. Location requests go through a permission prompt
 * to a one-shot AMap fix, which is handed back to the page. CallbackClient and ClientExtension
 * pass the WebView's touch and scroll events to its default handling, and allow pull-to-refresh
 * only at a vertical edge.
 */
package com.solridex.axbapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.VuePageBean
import com.solridex.axbapp.databinding.FragmentRoutePlanningBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.RoutePlanningViewModel
import com.solridex.axbapp.utils.WebViewHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewCallbackClient
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RoutePlanningFragment : BaseFragment<RoutePlanningViewModel, FragmentRoutePlanningBinding>() {
    // 声明AMapLocationClient类对象
    private lateinit var mlocationClient: AMapLocationClient

    //声明AMapLocationClientOption对象
    private lateinit var mLocationOption: AMapLocationClientOption

    private lateinit var webViewHelper: WebViewHelper

    val mViewModel: RoutePlanningViewModel by activityViewModel()

    //vue页面监听路由跳转
    var vuePageBean: VuePageBean? = null
    /**
     * initView must run before initSubscribe, because the observer may call login, which evaluates
     * script through the webViewHelper that initView assigns.
     */
    override fun loadDate() {
        initView()
        initSubscribe()
    }

    private fun initView() {
        ImmersionBar.with(this, false).apply {
            //初始化状态栏反色字体
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }

        // Every later call in this class goes through this helper, so it must be assigned before
        // the bridge, the clients and the lifecycle forwarding use it.
        webViewHelper = WebViewHelper.with(mViewBinding.webContainer)
        // Page scripts reach the bridge as window.android; the lifecycle scope lets its callbacks
        // wait until the fragment is started.
        webViewHelper.addJavascriptInterface(
            JsInteration(lifecycleScope,mViewBinding.ivBack),"android"
        )
        initWebViewChromeClient()
        initWebViewClient()
        // The query carries the last stored longitude, latitude and access token; string
        // templating writes the text null for any value that is missing.
        webViewHelper.loadUrl("${URL_H5}/routePlan?lng=${mDataStoreUtil.appLocation.value?.longitude}&lat=${mDataStoreUtil.appLocation.value?.latitude}&ngAccessToken=${mDataStoreUtil.tokenResBean.value?.ngAccessToken}")
        mViewBinding.ivBack.setOnClickListener {
            webViewHelper.canGoBack()
        }
        mViewBinding.srlRefresh.apply {
            setRefreshHeader(ClassicsHeader(requireContext()))
            // The refresh indicator is closed right after reload is called, without waiting for
            // the page to finish loading.
            setOnRefreshListener {
                webViewHelper.reload()
                // 只记录地址部分，查询参数里带有访问令牌
                Log.e("webViewHelper",webViewHelper.webView.url.toString().substringBefore("?"))
                mViewBinding.srlRefresh.finishRefresh()
            }
        }
        // Both listeners are property initializers further down; they run at construction, before
        // loadDate, so they are already set here.
        webViewHelper.webView.setWebViewCallbackClient(callbackClient)
        webViewHelper.webView.setWebViewClientExtension(clientExtension)

    }

    /**
     * Its annotated methods are called from the page on a bridge thread, so each one moves into
     * the lifecycle scope before touching views.
     */
    inner class JsInteration(val lifecycleScope: LifecycleCoroutineScope,var ivBack:ImageView) {

        // 由于JS中的方法不在View的初始化线程里，所以需要该方法
        private fun runMain(function0: () -> Unit) {
            // launchWhenStarted holds the block until the fragment is at least started, so a call
            // made in the background runs on return instead of touching views early.
            lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.Main) {
                    function0()
                }
            }
        }

        /**
         * 返回按钮是否显示
         *
         */
        @JavascriptInterface
        fun hasBackButton(data: String) {
            lifecycleScope.launchWhenStarted {
                // Only the exact string "1" shows the back button; any other value hides it.
                if (data == "1") {
                    ivBack.VISIBLE()
                } else {
                    ivBack.GONE()
                }
            }
        }
        @JavascriptInterface
        fun AppLogin(data: String) {
            runMain {
                jumpToNative("/czx/login")
            }
        }

        /**
         * 获取经纬度
         *
         */
        @JavascriptInterface
        fun GetLocation(data: String) {
            runMain {
                // Nothing is returned here; the fix reaches the page later, when startLocation's
                // listener calls useGetLocation.
                requestPermission()
            }
        }


        //监听H5每一次路由跳转,H5需要处理路由
        @JavascriptInterface
        fun beforeEach(data: String) {
            runMain {
                Log.e("beforeEach", data.toString() )
                // The page's JSON becomes a VuePageBean; malformed JSON makes Gson throw inside
                // this coroutine.
                vuePageBean = Gson().fromJson(data,VuePageBean::class.java)
                // Example: to = "/rpResultPlan?id=3" gives index 1, which is above -1, so refresh
                // is turned off; a null bean or null to gives -1 and leaves refresh as it was.
                if ((vuePageBean?.to?.indexOf("rpResultPlan") ?: -1) > -1){
                    mViewBinding.srlRefresh.setEnableRefresh(false)
                }
            }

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
    override fun onDestroyView() {
        // The client exists only once a location request has started, so teardown is guarded by
        // isInitialized.
        if (::mlocationClient.isInitialized) {
            mlocationClient.onDestroy()
        }
        webViewHelper.onDestroyView()
        super.onDestroyView()
    }
    private fun initSubscribe() {
        // A non-null bean pushes its token into the page and a null bean clears it; the fragment
        // itself is the lifecycle owner.
        mDataStoreUtil.tokenResBean.observe(this) {
            if (it != null) {
                login()
            } else {
                logout()
            }
        }
    }

    private fun initWebViewClient() {
        webViewHelper.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                // Unlike initSubscribe, this checks the token field itself, so a bean whose
                // ngAccessToken is null logs the page out here.
                if (mDataStoreUtil.tokenResBean.value?.ngAccessToken != null) {
                    login()
                } else {
                    logout()
                }
            }

            override fun shouldInterceptRequest(
                p0: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(p0, request)
            }

            // 其他站点的页面交给系统浏览器打开，不带 android 接口和令牌
            override fun shouldOverrideUrlLoading(p0: WebView, url: String): Boolean {
                // Same-origin URLs return false so the WebView loads them itself. Any other URL
                // goes to an ACTION_VIEW intent; runCatching drops the error when no app can
                // handle it, and true still stops the WebView from loading it.
                if (isAppOrigin(url)) return false
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                return true
            }
        })
    }

    private fun initWebViewChromeClient() {
        webViewHelper.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(p0: WebView?, newProgress: Int) {
                // Example: progress 40 shows the bar at 40, and 100 hides it.
                if (newProgress == 100) {
                    mViewBinding.pbProgressBar.GONE()
                } else {
                    mViewBinding.pbProgressBar.VISIBLE()
                    mViewBinding.pbProgressBar.progress = newProgress
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Geolocation is granted only to origins that match URL_H5 in scheme, host and
                // port; false means the decision is not retained.
                callback?.invoke(origin, isAppOrigin(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        })
    }

    private fun isAppOrigin(origin: String?): Boolean {
        if (origin.isNullOrEmpty()) return false
        val base = Uri.parse(URL_H5)
        val target = Uri.parse(origin)
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
                target.host.equals(base.host, ignoreCase = true) &&
                target.port == base.port
    }

    /**
     * 登陆
     */
    private fun login() {
        // The token is placed between single quotes as is; a null token is written as the text
        // null.
        val jsStr =
            "window.localStorage.setItem('ngAccessToken','${mDataStoreUtil.tokenResBean.value?.ngAccessToken}');"
        // 不把访问令牌写进日志
        Log.e("js", "window.localStorage.setItem('ngAccessToken','***');")

        webViewHelper.evaluateJavascript(jsStr) {
            //js返回的结果
        }
    }

    /**
     * 退出
     */
    private fun logout() {
        // Overwriting the key means the page no longer sees the earlier token.
        val jsStr = "window.localStorage.setItem('ngAccessToken','');"

        webViewHelper.evaluateJavascript(jsStr) { string ->
            Log.e("evaluateJavascript", string.toString())
        }
    }
    fun requestPermission() {
        // Both location permissions are requested together, and startLocation runs only when all
        // of them are granted; a partial grant or a denial does nothing.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        startLocation()
                    }
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                }
            })
    }
    /**
     * Each call builds new options and destroys any earlier client before creating another, so
     * repeated GetLocation calls leave only one client.
     */
    private fun startLocation() {
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true)
        //初始化AMapLocationClient
        if (::mlocationClient.isInitialized) {
            mlocationClient.onDestroy()
        }
        // requireActivity throws if the fragment is not attached when the permission result
        // arrives.
        mlocationClient = AMapLocationClient(requireActivity())
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption)
        //设置定位监听
        mlocationClient.setLocationListener {
            // AMap reports success as errorCode 0. Example: 116.39 and 39.9 produce
            // javascript:useGetLocation({lngLat:[116.39,39.9]}), an object literal passed straight
            // to the page function.
            if (it != null && it.errorCode == 0) {
                val lngLat = """
                    {lngLat:[${it.longitude},${it.latitude}]}
                """.trimIndent()
                webViewHelper.evaluateJavascript("javascript:useGetLocation($lngLat)"){
                }
            } else {
                // A null location and a nonzero code both land here; the code and info are printed
                // as null when the location is null.
                Log.e(
                    "AmapErr",
                    "定位失败," + it?.errorCode + ": " + it?.errorInfo
                )
                showToast("定位失败，请检查定位权限和GPS是否打开")
            }
        }
        //启动定位
        mlocationClient.startLocation()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_route_planning
    }
    //监听webView的事件
    val callbackClient = CallbackClient()

    //监听webView的事件
    val clientExtension = ClientExtension()
    /**
     * Each override calls the matching super_ method of the X5 WebView, so events keep their
     * default handling; invalidate does nothing.
     */
    inner class CallbackClient: WebViewCallbackClient {
        override fun onTouchEvent(event: MotionEvent, view: View): Boolean {
            return webViewHelper.webView.super_onTouchEvent(event)
        }

        override fun invalidate() {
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

        override fun computeScroll(view: View) {
            webViewHelper.webView.super_computeScroll()
        }

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean,
            view: View
        ) {
            webViewHelper.webView.super_onOverScrolled(scrollX,scrollY,clampedX, clampedY)
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, view: View) {
            webViewHelper.webView.super_onScrollChanged(l, t, oldl, oldt)
        }

        override fun dispatchTouchEvent(event: MotionEvent, view: View): Boolean {
            return webViewHelper.webView.super_dispatchTouchEvent(event)
        }

        override fun onInterceptTouchEvent(event: MotionEvent, view: View): Boolean {
            return webViewHelper.webView.super_onInterceptTouchEvent(event)
        }
    }
    /**
     * Receives the X5 view hooks and passes them to callbackClient, so default scrolling stays
     * while it watches over-scroll.
     */
    inner class  ClientExtension: ProxyWebViewClientExtension(){
        override fun onUrlChange(url: String?, title: String?) {
            super.onUrlChange(url, title)
            Log.e("onUrlChange",url + "," + title)
        }
        override fun onTouchEvent(event: MotionEvent, view: View): Boolean {
            if (event.action == 0){
                vuePageBean?.to?.indexOf("rpResultPlan")
            }
            return callbackClient.onTouchEvent(event, view)

        }

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean,
            view: View
        ) {
            // Example: pulling down at the top gives clampedY true and enables refresh, while
            // scrolling mid-page gives false and disables it. On a route containing rpResultPlan,
            // refresh stays off either way.
            callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view)
            if ((vuePageBean?.to?.indexOf("rpResultPlan") ?: -1) > -1){
                mViewBinding.srlRefresh.setEnableRefresh(false)
            }else {
                mViewBinding.srlRefresh.setEnableRefresh(clampedY)
            }
        }

        override fun onInterceptTouchEvent(event: MotionEvent, view: View): Boolean {
            return callbackClient.onInterceptTouchEvent(event,view)
        }

        override fun dispatchTouchEvent(event: MotionEvent, view: View): Boolean {
            return callbackClient.dispatchTouchEvent(event, view)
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
            return callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent,view)
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, view: View) {
            callbackClient.onScrollChanged(l, t, oldl, oldt, view)
        }

        override fun computeScroll(view: View) {
            callbackClient.computeScroll(view)
        }

    }
}
