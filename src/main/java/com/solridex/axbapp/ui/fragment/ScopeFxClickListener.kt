/*
 * On click, logs a homepage analytics event, stores careModel as true, then starts the home
 * activity from the fragment's activity.
 */
package com.solridex.axbapp.ui.fragment

import android.view.View
import com.solridex.axbapp.extensions.startToHomeActivity
import com.drake.serialize.serialize.serialize
import com.umeng.analytics.MobclickAgent

internal class ScopeFxClickListener(
    val fragment: HomeFragment
):View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the fragment is detached when the click arrives.
        MobclickAgent.onEventObject(
            fragment.requireActivity(),
            "Homepage",
            hashMapOf<String, Any>().apply {
                put("Hggams", "Hggams1")
            })
        serialize("careModel" to true)
        fragment.requireActivity().startToHomeActivity()
    }
}
