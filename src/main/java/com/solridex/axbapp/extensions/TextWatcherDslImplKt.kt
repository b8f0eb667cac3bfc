/*
 * Configures a new TextWatcherDslImpl and adds it; each call adds another watcher alongside the
 * earlier ones.
 */
@file:JvmName("TextWatcherDslImplKt")

package com.solridex.axbapp.extensions

import android.widget.TextView

fun TextView.addTextChangeListenerDSL(init: TextWatcherDslImpl.() -> (Unit)) {
    val textWatcherDslImpl = TextWatcherDslImpl();
    init(textWatcherDslImpl);
    this.addTextChangedListener(textWatcherDslImpl)
}
