/*
 * Shorthands that set a view's visibility to GONE, VISIBLE or INVISIBLE.
 */
@file:JvmName("ViewExtensionsKt")

package com.solridex.axbapp.extensions

import android.view.View

fun View.GONE() {
    this.visibility = View.GONE;
}

fun View.VISIBLE() {
    this.visibility = View.VISIBLE;
}

fun View.INVISIBLE() {
    this.visibility = View.INVISIBLE;
}
