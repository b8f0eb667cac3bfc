/*
 * Drives the home tab into care mode and back, with a logged-in token and no stored user. The
 * care-mode choice is kept under the serialized key careModel. Switching finishes the current
 * screen and starts the other, and each new screen is built from the intent the app started.
 */
package com.solridex.axbapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drake.serialize.serialize.deserialize
import com.solridex.axbapp.ui.activity.CareModelActivity
import com.solridex.axbapp.ui.activity.MainActivity
import com.solridex.axbapp.ui.activity.MessageCenterActivity
import com.solridex.axbapp.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Care mode, from the home tab's float button and back; the home tab's message icon and badge. */
class CareModeTest : AppTest() {
    /**
     * Depth-first search for the first TextView whose text equals text exactly. Returns null when
     * none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun floatButtonOpensCareModeWithItsTilesAndBack() {
        // Only the token is stored, no user bean.
        val token = logIn(withUser = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // two unread messages: the badge shows and the icon opens the message centre
        waitUntil { home.mViewBinding.tvNumber.visibility == View.VISIBLE }
        home.mViewBinding.ivMessage.performClick()
        assertEquals(MessageCenterActivity::class.java.name, nextStarted().component!!.className)

        find(home.requireView(), "关怀版")!!.performClick()
        // deserialize returns the given default, false, when the key is absent, so true proves the
        // switch was saved.
        assertTrue(deserialize("careModel", false))
        assertTrue(main.isFinishing)
        val care = Robolectric.buildActivity(CareModelActivity::class.java, nextStarted()).setup().get()
        waitUntil { care.mViewBinding.bvBanner.data.size == 1 && care.mViewBinding.tvNumber.visibility == View.VISIBLE }
        care.mViewBinding.clNowBus.performClick()
        val url = nextStarted().extras!!.getString("url")!!
        // The care screen's real-time bus link carries the city code and the current token at its
        // end.
        assertTrue(url, url.startsWith("${backend.url}/h5/realTimeBus?") && url.endsWith("&citycode=cz&ngAccessToken=${token.ngAccessToken}"))
        // Splitting on the key gives one piece more than its occurrences, so 1 means the token
        // appears once. For example, "a?x&ngAccessToken=t" splits into 2 pieces.
        assertEquals(1, url.split("ngAccessToken=").size - 1)

        care.mViewBinding.llGoNormal.performClick()
        assertFalse(deserialize("careModel", false))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
