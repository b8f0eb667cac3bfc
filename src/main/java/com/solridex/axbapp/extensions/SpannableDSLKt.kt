/*
 * Runs the addText lambda on a fresh builder and sets the result as text; LinkMovementMethod lets
 * click spans receive taps.
 */
@file:JvmName("SpannableDSLKt")

package com.solridex.axbapp.extensions

import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.builderSpannableString(init: (DSLSpannableStringBuilder.() -> (Unit))) {
    val builder = DSLSpannableStringBuilderImpl();
    init(builder)
    movementMethod = LinkMovementMethod.getInstance();
    text = builder.builder()
}
