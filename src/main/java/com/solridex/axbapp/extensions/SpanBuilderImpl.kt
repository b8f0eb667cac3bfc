/*
 * Records one piece's style choices in fields that DSLSpannableStringBuilderImpl reads after the
 * lambda runs.
 */
package com.solridex.axbapp.extensions

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class SpanBuilderImpl : DSLSpanBuilder {

    var useUnderLine = true;

    var onClickSpan: ClickableSpan? = null;

    var foregroundColorSpan: ForegroundColorSpan? = null;

    override fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    override fun onClick(useUnderLine: Boolean, onClick: (View) -> Unit) {
        onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }
        };
        // A second onClick call replaces both the span and this flag.
        this.useUnderLine = useUnderLine
    }
}
