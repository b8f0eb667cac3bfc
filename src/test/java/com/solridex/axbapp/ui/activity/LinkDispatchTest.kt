/*
 * Feeds LayoutDataBean links built from JSON to jumpBylink_type on a plain AppCompatActivity host,
 * and checks the intent each link type starts or the dialog it shows first. Each started intent is
 * consumed from the shadow application, so a test only sees the screens opened by the latest
 * dispatch. The linkage-life and CCB cases pass through their consent dialogs once, then dispatch
 * again to see the page or app opened directly.
 */
package com.solridex.axbapp.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.extensions.jumpBylink_type
import com.solridex.axbapp.ui.dialogs.LifeAuthorizationDialog
import com.solridex.axbapp.ui.dialogs.OpenCCBFragment
import com.solridex.axbapp.utils.DataStoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LinkDispatchTest : AppTest() {
    /**
     * Built lazily, so the host activity is only created when a test first touches it.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * The values are inserted into the JSON text without escaping, so they must not contain
     * quotes.
     */
    private fun bean(type: String, url: String = "", spNote: String = "") =
        Gson().fromJson("""{"linkType":"$type","linkUrl":"$url","spNote":"$spNote"}""", LayoutDataBean::class.java)

    /** Dispatches a link as the home grids and ads do; the screen it opens. */
    private fun open(type: String, url: String = "", spNote: String = ""): Intent {
        jumpBylink_type(bean(type, url, spNote), host)
        // Waits with peek so the intent stays queued, then consumes it with nextStartedActivity.
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        return shadowApp.nextStartedActivity
    }

    private fun <T : DialogFragment> dialog(tag: String): T {
        // Waits for the fragment's view rather than the fragment itself, so its views exist before
        // a test touches them.
        waitUntil { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return host.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Web, service and taxi links open their pages (with the token, the mobile or the place where the type says); some types do nothing. */
    @Test
    fun linkTypesOpenTheirPages() {
        // While logged out, a web link leads to the login screen instead of the page.
        logOutUser()
        assertEquals("com.solridex.axbapp.ui.activity.login.LoginActivity", open("1", "${backend.url}/h5/cardService").component!!.className)
        logIn()
        // Sets latitude 31.78 and longitude 119.97, which the taxi and real-time bus URLs below
        // must carry.
        DataStoreUtil.setAppLocation(AppLocationBean("常州", 31.78, 119.97, null, null, null))
        val token = "ngAccessToken=" + DataStoreUtil.tokenResBean.value!!.ngAccessToken
        val web = "${backend.url}/h5"
        // Type 1 appends the token after a new ?; type 2 fills the rider's mobile into the
        // existing mobile= and joins the token with &.
        assertEquals("$web/cardService?$token", open("1", "$web/cardService").getStringExtra("url"))
        assertEquals("$web/busMap?mobile=13800138000&$token", open("2", "$web/busMap?mobile=").getStringExtra("url"))
        // Type 3 ignores the url and builds /third/3 from spNote, followed by the token.
        assertEquals("$web/third/3?spNote=travel&$token", open("3", spNote = "travel").getStringExtra("url"))
        // Type 4 builds a taxi URL holding the location, a token starting with TX and a sign of 32
        // uppercase hex digits.
        val taxi = open("4").getStringExtra("url")!!
        assertTrue(taxi, Regex("$web/taxi\\?appid=YOUR_TAXI_APP_ID&lat=31.78&lng=119.97&token=TX\\w+&sign=[0-9A-F]{32}").matches(taxi))
        // Type 9 puts longitude before latitude and adds citycode=cz; type 15 passes its URL
        // through with no token.
        assertEquals("$web/realTimeBus?lng=119.97&lat=31.78&citycode=cz&$token", open("9", "$web/realTimeBus").getStringExtra("url"))
        assertEquals("$web/lostFound", open("15", "$web/lostFound").getStringExtra("url"))
        // Types 6, 8 and 16 are dispatched with a real page URL yet must start nothing; the null
        // check below consumes the queue to show this.
        for (type in listOf("6", "8", "16")) jumpBylink_type(bean(type, "$web/notice"), host)
        waitUntil { true }
        assertNull(shadowApp.nextStartedActivity)
    }

    /** A linkage-life link asks for the authorisation first; once given, the page opens with the authorised token. */
    @Test
    fun linkageLifeAuthorisesThenOpens() {
        logIn()
        val url = "${backend.url}/h5/lifeCard"
        jumpBylink_type(bean("7", url), host)
        // The authorisation dialog is found under the tag "show".
        val auth = dialog<LifeAuthorizationDialog>("show")
        auth.mViewBinding.btnSubmit.performClick()
        // Submitting with the agreement box unticked only shows a toast asking for it to be
        // ticked.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast())
        auth.mViewBinding.cbPrivacy.isChecked = true
        auth.mViewBinding.btnSubmit.performClick()
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        val page = shadowApp.nextStartedActivity.getStringExtra("url")!!
        assertTrue(page, page.startsWith("$url?ngAccessToken=AT"))
        // The page's token starts with AT but must differ from the login token, so the authorised
        // token has taken its place.
        assertNotEquals("$url?ngAccessToken=" + DataStoreUtil.tokenResBean.value!!.ngAccessToken, page)
        // A second dispatch after authorisation must again open the page with an authorised token.
        assertTrue(open("7", url).getStringExtra("url")!!.startsWith("$url?ngAccessToken=AT"))
    }

    /** The CCB link asks the user to authorise the bank's service once, then opens the CCB mobile bank app at its link. */
    @Test
    fun ccbMobileBankAfterAuthorisation() {
        logIn()
        val bank = ComponentName("ccb.bank", "ccb.bank.Main")
        // Registers an activity for ACTION_VIEW with the ccbmobilebank scheme, so the bank link
        // resolves to an installed app in the shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(bank)
            addIntentFilterForActivity(bank, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("ccbmobilebank") })
        }
        jumpBylink_type(bean("13", spNote = "ccb"), host)
        // The CCB consent dialog is found under the tag "policy".
        val consent = dialog<OpenCCBFragment>("policy")
        consent.mViewBinding.cbPrivacy.isChecked = true
        consent.mViewBinding.btnAgree.performClick()
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        // The bank link carries spNote and the rider's mobile as query parameters; the repeated
        // dispatch must build the same link.
        assertEquals("ccbmobilebank://open?spNote=ccb&mobile=13800138000", shadowApp.nextStartedActivity.dataString)
        assertEquals("ccbmobilebank://open?spNote=ccb&mobile=13800138000", open("13", spNote = "ccb").dataString)
    }
}
