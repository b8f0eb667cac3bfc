/*
 * Tests the route tab's WebView page: the token in its URL and localStorage, pull to refresh,
 * bridge calls for the back button, login and location, and links to other sites. pull starts
 * SmartRefreshLayout's autoRefresh, returns whether it started, and then advances the main looper
 * two seconds. Whether refresh is enabled therefore shows as true or false. Location is simulated
 * through the shadow LocationManager after both location permissions are granted.
 */
package com.solridex.axbapp.ui.fragment

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.R
import com.solridex.axbapp.ui.activity.login.LoginActivity
import com.solridex.axbapp.ui.activity.logOutUser
import com.solridex.axbapp.utils.DataStoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class RoutePlanningFragmentTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the shadow of the current application's LocationManager.
     */
    private val locations get() = shadowOf(app.getSystemService(LocationManager::class.java))

    private fun RoutePlanningFragment.pull(): Boolean =
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    @Test
    fun routeTabShowsThePlanWithTheTokenAndAnswersThePage() {
        val fragment = openTab<RoutePlanningFragment>(R.id.item2)
        val page = fragment.page()
        val token = DataStoreUtil.tokenResBean.value!!.ngAccessToken
        assertTrue(page.lastLoadedUrl.startsWith("${backend.url}/h5/routePlan?"))
        // The token comes last in the URL, joined with &, after the query the route page already
        // carries.
        assertTrue(page.lastLoadedUrl.endsWith("&ngAccessToken=$token"))
        assertEquals("window.localStorage.setItem('ngAccessToken','$token');", page.lastEvaluatedJavascript)
        assertTrue(fragment.pull())
        // A single pull reloads the page exactly once.
        assertEquals(1, page.reloadInvocations)

        val js = page.getJavascriptInterface("android") as RoutePlanningFragment.JsInteration
        js.hasBackButton("1")
        waitUntil { fragment.requireView().findViewById<View>(R.id.iv_back).visibility == View.VISIBLE }
        // canGoBack is set to true so the back click goes back within the page.
        page.setCanGoBack(true)
        fragment.requireView().findViewById<View>(R.id.iv_back).performClick()
        assertEquals(1, page.goBackInvocations)
        js.AppLogin("")
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The location is latitude 31.78 and longitude 119.97; the page receives it as lngLat
        // [119.97, 31.78], longitude first.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.78; longitude = 119.97 })
        js.GetLocation("")
        waitUntil { page.lastEvaluatedJavascript == "javascript:useGetLocation({lngLat:[119.97,31.78]})" }

        // A link to another site opens in the phone's browser, away from the bridge and the token.
        shadowOf(app).clearNextStartedActivities()
        // Returning true keeps the WebView from loading the link; an outside view intent is
        // started for it instead.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(null, "https://elsewhere.example/a"))
        assertEquals("https://elsewhere.example/a", shadowOf(app).nextStartedActivity.dataString)

        // After the page reports a route to /rpResultPlan, refresh is off, so pull returns false.
        js.beforeEach("""{"to":"/rpResultPlan","from":"/routePlan"}""")
        waitUntil { true }
        assertFalse(fragment.pull())
    }

    @Test
    fun pageFinishedAfterLogOutGetsAnEmptyToken() {
        val page = openTab<RoutePlanningFragment>(R.id.item2).page()
        logOutUser()
        // After logout, onPageFinished writes an empty token into localStorage in place of the old
        // one.
        page.webViewClient.onPageFinished(null, page.lastLoadedUrl)
        assertEquals("window.localStorage.setItem('ngAccessToken','');", page.lastEvaluatedJavascript)
    }

    /** Before the page has told its route, a touch does nothing and pull to refresh follows the page's edge. */
    @Test
    fun touchAndOverScrollBeforeThePageTellsItsRoute() {
        val fragment = openTab<RoutePlanningFragment>(R.id.item2)
        val view = fragment.requireView().findViewById<View>(R.id.web_container)
        fragment.clientExtension.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0), view)
        // Overscrolling at scrollY 10 without clampedY leaves refresh off; at scrollY 0 with
        // clampedY true the page is at its top edge and refresh turns on.
        fragment.clientExtension.onOverScrolled(0, 10, false, false, view)
        assertFalse(fragment.pull())
        fragment.clientExtension.onOverScrolled(0, 0, false, true, view)
        assertTrue(fragment.pull())
    }

    @Test
    fun failedLocationFixIsToldNotSent() {
        val fragment = openTab<RoutePlanningFragment>(R.id.item2)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With location turned off, locating fails and the user gets the toast asking to check the
        // location permission and GPS.
        locations.setLocationEnabled(false)
        (fragment.page().getJavascriptInterface("android") as RoutePlanningFragment.JsInteration).GetLocation("")
        waitUntil { ShadowToast.getTextOfLatestToast() == "定位失败，请检查定位权限和GPS是否打开" }
    }
}
