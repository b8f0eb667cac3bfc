/*
 * Drives the me tab of MainActivity under Robolectric, first while logged out and then after
 * logIn, and checks which screen or intent each tap produces. The fragment's view binding is
 * reused across both states, so after logging in the test waits for the header to rebind instead
 * of rebuilding the tab. Each click is followed immediately by a read of the next started intent,
 * so every assertion matches the intent that its own click queued.
 */
package com.solridex.axbapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solridex.axbapp.ui.activity.AboutUsActivity
import com.solridex.axbapp.ui.activity.BrowserActivity
import com.solridex.axbapp.ui.activity.MainActivity
import com.solridex.axbapp.ui.activity.SettingActivity
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.activity.login.LoginActivity
import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog
import com.solridex.axbapp.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The me tab: header by login state, ad banner, entries, grids, settings, hotline, about, share. */
class MeTabTest : AppTest() {
    /**
     * The requireNotNull message is the intent itself, so an implicit intent with no component
     * fails showing its action and data instead of a bare null error.
     */
    private fun started(): String = nextStarted().let { requireNotNull(it.component) { it.toString() }.className }

    /** Taps entry n of the travel bill / card service / e-card / payment row. */
    private fun MeFragment.entry(n: Int) {
        ((mViewBinding.ctlMeSubList.getChildAt(0) as ViewGroup).getChildAt(n)).performClick()
    }

    @Test
    fun meTabShowsLoginStateAndReachesItsEntries() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting item5 switches to the me tab; idling the main looper lets the fragment
        // transaction commit, so single() then finds exactly one MeFragment (it throws on zero or
        // several).
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.item5
        shadowOf(Looper.getMainLooper()).idle()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        val b = me.mViewBinding
        // The banner and both grids fill asynchronously from the backend, so assertions wait for
        // one banner item and two cells in each grid.
        waitUntil { b.bvpBanner.data.size == 1 && b.rvHealthy.adapter!!.itemCount == 2 && b.rvTravel.adapter!!.itemCount == 2 }
        assertEquals("立即登录", b.tvNickName.text.toString())
        assertEquals(View.GONE, b.tvMobile.visibility)
        // Logged out, the first entry leads to login instead of the travel bill.
        me.entry(0)
        assertEquals(LoginActivity::class.java.name, started())

        // The returned token's ngAccessToken is what the web page URLs below must carry.
        val token = logIn(withUser = false)
        waitUntil { b.tvNickName.text.toString() == "公交乘客" }
        assertEquals("138****8000", b.tvMobile.text.toString())
        // the seeded rider has no e-card yet: the travel bill sends them to apply for the ride code
        me.entry(0)
        assertEquals(BusCodeActivity::class.java.name, started())
        // Entry 3 opens a web page in BrowserActivity, passing the URL as the "url" extra with the
        // access token as a query parameter.
        me.entry(3)
        nextStarted().let {
            assertEquals(BrowserActivity::class.java.name, it.component!!.className)
            assertEquals("${backend.url}/h5/myPurse?ngAccessToken=${token.ngAccessToken}", it.extras!!.getString("url"))
        }
        b.rvTravel.getChildAt(0).performClick()
        assertEquals("${backend.url}/h5/travelBill?ngAccessToken=${token.ngAccessToken}", nextStarted().extras!!.getString("url"))
        b.rlSetting.performClick()
        assertEquals(SettingActivity::class.java.name, started())
        // The hotline is an implicit intent whose data is a tel: URI, so it is read with
        // nextStarted rather than started().
        b.rlJumpPhone.performClick()
        assertEquals("tel:555-0100", nextStarted().data.toString())
        b.rlABoutUs.performClick()
        assertEquals(AboutUsActivity::class.java.name, started())
        b.rlSharePage.performClick()
        // The share dialog is added through the child fragment manager; idling commits it so the
        // tag lookup can find it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(me.childFragmentManager.findFragmentByTag("shareDialog") is ShareAppChannelDialog)
    }
}
