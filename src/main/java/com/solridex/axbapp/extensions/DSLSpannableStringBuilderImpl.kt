/*
 * Builds one styled string piece by piece: addText appends text, runs the lambda on a fresh
 * SpanBuilderImpl, then turns its recorded choices into spans over that piece.
 */
package com.solridex.axbapp.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

class DSLSpannableStringBuilderImpl : DSLSpannableStringBuilder {

    private val builder = SpannableStringBuilder()

    /**
     * End offset of all text appended so far; after addText("ab") then addText("cde"), the second
     * piece spans 2 to 5.
     */
    var lastIndex = 0;

    var isClickable = false;

    override fun addText(text: String, method: (DSLSpanBuilder.() -> Unit)?) {
        val index = lastIndex;
        builder.append(text)
        lastIndex += text.length;
        //使用可以修改lambda 里面的对象的值
        val builder = SpanBuilderImpl();
        // A null method keeps every default, so the piece gets no span.
        method?.invoke(builder)
        builder.onClickSpan?.let {
            this.builder.setSpan(
                    it,
                    index,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            isClickable = true
        }
        // Only onClick(useUnderLine = false) clears this flag.
        if (!builder.useUnderLine)
            this.builder.setSpan(
                    NoUnderLineSpan(),
                    index,
                    lastIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        builder.foregroundColorSpan?.let {
            this.builder.setSpan(
                    it,
                    index,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun builder() = builder


}
