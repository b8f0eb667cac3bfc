package com.solridex.axbapp

import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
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
}
