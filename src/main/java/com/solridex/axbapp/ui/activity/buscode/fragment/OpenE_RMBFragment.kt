/*
 * Hosts the step where the user agrees to the digital RMB agreement and opens a wallet, driving
 * every screen change through the activity-scoped BusCodeViewModel.pageState. The agreement
 * checkbox, or the view model's isERMBTenSec flag, decides whether the open button is enabled.
 * Tapping open either moves pageState on or, when openTagFirst is "3", shows a tip dialog that
 * leads to realOpenERMB. That method asks the view model for a scheme URL and launches whatever
 * app handles it. The reply arrives through DataStoreUtil.ERMB_SchemeResultLiveData and goes to
 * requestERMBResult, which opens the card on success.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.SignAndDecryptBean
import com.solridex.axbapp.databinding.FragmentOpenERMBBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.toQueryMap
import com.gyf.immersionbar.ImmersionBar
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.span
import com.itxca.spannablex.plus
import com.itxca.spannablex.spannable
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OpenE_RMBFragment : BaseFragment<BusCodeViewModel, FragmentOpenERMBBinding>() {
    /**
     * Scoped to the host activity, so pageState and the other flags are shared with the sibling
     * fragments of the same screen.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    /**
     * 数币开通返回
     */
    val registerForActivityResultForERMB: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The returned ActivityResult is only logged; the scheme result that is acted on comes
            // through ERMB_SchemeResultLiveData instead.
            Log.e(requireActivity().localClassName, "back result")
        }

    override fun loadDate() {
        ImmersionBar.with(this, false).statusBarView(mViewBinding.vStatusBar)
            .init()
        mViewBinding.ivBack.setOnClickListener {
            // Any openTagFirst other than "-1" closes the whole activity rather than stepping back
            // to page state 7.
            if (mViewModel.openTagFirst != "-1") {
                requireActivity().finish()
            } else {
                mViewModel.pageState.value = 7
            }
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            mViewBinding.tvTitle,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )

        mViewBinding.tvAgreement.activateClick(false)
            .setText(
                "同意".span + "《数字人民币》".spannable {
                    // Only the bracketed agreement name is clickable, and tapping it switches the
                    // shared page state to 9.
                    clickable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_206af5
                        )
                    ) { _, _ ->
                        mViewModel.pageState.value = 9
                    }
                } + "协议"
            )
        // Mirrors the flag onto both the checkbox and the button, so a true value pre-agrees the
        // terms and a false value revokes them.
        mViewModel.isERMBTenSec
            .observe(this) { ermbTenSec ->
                if (ermbTenSec) {
                    mViewBinding.btnOpen.isEnabled = true
                    mViewBinding.cbPrivacy.isChecked = true
                } else {
                    mViewBinding.btnOpen.isEnabled = false
                    mViewBinding.cbPrivacy.isChecked = false
                }
            }
        // Keeps the button's enabled state equal to the checkbox, so unchecking after the flag set
        // it still disables opening.
        mViewBinding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.btnOpen.isEnabled = isChecked
        }
        mViewBinding.btnOpen.setOnClickListener {
            if (mViewModel.openTagFirst == "3") {
                openERMB()
            } else {
                mViewModel.pageState.value = 3
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_open_e_r_m_b

    private fun openERMB() {
        TipDialogFragment.newInstance(
            "提示",
            "请打开数字人民币APP开通钱包快付",
            { realOpenERMB() },
            { }
        )
            .show(childFragmentManager, "tip")

    }

    fun realOpenERMB() {
        //领卡调取数字人民币
        mViewModel.getERMBScheme { url ->
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            intent.data = uri
            if (intent.resolveActivity(requireActivity().packageManager) != null) {//可以接收
                // Clears any observer left by an earlier call so repeated taps do not stack
                // several observers that would each send the result.
                DataStoreUtil.ERMB_SchemeResultLiveData.removeObservers(this@OpenE_RMBFragment)
                // LiveData hands its current value to a new observer at once, so the value held
                // now is remembered to ignore that replay.
                val staleResult = DataStoreUtil.ERMB_SchemeResultLiveData.value
                DataStoreUtil.ERMB_SchemeResultLiveData.observe(this@OpenE_RMBFragment) { result ->
                    if (result !== staleResult) {
                        requestERMBResult(result)
                    }
                }
                registerForActivityResultForERMB.launch(intent)
            } else {
                Log.d("ccbTran", "未安装 数币 app或手机银行当前版本不支持")
                TipDialogFragment.newInstance(
                    "提示",
                    "未安装数字人民币APP，请下载数字人民币APP",
                    {
                        // Checked with resolveActivity first because startActivity throws
                        // ActivityNotFoundException when no store app handles market URIs.
                        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=数字人民币"))
                        if (marketIntent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(marketIntent)
                        }
                    },
                    { }
                )
                    .show(childFragmentManager, "tip")
            }
        }
    }

    /**
     * 数币跳转回来的参数
     */
    fun requestERMBResult(toUri: Uri) {
        // The returned Uri's query parameters are sent as a map to the view model for checking.
        val params: Map<String, String> = toUri.toQueryMap()
        mViewModel.requestERMBResult(params) { it: SignAndDecryptBean ->
            if (it.pushCode == "0000") {
                // A pushCode of "0000" counts as success; postValue queues page state 4 onto the
                // main thread once openEleCard calls back.
                mViewModel.openEleCard(BusOpenECardBean("", 0, "", "", "")) { mViewModel.pageState.postValue(4) }
            } else {
                // On any other code the message is shown only when pushMsg is non-null.
                it.pushMsg?.let { pushMsg -> showToast(pushMsg) }
            }
        }
    }

}
