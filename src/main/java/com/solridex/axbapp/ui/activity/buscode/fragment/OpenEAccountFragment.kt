/*
 * Shows the agreement screen for opening an electronic account, as one step of the
 * BusCodeViewModel flow. Ticking the privacy checkbox enables the open button. The linked
 * agreement name and the open button move the flow by writing page state codes to the shared view
 * model.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentOpenEAccountBinding
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.plus
import com.itxca.spannablex.span
import com.itxca.spannablex.spannable
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OpenEAccountFragment :
    BaseFragment<BusCodeViewModel, FragmentOpenEAccountBinding>() {
    override fun getLayoutResId() = R.layout.fragment_open_e_account
    /**
     * Shared with the host activity, so the pageState writes below reach the code that switches
     * pages.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun loadDate() {
        ImmersionBar.with(this, false).run {
            statusBarView(mViewBinding.vStatusBar)
            init()
        }
        mViewBinding.ivBack.setOnClickListener {
            // Any openTagFirst other than "-1" finishes the activity; "-1" sets page state 7 and
            // stays in the flow.
            if (mViewModel.openTagFirst != "-1")
                requireActivity().finish()
            else
                mViewModel.pageState.value = 7
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            mViewBinding.tvTitle,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        // activateClick lets the clickable span in this text receive taps. Only the bracketed
        // agreement name is clickable; the words around it are plain text.
        mViewBinding.tvAgreement.activateClick(false).setText(
            "同意".span
                    + "《电子账户》".spannable {
                        // Colours the link and sets page state 11 when it is tapped.
                        clickable(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_206af5
                            )
                        ) { _, _ ->
                            mViewModel.pageState.value = 11
                        }
                    } + "协议"
        )

        // The button is enabled only while the checkbox is ticked. Before the first change, its
        // state comes from the layout.
        mViewBinding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.btnOpen.isEnabled = isChecked
        }
        mViewBinding.btnOpen.setOnClickListener {
            mViewModel.pageState.value = 3
        }
    }
}
