package com.solridex.axbapp.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.R
import com.solridex.axbapp.ui.activity.MainActivity
import com.tencent.smtt.sdk.WebView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** Logs the seeded rider in, opens the home screen, picks the tab itemId and returns its fragment once it runs. */
inline fun <reified F : Fragment> AppTest.openTab(itemId: Int): F {
    logIn(withUser = false)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = itemId
    waitUntil { activity.supportFragmentManager.fragments.any { it is F && it.isResumed } }
    return activity.supportFragmentManager.fragments.first { it is F } as F
}

/** The page of the fragment's web container (Android's WebView inside the X5 one). */
fun Fragment.page(): ShadowWebView =
    shadowOf((requireView().findViewById<ViewGroup>(R.id.web_container).getChildAt(0) as WebView).view as android.webkit.WebView)
