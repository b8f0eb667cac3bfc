/*
 * Runs a multi-step ride-code flow inside one container, showing one fragment at a time in
 * R.id.container_bus based on an integer page status. On creation it copies the entry type and the
 * "openTagFirst" tag from the intent extras into the view model. A tabbar entry hands off to the
 * view model's ifEcityUser, while any other entry picks its first page from the tag straight away.
 * After that, page switches arrive through pageState, errors through errorRes, and a loading flag
 * through loadingDialog, and each is observed for the lifecycle of this activity.
 */
package com.solridex.axbapp.ui.activity.buscode

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityBusCodeBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.buscode.fragment.CCBArgeementFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.ChooseBankFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.ChooseQRCodeTypeFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.EAccountArgeementFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.E_RMBArgeementFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.EnterInfoFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.NotOpenedFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenCCBFailFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenCCBankFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenEAccountFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenE_RMBFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenSuccessFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.QRCodeFragment
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import me.leefeng.promptlibrary.PromptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class BusCodeActivity : BaseActivity<BusCodeViewModel, ActivityBusCodeBinding>() {
    override var pageName: String = "Ridecode"
    /**
     * Koin's viewModel delegate is lazy, so the instance is resolved the first time onCreate reads
     * it.
     */
    val viewModel1: BusCodeViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.activity_bus_code

    /**
     * Null until onCreate creates it, which happens before the loading observer is attached, so
     * that observer's safe calls find it set.
     */
    private var loadingDialog: PromptDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarDarkFont(true) only configures the status bar, and the styling takes effect
        // when init() is called.
        val statusar = ImmersionBar.with(this, false)
        statusar.statusBarDarkFont(true)
        statusar.init()
        val extras = intent.extras
        // Both a missing "from" extra and a value that is not a BusCodeEnterType fall back to
        // tabbar.
        viewModel1.enterType =
                extras?.getSerializable("from") as? BusCodeEnterType ?: BusCodeEnterType.tabbar
        // An absent tag becomes "-1", which goChangePage routes to its else branch and so to page
        // 0.
        viewModel1.openTagFirst = extras?.getString("openTagFirst", "-1") ?: "-1"

        // The tabbar branch shows no fragment here, so the container stays empty until pageState
        // emits a status.
        if (viewModel1.enterType == BusCodeEnterType.tabbar) {
            viewModel1.ifEcityUser()
        } else {
            goChangePage(viewModel1.openTagFirst)
        }

        // Each emitted status is passed to changePage; when observation starts, LiveData also
        // delivers its latest value if one is already set.
        viewModel1.pageState.observe(this, Observer {
            changePage(it)
        })

        // "401" and "C9990" close the page instead of showing a toast
        viewModel1.errorRes.observe(this, Observer<String> {
            if (it == "401" || it == "C9990") {
                finish()
            } else {
                this.showToast(it)
            }
        })
        // This is created before the observer below, so a loading value delivered right away still
        // finds a dialog.
        loadingDialog = PromptDialog(this)
        // Only the value 1 shows the spinner; null, 0 or any other value dismisses it.
        viewModel1.loadingDialog.observe(this, Observer<Int>{
            if (it == null || it != 1){
                loadingDialog?.dismiss()
            } else {
                loadingDialog?.showLoading("加载中...")
            }
        })
    }

    /**
     * Maps the tag to a payment choice flag and a start page: "1" gives flag 1 and page 12, "2"
     * gives flag 2 and page 1, "3" gives flag 3 and page 8, and anything else, including null or
     * the "-1" default, gives flag -1 and page 0.
     */
    private fun goChangePage(openTagFirst: String?) {
        Log.d("mars", "钱包进入: $openTagFirst")
        when (openTagFirst) {
            "1" -> {
                viewModel1.choicePayFlag = 1
                changePage(12)
            }
            "2" -> {
                viewModel1.choicePayFlag = 2
                changePage(1)
            }
            "3" -> {
                viewModel1.choicePayFlag = 3
                changePage(8)
            }
            else -> {
                Log.d("mars", "钱包进入2: $openTagFirst")
                viewModel1.choicePayFlag = -1
                changePage(0)
            }
        }
    }

    /**
     * Each known status replaces whatever is in container_bus with a new instance of one fragment
     * class, and statuses outside 0 to 12 do nothing. No transaction is added to the back stack,
     * so earlier steps are not brought back by popping it. commitAllowingStateLoss lets the commit
     * run even after the state has been saved, but the change can then be lost on restore.
     */
    fun changePage(status: Int) {
        Log.d("mars", "page展示状态: $status")


        when (status) {
            // Example: status 0, which goChangePage sends for an unknown tag, shows
            // NotOpenedFragment.
            0 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                NotOpenedFragment()
            )
                .commitAllowingStateLoss()
            1 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                OpenCCBankFragment()
            )
                .commitAllowingStateLoss()
            2 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                CCBArgeementFragment()
            )
                .commitAllowingStateLoss()
            3 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                EnterInfoFragment()
            )
                .commitAllowingStateLoss()
            4 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                OpenSuccessFragment()
            )
                .commitAllowingStateLoss()
            5 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                OpenCCBFailFragment()
            )
                .commitAllowingStateLoss()


            // Status 6 is the only branch that shows QRCodeFragment.
            6 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                QRCodeFragment()
            )
                .commitAllowingStateLoss()


            7 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                ChooseBankFragment()
            )
                .commitAllowingStateLoss()

            8 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                OpenE_RMBFragment()
            )
                .commitAllowingStateLoss()
            9 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                E_RMBArgeementFragment()
            )
                .commitAllowingStateLoss()

            10 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                ChooseQRCodeTypeFragment()
            )
                .commitAllowingStateLoss()
            11 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                EAccountArgeementFragment()
            )
                .commitAllowingStateLoss()
            // Status 12 is the page goChangePage picks for tag "1".
            12 -> supportFragmentManager.beginTransaction().replace(
                R.id.container_bus,
                OpenEAccountFragment()
            )
                .commitAllowingStateLoss()
        }
    }


    /**
     * Serializable so an entry type can be put in the intent extras under "from".
     */
    sealed class BusCodeEnterType : Serializable {
        /**
         * This is the default entry type whenever "from" is absent or unreadable.
         */
        object tabbar : BusCodeEnterType()
        /**
         * For this entry, or any entry other than tabbar, the start page comes from openTagFirst.
         */
        object myPurse : BusCodeEnterType()
    }
}
