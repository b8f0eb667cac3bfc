/*
 * Holds storage helpers: a check that external storage is mounted, a recursive delete that empties
 * directory trees, a recursive byte total, and formatting of a byte count into a two-decimal KB,
 * MB, GB or TB string. A getSize result can be converted to Double and passed to formatSize.
 */
package com.solridex.axbapp.utils

import android.os.Environment
import java.io.File
import java.math.BigDecimal

object FileUtils {

    /**
     * 判断SDCard是否存在
     */
    val isSDCardAlive: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()


    /**
     * 删除文件；目录只清空其中的文件，目录本身保留
     */
    fun delete(file: File?) {
        if (file == null) {
            return
        }
        // Recursion reaches every nested file, but no call deletes a directory, so nested
        // subdirectories also remain as empty folders.
        if (file.isDirectory()) {
            // listFiles returns null for an unreadable directory, and that case is skipped
            // silently.
            val fs = file.listFiles()
            if (fs != null) {
                for (f in fs) {
                    delete(f)
                }
            }
        } else {
            // The Boolean result of File.delete is ignored, so a failed deletion goes unreported.
            file.delete()
        }
    }


    /**
     * Sums the lengths of the regular files under file, recursing into subdirectories. A plain
     * file returns 0, not its own length, because listFiles is null for it.
     */
    fun getSize(file: File): Long {
        var size: Long = 0
        try {
            val flist = file.listFiles()
            if (flist != null) {
                for (f in flist) {
                    if (f.isDirectory()) {
                        size = size + getSize(f)
                    } else {
                        size = size + f.length()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the walk, and the partial sum gathered so far is returned.
            e.printStackTrace()
        }
        return size
    }

    /**
     * 转换文件大小
     *
     * @param size 字节数
     */
    fun formatSize(size: Double): String {
        val kb = 1024.toDouble()
        val kiloByte = size / kb
        // Anything under 1024 bytes is reported as 0KB rather than as a byte count.
        if (kiloByte < 1) {
            return "0KB"
        }
        val megaByte = kiloByte / kb
        if (megaByte < 1) {
            // Example: 1536 bytes gives kiloByte 1.5, which is rounded half up to two places and
            // printed as 1.50KB.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / kb
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / kb
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        // Every value of 1024 GB or more is shown in TB, since there is no larger unit.
        val result4 = BigDecimal(teraBytes.toString())
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
