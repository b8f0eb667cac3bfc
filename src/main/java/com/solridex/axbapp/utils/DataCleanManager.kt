package com.solridex.axbapp.utils

import android.content.Context

/**
 * The app's cache: its internal cache folder and, when external storage is mounted, the external
 * one. Sizes and deletion go through FileUtils.
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        var size = FileUtils.getSize(context.cacheDir)
        if (FileUtils.isSDCardAlive) {
            context.externalCacheDir?.let { size += FileUtils.getSize(it) }
        }
        return FileUtils.formatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        FileUtils.delete(context.cacheDir)
        if (FileUtils.isSDCardAlive) {
            FileUtils.delete(context.externalCacheDir)
        }
    }
}
