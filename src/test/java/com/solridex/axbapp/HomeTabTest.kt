/*
 * Exercises the home tab against the backend with a granted GPS fix. It checks the server banners,
 * menu, news and notices, the nearby-station list, news read counts and the update download. Each
 * test builds MainActivity through home(), which grants location and simulates a fix before setup
 * so the tab sees it on its first load. Tests then poll with waitUntil, because replies arrive on
 * coroutines that resume on the main looper. stillBuses swaps in a new backend before each test.
 */
package com.solridex.axbapp

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.ui.activity.MainActivity
import com.solridex.axbapp.ui.activity.RichTextBrowserActivity
import com.solridex.axbapp.ui.dialogs.NewVersionDialog
import com.solridex.axbapp.ui.fragment.HomeFragment
import com.solridex.axbapp.ui.repository.HomeRepository
import com.solridex.axbapp.utils.DataStoreUtil
import com.liulishuo.filedownloader.services.FileDownloadService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab: server content, the nearest station's buses from a location fix, news read counts, the update. */
class HomeTabTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The buses stand still, so the nearest buses and their arrival times are known. */
    @Before
    fun stillBuses() {
        // Stops the backend that AppTest started and points axb.server at a new one started with
        // 0, before any screen is built.
        backend.stop()
        backend = BackendServer.start(0)
        System.setProperty("axb.server", backend.url)
    }

    /** The main screen on its home tab, on a phone with location granted and a GPS fix near 市民广场. */
    private fun home(): HomeFragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is simulated before MainActivity exists, so the first location request can
        // already be answered.
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.7805; longitude = 119.9702; time = System.currentTimeMillis()
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Collects the texts of shown TextViews depth-first in child order. Hidden ones are skipped,
     * so the row comparisons match only what is visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    @Test
    fun homeTabShowsServerContentAndNearestBuses() {
        val home = home()
        val rows = home.mViewBinding.homeMidList.rvNearbyStations
        // Allows 15 s, since the station rows, their bus texts and the three news items come from
        // separate requests.
        waitUntil(15000) { rows.childCount == 5 && texts(rows).isNotEmpty() && home.newsListAdapter.itemCount == 3 }
        // The stored app location is the simulated fix, to within 1e-9 degrees.
        assertEquals(31.7805, DataStoreUtil.appLocation.value!!.latitude!!, 1e-9)
        assertEquals("市民广场", home.mViewBinding.homeMidList.tvStationName.text.toString())
        // nearest bus first; minutes follow the distance along the line (2 min a km, half a minute a stop)
        assertEquals(
            listOf(listOf("1路", "火车站", "2分钟/1站"), listOf("2路", "科教城", "3分钟/1站"),
                listOf("1路", "体育中心", "5分钟/2站"), listOf("2路", "动物园", "6分钟/2站"), listOf("暂无车辆")),
            (0 until 5).map { texts(rows.getChildAt(it)) })
        assertEquals(2, home.mViewBinding.layoutHometop.bvTopBanner.data.size)
        assertEquals(listOf("实时公交", "线路规划", "公交卡服务", "出行账单"), home.mainListAdapter.homeSubList.map { it.title })
        assertEquals(listOf("夏季公交空调全面开启", "新能源公交车投入运营", "公交线路优化调整征求意见"), home.newsListAdapter.datas.map { it.title })
        assertEquals(5, home.mViewBinding.includeNotice.vfNotice.childCount)
    }

    @Test
    fun updateDialogDownloadsAndInstalls() {
        // Lets the app install packages, so the flow goes on to the install intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Android binds FileDownloader's service (manifest) as the dialog starts the download
        val downloads = FileDownloadService.SeparateProcessService::class.java
        // Answers the bind for FileDownloader's separate-process service with the binder of a
        // service that Robolectric builds and creates, so downloads run inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, downloads),
            Robolectric.buildService(downloads).create().get().onBind(Intent()))
        val home = home()
        lateinit var dialog: NewVersionDialog
        // Polls the home fragment's child fragments for the tag "show" and keeps the dialog once
        // it appears.
        waitUntil { (home.childFragmentManager.findFragmentByTag("show") as NewVersionDialog?)?.also { dialog = it } != null }
        assertEquals("2.2.3", dialog.mViewBinding.tvContent.text.toString())
        dialog.mViewBinding.btnSubmit.performClick()
        lateinit var install: Intent
        // The install screen is started for a result from the host activity, so it is read from
        // that activity's shadow, not the application's.
        waitUntil(15000) { shadowOf(home.requireActivity()).nextStartedActivityForResult?.intent?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The downloaded file, read back through the intent's content URI, holds exactly the body
        // the backend served.
        assertEquals("update package axbapp-2.2.3.apk", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
    }

    @Test
    fun newsRowCountsItsReadAndBusRowOpensLineAtTheFix() {
        val home = home()
        val news = home.mViewBinding.includeTfa.rvNews
        val rows = home.mViewBinding.homeMidList.rvNearbyStations
        waitUntil(15000) { news.childCount == 3 && texts(rows).isNotEmpty() }
        news.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row shows 129 right after the click. The server's count is polled below, since its
        // update may land later.
        assertTrue("129" in texts(news.getChildAt(0)))
        assertEquals(RichTextBrowserActivity::class.java.name, nextStarted().component!!.className)
        // Asks the server for the first news page of three until its first item's read count
        // reaches 129.
        waitUntil {
            val list = runBlocking { getKoin().get<HomeRepository>().getNewsInfo("1", "1", "3") }
            (list as HttpResponse.Success).data!![0].times == 129
        }
        rows.getChildAt(0).performClick()
        // The first station row opens its line with the fix in the query, longitude then latitude.
        assertEquals("${backend.url}/h5/busQueryLine/1?lineType=2&lineId=1&lng=119.9702&lat=31.7805",
            nextStarted().extras!!.getString("url"))
        // A row that showed a line and is bound again for a placeholder opens nothing.
        val adapter = home.nearbyStationsAdapter
        // A fresh holder is bound first to position 0, a row with a line, then to position 4, the
        // "暂无车辆" placeholder. Clicking it afterwards must start no screen that carries a url.
        adapter.onCreateViewHolder(rows, 0).apply { adapter.onBindViewHolder(this, 0); adapter.onBindViewHolder(this, 4) }
            .itemView.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity?.extras?.getString("url"))
    }
}
