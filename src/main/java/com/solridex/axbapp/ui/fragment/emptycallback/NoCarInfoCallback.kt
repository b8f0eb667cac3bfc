/*
 * Supplies layout_nocarinfo as a LoadSir placeholder view that has no click handling of its own.
 */
package com.solridex.axbapp.ui.fragment.emptycallback

import com.solridex.axbapp.R
import com.kingja.loadsir.callback.Callback

/**
 *<pre>
 * description : 车辆信息未绑定
 *</pre>
 */
class NoCarInfoCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_nocarinfo

}
