package com.solridex.axbapp

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import backend.BackendServer
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app's server setting
 * ("axb.server") points at it. Robolectric has created the App (Koin, ARouter, the store) before
 * @Before runs. Each test class runs in a JVM of its own (pom), as each launch of the app is a
 * process of its own: objects such as DataStoreUtil start fresh in each class.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty("axb.server", backend.url)
    }

    @After
    fun stopBackend() {
        stopKoin()
        backend.stop()
    }

    /** Runs the main looper (where the app's coroutines resume) until done() holds. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Logs a seeded rider in through the app's LoginRepository and stores the token; withUser also
     * stores the user as the server holds it, as the login page leaves them.
     */
    fun logIn(mobile: String = "13800138000", password: String = "Axb123456", withUser: Boolean = true): TokenResBean {
        val repo: LoginRepository = getKoin().get()
        val token = (runBlocking { repo.login(RegisterReqBean("", "", "", mobile, mobile, password, "1", "")) } as HttpResponse.Success).data!!
        DataStoreUtil.setTokenBean(token)
        if (withUser) DataStoreUtil.setUserBean((runBlocking { repo.getUserInfoByAccessToken(token) } as HttpResponse.Success).data!!)
        shadowOf(Looper.getMainLooper()).idle()
        return token
    }

    /**
     * The next screen the app starts, the system's permission pages left out: the update check and
     * the tabs that the pager builds off screen ask for them at any time.
     */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitUntil {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null && next!!.action != Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES &&
                next!!.action != PackageManager.ACTION_REQUEST_PERMISSIONS
        }
        return next!!
    }
}
