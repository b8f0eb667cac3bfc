@file:JvmName("NumberExtKt")

package com.solridex.axbapp.extensions

import android.content.res.Resources

/**
 * number 相关扩展方法
 */


@Suppress("NOTHING_TO_INLINE")
inline val Number.dp
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Multiplies by the system density and rounds half up: 3 at density 2.5 gives 8.
 */
@Suppress("NOTHING_TO_INLINE")
inline val Number.px
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5).toInt()

/** dp to px, in the two forms the callers use: getDp(14) and 12.getDp(). */
fun getDp(value: Int): Int = value.px

@JvmName("intGetDp")
fun Int.getDp(): Int = px
