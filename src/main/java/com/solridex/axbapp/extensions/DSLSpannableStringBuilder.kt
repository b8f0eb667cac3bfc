/*
 * Lets callers append text pieces, each one optionally styled by a DSLSpanBuilder lambda.
 */
package com.solridex.axbapp.extensions

interface DSLSpannableStringBuilder {
    /**
     * 添加文本，并设置对应样式
     */
    fun addText(text: String, method: (DSLSpanBuilder.() -> (Unit))? = null);
}
