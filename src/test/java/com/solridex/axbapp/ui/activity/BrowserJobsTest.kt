package com.solridex.axbapp.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import cn.jiguang.share.android.api.JShareInterface
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.jumpWithType
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logs out as the app does; the store keeps the login across the tests of one class. */
internal fun AppTest.logOutUser() {
    DataStoreUtil.realLogOut()
    waitUntil { DataStoreUtil.tokenResBean.value == null }
}

internal val shadowApp get() = shadowOf(RuntimeEnvironment.getApplication())

/** Opens a page the way the app does (jumpToBrowser through ARouter) and follows to BrowserActivity. */
internal fun openBrowser(url: String): BrowserActivity {
    jumpToBrowser(url)
    return Robolectric.buildActivity(BrowserActivity::class.java, shadowApp.nextStartedActivity).setup().get()
}

internal val BrowserActivity.web: WebView get() = mViewBinding.webContainer

/** The bridge object the page calls as window.android. */
internal val BrowserActivity.js get() = shadowOf(web).getJavascriptInterface("android") as BrowserActivity.JsInteration

class BrowserJobsTest : AppTest() {
    /** The page loads with the token; on its real-time bus route the ad row shows, as advThirdShow's realtime_bus entry says. */
    @Test
    fun loadsPageWithTokenAndShowsAdRowOnRealTimeBus() {
        logIn()
        val browser = openBrowser("${backend.url}/h5/realTimeBus")
        assertEquals("${backend.url}/h5/realTimeBus?ngAccessToken=${DataStoreUtil.tokenResBean.value!!.ngAccessToken}",
            shadowOf(browser.web).lastLoadedUrl)
        waitUntil { browser.mViewModel.AdvThirdShowResult.value != null }
        browser.js.beforeEach("""{"to":"/realTimeBus/line","from":"/"}""")
        waitUntil { browser.mViewBinding.rlAd.visibility == View.VISIBLE }
        browser.js.beforeEach("""{"to":"/travelBill","from":"/realTimeBus"}""")
        waitUntil { browser.mViewBinding.rlAd.visibility == View.GONE }
    }

    /** The page's share opens a share sheet whose WeChat channel shares through JShare. */
    @Test
    fun shareSharesThroughJShare() {
        JShareInterface.shareSucceeds = true
        val browser = openBrowser("${backend.url}/h5/invite")
        browser.js.appShare("")
        waitUntil { browser.supportFragmentManager.findFragmentByTag("show") != null }
        val sheet = browser.supportFragmentManager.findFragmentByTag("show") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.tv_weChat).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "分享成功" }
    }

    /** Scan-to-ride opens the ride code when logged in, else the login page. */
    @Test
    fun rideCodeOrLogin() {
        logOutUser()
        val browser = openBrowser("${backend.url}/h5/cardService")
        browser.js.sacnCodeRiding("")
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        assertEquals("com.solridex.axbapp.ui.activity.login.LoginActivity", shadowApp.nextStartedActivity.component!!.className)
        logIn()
        browser.js.sacnCodeRiding("")
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        assertEquals(BusCodeActivity::class.java.name, shadowApp.nextStartedActivity.component!!.className)
    }

    /** The page's logout drops the login, closes the page and goes home with the logout notice. */
    @Test
    fun logoutGoesHome() {
        logIn()
        val browser = openBrowser("${backend.url}/h5/myPurse")
        browser.js.appLoginLogout("")
        waitUntil { browser.isFinishing }
        assertNull(DataStoreUtil.tokenResBean.value)
        val home = shadowApp.nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("exit", home.getStringExtra("toMain"))
    }

    /** Without the e-CNY wallet app the tip offers its download page, which opens in a browser app. */
    @Test
    fun eCnyWalletDownload() {
        logIn()
        val browser = openBrowser("${backend.url}/h5/myPurse")
        val viewer = ComponentName("web.viewer", "web.viewer.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        browser.js.gotoDcep("")
        waitUntil { browser.supportFragmentManager.findFragmentByTag("tip") != null }
        val tip = browser.supportFragmentManager.findFragmentByTag("tip") as TipDialogFragment
        tip.mViewBinding.btnConfirm.performClick()
        assertEquals("https://pilot.app.ecny.pbcdci.cn/download/index.html", shadowApp.nextStartedActivity.dataString)
    }

    /** The e-card and CCB accounts: without a ride code they open the ride code's opening pages; with one, CCB's opens the CCB SDK. */
    @Test
    fun accountsOpenRideCodeOrCcbSdk() {
        logIn()
        val browser = openBrowser("${backend.url}/h5/myPurse")
        for (account in listOf(browser.js::figureAccount, browser.js::ccbAccount)) {
            account("")
            waitUntil { shadowApp.peekNextStartedActivity() != null }
            val open = shadowApp.nextStartedActivity
            assertEquals(BusCodeActivity::class.java.name, open.component!!.className)
            assertEquals("2", open.getStringExtra("openTagFirst"))
        }

        val busCode: BusCodeRepository = getKoin().get()
        runBlocking { busCode.openEleCard(BusOpenECardBean("320400199001011234", 1, "13800138000", "10001", "张三", payType = "1")) }
        browser.js.ccbAccount("")
        waitUntil { ShadowToast.getTextOfLatestToast() == "建行服务不可用" }
    }

    /** Alipay pays for the page's order; the page hears czxAlipayRes(1), or 0 when the payment is cancelled. */
    @Test
    fun alipayAnswersPage() {
        val browser = openBrowser("${backend.url}/h5/cardService")
        val order = """{"payType":2,"payOrderStr":{"notifyBody":"app_id=1&biz_content=order"},"resultUrl":""}"""
        browser.js.czxAlipay(order)
        waitUntil { shadowOf(browser.web).lastEvaluatedJavascript == "javascript:czxAlipayRes(0)" }
        PayTask.result = mapOf("resultStatus" to "9000", "result" to "paid", "memo" to "")
        browser.js.czxAlipay(order)
        waitUntil { shadowOf(browser.web).lastEvaluatedJavascript == "javascript:czxAlipayRes(1)" }
    }

    /** The agreement page loads the link it is given; a notice's rich text shows with its pictures fitted to the width. */
    @Test
    fun agreementAndRichTextPages() {
        jumpToNative("/czx/AgreementBrowser", Bundle().apply { putString("url", "$URL_H5/userAgreement") })
        val agreement = Robolectric.buildActivity(AgreementBrowserActivity::class.java, shadowApp.nextStartedActivity).setup().get()
        assertEquals("${backend.url}/h5/userAgreement", shadowOf(agreement.webview).lastLoadedUrl)
        agreement.tv_title.rootView.findViewById<View>(R.id.tv_close).performClick()
        assertTrue(agreement.isFinishing)

        jumpWithType(Gson().fromJson("""{"type":"1","content":"<p>绕行</p><img src=\"a.png\">"}""", LayoutDataBean::class.java))
        val notice = Robolectric.buildActivity(RichTextBrowserActivity::class.java, shadowApp.nextStartedActivity).setup().get()
        val html = shadowOf(notice.mViewBinding.webContent).lastLoadDataWithBaseURL.data
        assertTrue(html, "<p>绕行</p>" in html && "<img src=\"a.png\" width=\"100%\" height=\"auto\">" in html)
    }
}
