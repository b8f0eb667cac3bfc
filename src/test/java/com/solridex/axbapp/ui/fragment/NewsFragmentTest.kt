/*
 * Opens the news tab of MainActivity through openTab and drives its WebView page. It covers link
 * handling inside and outside the site, and the JavaScript bridge methods that start screens, show
 * the share dialog and pay through Alipay. The started helper only peeks at the next started
 * activity, so polling it leaves the intent queued. A second test checks that ccbAccount behaves
 * differently before and after the rider holds an electronic card.
 */
package com.solridex.axbapp.ui.fragment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.alipay.sdk.app.PayTask
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.ui.activity.ScanActivity
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NewsFragmentTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Peeks rather than consumes, so waitUntil can poll it; clearNextStartedActivities then
     * empties the queue between checks.
     */
    private fun started(cls: Class<*>) = shadowOf(app).peekNextStartedActivity()?.component?.className == cls.name

    @Test
    fun newsTabShowsTheInformationPageAndAnswersIt() {
        val fragment = openTab<NewsFragment>(R.id.item4)
        val page = fragment.page()
        assertEquals("${backend.url}/h5/travelBill/information", page.lastLoadedUrl)
        // A link on the page opens within it: the back arrow shows and the new page gets the token.
        page.performSuccessfulPageLoadClientCallbacks()
        page.webViewClient.shouldOverrideUrlLoading(fragment.webViewHelper.webView.view as WebView, "${backend.url}/h5/news/1")
        waitUntil { fragment.requireView().findViewById<View>(R.id.iv_back).visibility == View.VISIBLE }
        // Following the in-site link writes the stored token into the page's localStorage.
        assertEquals("window.localStorage.setItem('ngAccessToken','${DataStoreUtil.tokenResBean.value!!.ngAccessToken}');", page.lastEvaluatedJavascript)
        // A link to another site opens in the phone's browser, away from the page's bridges.
        shadowOf(app).clearNextStartedActivities()
        page.webViewClient.shouldOverrideUrlLoading(fragment.webViewHelper.webView.view as WebView, "https://elsewhere.example/a")
        // The last loaded URL stays at news/1 because the outside link is not loaded in the
        // WebView.
        assertEquals("${backend.url}/h5/news/1", page.lastLoadedUrl)
        val outside = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://elsewhere.example/a", outside.action to outside.dataString)

        // This test reaches the bridge under the name androidJS; the second test uses the name
        // android.
        val js = page.getJavascriptInterface("androidJS") as NewsFragment.JsInteration
        // sacnCodeRiding starts BusCodeActivity asynchronously and is waited for, while the start
        // from scanCode is read at once.
        js.sacnCodeRiding("")
        waitUntil { started(BusCodeActivity::class.java) }
        shadowOf(app).clearNextStartedActivities()
        js.scanCode()
        assertEquals(ScanActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        js.appShare("")
        waitUntil { fragment.requireActivity().supportFragmentManager.fragments.any { it is ShareAppChannelDialog } }
        PayTask.result = mapOf("resultStatus" to "9000")
        // PayTask.result is set first so the Alipay call returns status 9000, which reaches the
        // page as czxAlipayRes(1).
        js.czxAlipay("""{"payType":2,"payOrderStr":{"notifyBody":"app_id=axb&biz_content=1"},"resultUrl":""}""")
        waitUntil { page.lastEvaluatedJavascript == "javascript:czxAlipayRes(1)" }
    }

    /** The bank-account action opens the ride code to apply for one, or, for a card holder, the bank's SDK. */
    @Test
    fun bankAccountActionOpensRideCodeOrTheBank() {
        val js = openTab<NewsFragment>(R.id.item4).page().getJavascriptInterface("android") as NewsFragment.JsInteration
        shadowOf(app).clearNextStartedActivities()
        js.ccbAccount("")
        waitUntil { started(BusCodeActivity::class.java) }

        // Opens an electronic card for rider 10001 directly through the repository, so the next
        // ccbAccount call takes the card-holder path.
        runBlocking {
            KoinJavaComponent.getKoin().get<BusCodeRepository>()
                .openEleCard(BusOpenECardBean("320400199001011234", 1, "13800138000", "10001", "张三", payType = "1"))
        }
        js.ccbAccount("")
        // Once the rider holds the card, the test expects the toast saying the CCB service is
        // unavailable.
        waitUntil { ShadowToast.getTextOfLatestToast() == "建行服务不可用" }
    }
}
