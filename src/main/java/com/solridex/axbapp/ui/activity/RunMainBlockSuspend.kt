/*
 * Holds a block and calls it directly on whichever thread calls run.
 */
package com.solridex.axbapp.ui.activity

internal class RunMainBlockSuspend(
    private val block: () -> Unit
) {
     fun run() {
        block()
    }
}
