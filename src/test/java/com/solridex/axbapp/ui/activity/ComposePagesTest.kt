package com.solridex.axbapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.utils.DataStoreUtil
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Compose pages MainComposeActivity shows, read through the semantics tree of its window. */
private fun Activity.nodes(): List<SemanticsNode> {
    fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return root(window.decorView)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()
}

private fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

private fun Activity.texts() = nodes().firstOrNull()?.texts().orEmpty()

/** Clicks the innermost clickable node that shows text. */
private fun Activity.click(text: String) =
    nodes().last { SemanticsActions.OnClick in it.config && text in it.texts() }.config[SemanticsActions.OnClick].action!!()

/** Waits with the clock running, so Compose draws its frames. */
private fun AppTest.waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

private fun page(page: String) =
    Robolectric.buildActivity(MainComposeActivity::class.java, Intent().putExtra("page", page)).setup().get()

class LineNoticePageTest : AppTest() {
    /** Notices by date from dgapp/home/noticeGroup; pull to refresh asks again; a tap opens a notice by its type. */
    @Test
    fun showsRefreshesAndOpensNotices() {
        val activity = page("LineNotice")
        waitFor { "1路临时绕行通知" in activity.texts() }
        assertTrue(activity.texts().containsAll(listOf("线路公告", "2024-06-03", "2024-06-01", "09:15")))

        activity.click("1路临时绕行通知")
        val rich = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RichTextBrowserActivity::class.java.name, rich.component!!.className)
        assertEquals("301", (rich.getSerializableExtra("bean") as LayoutDataBean).id.toString())
        activity.click("乘车码使用说明")
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, web.component!!.className)
        assertEquals("${backend.url}/h5/descriptionDetails", web.getStringExtra("url"))

        // A server that now has one notice only: the refreshed page shows it alone.
        val pages = mutableListOf<String>()
        val other = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/dgapp/home/noticeGroup") { ex ->
                synchronized(pages) { pages += Regex("page=(\\d+)").find(ex.requestURI.query)!!.groupValues[1] }
                val list = if ("page=1&" in ex.requestURI.query) """[{"date":"2024-06-04","list":[{"id":307,
                    "title":"新线路开通","content":"<p>新</p>","type":"1","upTime":"2024-06-04 08:00:00"}]}]""" else "[]"
                val body = """{"code":"0","msg":"","data":{"list":$list}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("axb.server", "http://localhost:${other.address.port}")
        val view = activity.window.decorView
        fun pull() {
            val t = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float, i: Int) =
                MotionEvent.obtain(t, t + i * 16, action, 150f, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
            touch(MotionEvent.ACTION_DOWN, 100f, 0)
            (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 100f + it * 18, it) }
            touch(MotionEvent.ACTION_UP, 460f, 21)
        }
        try {
            pull()
            waitFor { "新线路开通" in activity.texts() && "1路临时绕行通知" !in activity.texts() }
            // A second refresh loads the first page again, by its page number, and shows its date group once.
            val asked = synchronized(pages) { pages.size }
            pull()
            waitFor { synchronized(pages) { pages.size > asked } }
            assertEquals("1", synchronized(pages) { pages[asked] })
            waitFor { activity.texts().count { it == "2024-06-04" } == 1 }
        } finally {
            other.stop(0)
        }
    }

    /** Without a page to show, the activity closes rather than build a start-less navigation graph. */
    @Test
    fun emptyPageFinishes() {
        assertTrue(page("").isFinishing)
    }
}

class LoginPageTest : AppTest() {
    /** The Compose form logs in through LoginViewModel; the stored token closes the page. */
    @Test
    fun logsInAndCloses() {
        val activity = page("Login")
        val fields = activity.nodes().filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("13800138000"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("Axb123456"))
        activity.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        // The button turns on once both fields are filled and the agreement is ticked.
        waitFor { activity.nodes().any { "登录" in it.texts() && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
        activity.click("登录")
        waitUntil { activity.isFinishing }
        assertNotNull(DataStoreUtil.tokenResBean.value?.ngAccessToken)
    }
}
