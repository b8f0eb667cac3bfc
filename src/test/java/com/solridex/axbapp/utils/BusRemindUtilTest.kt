/*
 * Tests BusRemindUtil's boarding and get-off reminders, one reached through the news page bridge
 * and the others called on the util from Koin. A reminder that comes due schedules an alarm whose
 * PendingIntent opens ClockActivity. The util keeps boarding reminders in line_idOnList keyed by
 * stop id and get-off reminders in line_idOffList keyed by line id.
 */
package com.solridex.axbapp.utils

import android.app.AlarmManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.BusRemindBean
import com.solridex.axbapp.bean.CurSta
import com.solridex.axbapp.ui.activity.ClockActivity
import com.solridex.axbapp.ui.fragment.NewsFragment
import com.solridex.axbapp.ui.fragment.openTab
import com.solridex.axbapp.ui.fragment.page
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Line 1 outward runs 火车站, 文化宫, 市民广场, 南大街, 体育中心; its buses start at stops 1 and 4. */
class BusRemindUtilTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val util: BusRemindUtil get() = KoinJavaComponent.getKoin().get()

    private fun sta(name: String) = CurSta(0, 0, LatLng(31.77, 119.98), "1", "1路", 1, 0, "", "", name, "")

    /** Boarding at stop curSort, or leaving bus busId at stop arrSort, warned index stops ahead. */
    private fun remind(curSort: Int, staId: String = "S08", busId: String = "", arrSort: String = "0", lineId: String = "1", index: String = "1") =
        BusRemindBean(curSort, sta("体育中心"), sta("体育中心"), staId, lineId, "1", index, "", busId, arrSort)

    /**
     * Cancels each reminder still held in either map, so nothing from one test keeps running into
     * the next.
     */
    @After
    fun stopReminders() = (util.line_idOnList.values + util.line_idOffList.values).forEach { it.cancel() }

    @Test
    fun boardingReminderFromTheNewsPageRaisesTheAlarm() {
        // A default alarm tone is set here; the next test leaves it unset and ClockActivity must
        // still open.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, Uri.parse("content://media/internal/audio/media/1"))
        val js = openTab<NewsFragment>(R.id.item4).page().getJavascriptInterface("android") as NewsFragment.JsInteration
        // Both buses are before the last stop; the nearer is one stop away.
        js.AppOnBusRemind(Gson().toJson(remind(curSort = 5)))
        waitUntil { alarms.peekNextScheduledAlarm() != null }
        val alarm = shadowOf(alarms.peekNextScheduledAlarm()!!.operation)
        // The alarm's PendingIntent must be immutable.
        assertTrue(alarm.isImmutable)
        // ClockActivity is built from the intent saved in the alarm, as the alarm would open it.
        val clock = Robolectric.buildActivity(ClockActivity::class.java, alarm.savedIntent).setup().get()
        assertEquals("上车提醒", clock.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("您乘坐的1路公交车即将到达体育中心，请及时乘坐，一路顺风", clock.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun reminderShowsWithNoAlarmToneSet() {
        // isUpOrDown 1 selects the get-off title.
        val intent = Intent(app, ClockActivity::class.java).putExtra("isUpOrDown", 1).putExtra("lineId", "1").putExtra("Station_Name", "体育中心")
        val clock = Robolectric.buildActivity(ClockActivity::class.java, intent).setup().get()
        assertEquals("下车提醒", clock.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun finishedRemindersFreeTheirPlaces() {
        // Five boarding reminders at distinct stops S1 to S5, each at stop 5 and so due at once.
        for (i in 1..5) util.appOnBusRemind(remind(curSort = 5, staId = "S$i"))
        waitUntil { util.line_idOnList.values.none { it.isActive } }
        // the five came due together: each raised an alarm of its own
        assertEquals(5, alarms.scheduledAlarms.count { !shadowOf(it.operation).isCanceled })
        // S6 is accepted and running after the five have ended, so finished reminders no longer
        // take up places.
        util.appOnBusRemind(remind(curSort = 5, staId = "S6"))
        assertTrue(util.line_idOnList["S6"]!!.isActive)
    }

    @Test
    fun getOffReminderHoldsTheOneGetOffPlace() {
        util.appOffBusRemind(remind(curSort = 1, busId = "B101", arrSort = "5"))
        util.appOffBusRemind(remind(curSort = 1, busId = "B201", arrSort = "5", lineId = "2"))
        assertEquals(setOf("1"), util.line_idOffList.keys)
        assertTrue(util.line_idOnList.isEmpty())
    }
}
