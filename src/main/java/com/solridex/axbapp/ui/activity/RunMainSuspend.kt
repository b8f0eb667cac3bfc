package com.solridex.axbapp.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the given block on the main dispatcher.
 */
internal class RunMainSuspend(
    private val block: () -> Unit
) {

    /**
     * Suspends until block finishes on the main thread; exceptions from block reach the caller.
     */
    internal suspend fun run() {
        withContext(Dispatchers.Main) {
            com.solridex.axbapp.ui.activity.RunMainBlockSuspend( block).run()
        }
    }
}
