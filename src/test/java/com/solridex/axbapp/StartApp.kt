package com.solridex.axbapp

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.drake.serialize.serialize.serialize
import com.solridex.axbapp.ui.activity.LoadingActivity
import com.solridex.axbapp.ui.activity.MainActivity
import com.solridex.axbapp.ui.dialogs.FloatAdvDialog
import com.solridex.axbapp.ui.dialogs.PolicyFragment
import com.solridex.axbapp.ui.fragment.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The start command (README): the app started as Android starts it, on a phone that has granted
 * location and has a GPS fix near the city centre, against the backend stand-in. Each screen it
 * reaches is printed (its shown texts) and saved as target/start/<run>-<n>-<screen>.png, dialogs over
 * their screen, where Robolectric ships its native graphics (not on Linux Arm: there the texts alone).
 * Left out of the normal test run (pom).
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
open class StartApp : AppTest() {
    open val run = "first"
    private var n = 0

    /** First run: policy, guide, open ad until its countdown ends, home. */
    @Test
    open fun start() {
        val loading = launch()
        val policy = loading.supportFragmentManager.findFragmentByTag("policy") as PolicyFragment
        show("policy", loading)
        policy.mViewBinding.cbPrivacy.performClick()
        policy.mViewBinding.btnAgree.performClick()
        idle()
        for (page in 0..3) {
            loading.mViewBinding.welGuideViewpager.setCurrentItem(page, false)
            idle()
            show("guide-${page + 1}", loading)
        }
        loading.mViewBinding.startHomeIv.performClick()
        openAd(loading)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val main = home(loading)
        main.height!!.hightLightView.findViewById<View>(R.id.iv_known).performClick()
        idle()
        show("home", main)
        val scroll = main.findViewById<NestedScrollView>(R.id.nsv_body)
        scroll.scrollTo(0, (main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).mViewBinding.homeMidList.root.top)
        idle()
        show("home-station", main)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        idle()
        show("home-news", main)
    }

    /** Opens LoadingActivity as the launcher does. */
    fun launch(): LoadingActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.7795; longitude = 119.9712; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        return Robolectric.buildActivity(LoadingActivity::class.java).setup().get().also { idle() }
    }

    fun openAd(loading: LoadingActivity) {
        waitUntil { loading.mViewBinding.clAd.isShown && loading.mViewBinding.loadingWelcomeImg.drawable != null }
        show("open-ad", loading)
    }

    /** Follows LoadingActivity to the home screen, its float ad shown and then closed. */
    fun home(loading: LoadingActivity): MainActivity {
        assertTrue(loading.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil(15000) {
            val ad = main.supportFragmentManager.findFragmentByTag("show") as FloatAdvDialog?
            texts(main.window.decorView).containsAll(listOf("市民广场", "夏季公交空调全面开启")) &&
                texts(main.findViewById(R.id.rv_nearbyStations)).isNotEmpty() &&
                ad?.view?.findViewById<ImageView>(R.id.iv_adv)?.drawable != null
        }
        show("home-float-ad", main)
        (main.supportFragmentManager.findFragmentByTag("show") as FloatAdvDialog).mViewBinding.ivClose.performClick()
        idle()
        return main
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Prints and draws the activity with its shown dialogs over it. */
    fun show(name: String, activity: FragmentActivity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val shown = mutableListOf(texts(root))
        dialogs(activity.supportFragmentManager).forEach {
            val window = it.dialog!!.window!!
            val view = window.decorView
            val bottom = window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / (if (bottom) 1f else 2f))
            view.draw(canvas)
            canvas.restore()
            shown += texts(view)
        }
        val file = File("target/start", "$run-${++n}-$name.png").apply { parentFile!!.mkdirs() }
        if (Runner.drawn) file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${if (Runner.drawn) file else file.nameWithoutExtension}: " + shown.joinToString(" || ") { it.joinToString(" | ") })
    }

    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        listOfNotNull((it as? DialogFragment)?.takeIf { d -> d.dialog?.isShowing == true }) + dialogs(it.childFragmentManager)
    }

    /** The texts (and image descriptions) of the shown views, in tree order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.ifEmpty { null })
        view is ImageView -> listOfNotNull(view.contentDescription?.toString())
        else -> emptyList()
    }

    /**
     * Robolectric with its native graphics, which draw real pixels, where it ships their library (all
     * but Linux on Arm); there the graphics stay Robolectric's default and no picture is drawn.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            val drawn = System.getProperty("os.name") != "Linux" || System.getProperty("os.arch") in listOf("amd64", "x86_64")

            init {
                if (drawn) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    /** A later run, a process of its own after the first: open ad, skipped, home. */
    class LaterRun : StartApp() {
        override val run = "later"

        @Test
        override fun start() {
            serialize("FISTIINTO" to false)
            val loading = launch()
            openAd(loading)
            loading.mViewBinding.loadJump.performClick()
            show("home", home(loading))
        }
    }
}
