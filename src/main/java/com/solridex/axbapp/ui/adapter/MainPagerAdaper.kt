/*
 * Supplies the four main ViewPager2 pages in a fixed order: home, route planning, news, then me.
 * FragmentStateAdapter asks createFragment for positions 0 to 3 and keeps fragment state itself.
 * The page count always matches the array, so adding a page takes only a new entry.
 */
package com.solridex.axbapp.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.ui.fragment.HomeFragment
import com.solridex.axbapp.ui.fragment.MeFragment
import com.solridex.axbapp.ui.fragment.NewsFragment
import com.solridex.axbapp.ui.fragment.RoutePlanningFragment

class MainPagerAdaper(fm: AppCompatActivity) : FragmentStateAdapter(fm) {
    /**
     * Constructor references rather than instances, so no fragment is built until ViewPager2
     * requests its position.
     */
    private val mFragments = arrayOf<() -> BaseFragment<out ViewModel, out ViewDataBinding>>(
        ::HomeFragment,
        ::RoutePlanningFragment,
        ::NewsFragment,
        ::MeFragment
    )

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Creates a new fragment per call, following the page order of the array.
        return mFragments[position]()
    }
}
