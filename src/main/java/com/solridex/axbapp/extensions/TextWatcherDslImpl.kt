/*
 * Adapts TextWatcher to a DSL: the setter functions store lambdas, and each TextWatcher callback
 * forwards its arguments to the stored lambda, or does nothing if none was set.
 */
package com.solridex.axbapp.extensions

import android.text.Editable
import android.text.TextWatcher

class TextWatcherDslImpl : TextWatcher {

    private var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null;

    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null;

    private var afterTextChanged: ((Editable?) -> Unit)? = null;


    /**
     * Calling a setter again replaces the earlier lambda, so only one lambda per callback is kept.
     */
    fun afterTextChanged(method: ((Editable?) -> (Unit))) {
        afterTextChanged = method;

    }

    fun beforeTextChanged(method: ((CharSequence?, Int, Int, Int) -> (Unit))) {
        beforeTextChanged = method

    }

    fun onTextChanged(method: ((CharSequence?, Int, Int, Int) -> (Unit))) {
        onTextChanged = method
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    /**
     * Arguments pass through in TextWatcher order: start, before, count.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

}
