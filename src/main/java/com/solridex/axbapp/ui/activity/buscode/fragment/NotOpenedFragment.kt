/*
 * The first screen for a user without the service. The title text auto-sizes, the agreement link
 * opens outside the app, back finishes the whole activity, and the open button posts page state 10
 * on the activity-scoped BusCodeViewModel.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import androidx.core.widget.TextViewCompat
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentNotOpenedBinding
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NotOpenedFragment : BaseFragment<BusCodeViewModel, FragmentNotOpenedBinding>() {

    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun loadDate() {
        ImmersionBar.with(this, false)
            .statusBarView(mViewBinding.vStatusBar)
            .init()
        mViewBinding.ivBack.setOnClickListener {
            // Back closes the activity instead of posting a page state, so nothing in the shared
            // view model changes.
            requireActivity().finish()
        }
        mViewBinding.tvAgreement.setOnClickListener {
            // The description opens through jumpToBrowser, not an embedded web view.
            jumpToBrowser("$URL_H5/descriptionDetails")
        }
        // Uniform auto-sizing lets the title text shrink or grow to fit the TextView's bounds.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            mViewBinding.tvTitle,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        mViewBinding.btnOpen.setOnClickListener {
            mViewModel.pageState.postValue(10)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_not_opened
}
