/*
 * Drives LoadingActivity under Robolectric through a first launch and through later launches, and
 * checks which screen it starts next. The first-run class agrees to the fragment tagged "policy",
 * pages through the guide and waits out the open-ad countdown. The later-run class stores
 * FISTIINTO as false before each test. The no-server and no-entry tests point the axb.server
 * system property at a closed port or at a local HttpServer before launching.
 */
package com.solridex.axbapp.ui.activity

import android.os.Looper
import android.os.Process
import com.sun.net.httpserver.HttpServer
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.ui.dialogs.PolicyFragment
import com.solridex.axbapp.utils.DataStoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Requires the activity to be finishing already, then consumes the application's next started
 * activity and returns its class name, or null when nothing was started.
 */
private fun LoadingActivity.nextScreen(): String? {
    assertTrue(isFinishing)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
}

/** The first run (one process): policy, the 4-page guide, the open ad, home when its countdown ends. */
class LaunchTest : AppTest() {
    @Test
    fun firstRunAgreesPagesThroughTheGuideAndGoesHomeAfterTheOpenAd() {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        val policy = loading.supportFragmentManager.findFragmentByTag("policy") as PolicyFragment
        policy.mViewBinding.apply {
            // The agree button starts disabled; ticking the privacy box comes before the agree
            // click.
            assertFalse(btnAgree.isEnabled)
            cbPrivacy.performClick()
            btnAgree.performClick()
        }
        // The default passed to deserialize is true, so this check passes only if agreeing
        // actually wrote false under FISTIINTO.
        assertEquals(false, deserialize("FISTIINTO", true))
        val guide = loading.mViewBinding.welGuideViewpager
        assertEquals(4, guide.adapter!!.count)
        // Moves to the last of the four pages (0-based index 3) before the start button is
        // clicked.
        guide.currentItem = 3
        loading.mViewBinding.startHomeIv.performClick()
        // The ad area must be shown with the skip label reading 5 seconds before time is advanced,
        // so the countdown starts from a known value.
        waitUntil { loading.mViewBinding.clAd.isShown && loading.mViewBinding.loadJump.text == "跳过 5s" }
        assertFalse(loading.mViewBinding.startHomeIv.isShown)
        assertEquals("0", DataStoreUtil.isPUBLIC_MEMORIAL_DAY.value!!.value)
        // Advancing the main looper by the same 5 seconds shown on the skip label lets the
        // countdown end without a tap, after which home must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, loading.nextScreen())
    }

    @Test
    fun disagreeingEndsTheApp() {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        (loading.supportFragmentManager.findFragmentByTag("policy") as PolicyFragment).mViewBinding.btnDisagree.performClick()
        // ShadowProcess records the kill of the current pid rather than ending the test JVM, so
        // the test can assert on it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}

/** Later runs (one process): no policy or guide; the open ad, or none, then home. */
class LaunchLaterTest : AppTest() {
    /**
     * Runs before every test in this class, so each launch behaves as a later run.
     */
    @Before
    fun laterRun() = serialize("FISTIINTO" to false)

    private fun launch() = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()

    @Test
    fun skippingTheOpenAdGoesToTheCareHomeInCareMode() {
        // careModel set to true before launch makes the skip lead to CareModelActivity rather than
        // MainActivity.
        serialize("careModel" to true)
        val loading = launch()
        assertEquals(null, loading.supportFragmentManager.findFragmentByTag("policy"))
        waitUntil { loading.mViewBinding.clAd.isShown }
        loading.mViewBinding.loadJump.performClick()
        assertEquals(CareModelActivity::class.java.name, loading.nextScreen())
    }

    @Test
    fun noServerGoesStraightHome() {
        // Port 1 on localhost is expected to refuse the connection, so the ad area stays hidden
        // and the launch goes home on its own.
        System.setProperty("axb.server", "http://localhost:1")
        val loading = launch()
        waitUntil { loading.isFinishing }
        assertFalse(loading.mViewBinding.clAd.isShown)
        assertEquals(MainActivity::class.java.name, loading.nextScreen())
    }

    @Test
    fun noOpenAdEntryGoesStraightHome() {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Answers every path with status 200 and a body with code "0" and an empty data list; a
        // response length of 0 makes the body chunked, ending when the stream is closed.
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("""{"code":"0","msg":"","data":[]}""".toByteArray()) } }
        server.start()
        System.setProperty("axb.server", "http://localhost:${server.address.port}")
        val loading = launch()
        waitUntil { loading.isFinishing }
        // The server is stopped only after the activity finishes, so it stays up for the whole
        // launch.
        server.stop(0)
        assertEquals(MainActivity::class.java.name, loading.nextScreen())
    }
}
