/*
 * Drives the home shell, MainActivity, under Robolectric: its bottom tabs, the tabs and ride-code
 * button that need a login, the float ad, NFC card taps, the exit notice, back presses and
 * memorial-day greying. The HomeShell base grants location, builds the activity and waits for the
 * first tab's fragment "f0" to resume. open() must therefore run before main, select() or
 * controller.newIntent. next() pops started intents until it finds one with a component, dropping
 * implicit ones such as system pages. HomeShellRulesTest clears the store's shared values before
 * each test, because they persist across the tests of one process.
 */
package com.solridex.axbapp.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import cn.com.cylalix.libtysdk.TYSdkApi
import cn.com.cylalix.libtysdk.bean.Card15Info
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.SystemParamBean
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.activity.login.LoginActivity
import com.solridex.axbapp.ui.dialogs.FloatAdvDialog
import com.solridex.axbapp.ui.dialogs.LogoutDialog
import com.solridex.axbapp.ui.fragment.HomeFragment
import com.solridex.axbapp.utils.DataStoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Opens the home shell (MainActivity) as its route does. */
abstract class HomeShell : AppTest() {
    /**
     * Set only by open(); reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<MainActivity>
    val main get() = controller.get()

    /** Opens it on a phone that has granted location, as the home tab asks. */
    fun open(intent: Intent? = null) {
        // Granted before the activity is built, so the home tab finds location already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Setup alone is not enough: the test also waits for "f0", the fragment of pager page 0,
        // to resume.
        waitUntil { main.supportFragmentManager.findFragmentByTag("f0")?.isResumed == true }
    }

    /** The next of the app's screens started (ARouter starts it after its interceptors' thread), past system pages. */
    fun next(): Intent {
        var started: Intent? = null
        // Each poll consumes one started intent. Those without a component are discarded, so the
        // loop ends only on an explicit screen.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it }?.component != null }
        // Non-null here, because the wait ends only after an assignment.
        return started!!
    }

    fun assertOpened(screen: Class<*>) = assertEquals(screen.name, next().component!!.className)

    fun select(item: Int) {
        // Setting the selected item runs the navigation listener, as a tap would.
        main.mViewBinding.bottomNavigation.selectedItemId = item
        // Runs posted work, so tab switches and login redirects have happened before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The home shell: tabs, the login-locked tabs and ride code, the float ad. */
class HomeShellTest : HomeShell() {
    @Test
    fun guestSeesTheFloatAdAndIsSentToLoginByTheLockedTabsAndTheRideCode() {
        open()
        // For a guest, the float ad appears as a dialog tagged "show".
        waitUntil { (main.supportFragmentManager.findFragmentByTag("show") as FloatAdvDialog?)?.isResumed == true }
        val ad = main.supportFragmentManager.findFragmentByTag("show") as FloatAdvDialog
        ad.mViewBinding.ivAdv.performClick()
        assertOpened(LoginActivity::class.java)
        ad.mViewBinding.ivClose.performClick()
        // The locked tabs send a guest to login and leave both the bar and the pager on the home
        // tab.
        for (item in listOf(R.id.item2, R.id.item4)) {
            select(item)
            assertOpened(LoginActivity::class.java)
            assertEquals(R.id.item1, main.mViewBinding.bottomNavigation.selectedItemId)
            assertEquals(0, main.mViewBinding.flBody.currentItem)
        }
        select(R.id.item5)
        // Tab items and pager pages do not match by position: item5 shows page 3, and item4 shows
        // page 2.
        assertEquals(3, main.mViewBinding.flBody.currentItem)
        main.mViewBinding.ivQrCode.performClick()
        assertOpened(LoginActivity::class.java)
    }
}

/** The home shell's rules: badge, "more news", ride code, NFC top-up, exit, double back, memorial day. */
class HomeShellRulesTest : HomeShell() {
    /** One process runs these tests: the store's objects start each as after a new install (the float ad shows once a process). */
    @Before
    fun newInstall() = DataStoreUtil.run {
        tokenResBean.value = null
        userResBean.value = null
        isPUBLIC_MEMORIAL_DAY.value = null
        TYSdkApi.readerCard = null
    }

    @Test
    fun riderGetsTheBadgeTheNewsTabFromMoreNewsAndTheRideCode() {
        // Logging in before open() lets the home tab load as a rider.
        logIn()
        open()
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        waitUntil { home.mViewBinding.tvNumber.visibility == View.VISIBLE }
        home.mViewBinding.includeTfa.tvNewsMore.performClick()
        // "More news" switches the pager to page 2 and selects item4 in the bar.
        waitUntil { main.mViewBinding.flBody.currentItem == 2 }
        assertEquals(R.id.item4, main.mViewBinding.bottomNavigation.selectedItemId)
        main.mViewBinding.ivQrCode.performClick()
        assertOpened(BusCodeActivity::class.java)
    }

    @Test
    fun cardTappedOnThePhoneOpensItsTopUpPageOrLogin() {
        val tap = Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
        open(tap)
        // The first tap happens as a guest.
        assertOpened(LoginActivity::class.java)
        logIn()
        TYSdkApi.readerCard = Card15Info().apply { cardNo = "3100001234"; balance = "1250" }
        // The same NFC intent is delivered again, now with a login and a card in the reader.
        controller.newIntent(tap)
        val page = next()
        assertEquals("3100001234", page.getStringExtra("card_no"))
        // the rider's phone and card numbers go to the card service over TLS
        assertTrue(page.getStringExtra("url")!!.startsWith("https://service.example:7700/"))
    }

    @Test
    fun exitFromAWebPageAsksToLogInAgain() {
        open()
        controller.newIntent(Intent().putExtra("toMain", "exit"))
        // Lets the logout dialog, tagged "logout", show before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.findFragmentByTag("logout") as LogoutDialog).mViewBinding.btnSubmit.performClick()
        assertOpened(LoginActivity::class.java)
    }

    @Test
    fun backClosesOnlyWhenPressedTwiceWithinTwoSeconds() {
        open()
        // The first press only arms the two-second window.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // 2.1 s exceeds the window, so the next press counts as a first press again.
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // This press falls within two seconds of the previous one, so the activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun memorialDayGreysTheHomeTabOnly() {
        DataStoreUtil.isPUBLIC_MEMORIAL_DAY.value = SystemParamBean("PUBLIC_MEMORIAL_DAY", 1, "公祭日", "1", "1", "1")
        open()
        // Reads element 0, the red-to-red factor, of the color matrix on the view's layer paint.
        // It is 1 in an identity matrix and below 1 when colors are desaturated.
        val saturation = { v: View ->
            val matrix = ColorMatrix()
            ((ReflectionHelpers.getField<Paint>(v, "mLayerPaint")).colorFilter as ColorMatrixColorFilter).getColorMatrix(matrix)
            matrix.array[0]
        }
        // A hardware layer type is what applies the layer paint's color filter to the view.
        assertEquals(View.LAYER_TYPE_HARDWARE, main.mViewBinding.bottomNavigation.layerType)
        assertTrue(saturation(main.mViewBinding.ivQrCode) < 1f)
        select(R.id.item5)
        // Once the bar leaves the home tab, its matrix returns to identity.
        assertEquals(1f, saturation(main.mViewBinding.bottomNavigation))
    }
}
