/*
 * Returns the fragment's host activity on each call via requireActivity, which throws if the
 * fragment is not attached.
 */
package com.solridex.axbapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class RequireActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
