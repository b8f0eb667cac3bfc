/*
 * Collects a rider's name and 18-character ID number. It builds a BusOpenECardBean from them plus
 * the stored user's mobile and id, then routes it down one of three card-opening paths chosen by
 * the shared view model's choicePayFlag. Navigation works by writing page numbers into the
 * activity-scoped BusCodeViewModel's pageState, not by fragment transactions. A bean cached in
 * MMKV under the user id links the steps: openERMB writes it before leaving for the external
 * wallet app, and each openEleCard success callback overwrites it with null. The wallet app's
 * return arrives through DataStoreUtil.ERMB_SchemeResultLiveData, which feeds requestERMBResult
 * and then the card opening.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.databinding.FragmentEnterInfoBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.toQueryMap
import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.gyf.immersionbar.ImmersionBar
import com.king.keyboard.KingKeyboard
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The bind-card and wallet paths end in openEleCard, whose callback posts page state 4, while the
 * bank path ends in reQueryIfEcityUser.
 */
class EnterInfoFragment : BaseFragment<BusCodeViewModel, FragmentEnterInfoBinding>() {
    override fun getLayoutResId() = R.layout.fragment_enter_info
    /**
     * Scoped to the host activity, so choicePayFlag, choiceQRTypeFlag, enterType and pageState are
     * shared with the activity and its other pages.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()
    /**
     * Created in loadDate and nullable until then; onResume and onDestroy reach it only through
     * safe calls.
     */
    var kingKeyboard: KingKeyboard? = null

    override fun loadDate() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }

        kingKeyboard = KingKeyboard(requireActivity(), mViewBinding.keyboardParent)
        // Binds the ID number field to the keyboard shown inside keyboardParent.
        kingKeyboard!!.register(mViewBinding.tietIdNumber, 772)

        // Back returns to the page that matches the chosen payment path: flag 1 sets page state
        // 12, flag 2 sets 1, flag 3 sets 8, and any other value closes the activity.
        mViewBinding.ivBack.setOnClickListener {
            when (mViewModel.choicePayFlag) {
                1 -> {
                    mViewModel.pageState.value = 12
                }
                2 -> {
                    mViewModel.pageState.value = 1
                }
                3 -> {
                    mViewModel.pageState.value = 8
                }
                else -> {
                    requireActivity().finish()
                }
            }
        }

        mViewBinding.btnRegister.setOnClickListener {

            // Both fields are trimmed first, so input of only spaces counts as empty, and spaces
            // around the ID don't count toward its length.
            val name = mViewBinding.tietName.text.toString().trim()
            val idNumber = mViewBinding.tietIdNumber.text.toString().trim()

            Log.d(
                "mars",
                "开通码类型: ${mViewModel.choiceQRTypeFlag}---支付方式:${mViewModel.choicePayFlag}"
            )
            if (name.isEmpty()) {
                showToast("姓名不能为空")
                return@setOnClickListener
            }
            if (idNumber.isEmpty()) {
                showToast("身份证号不能为空")
                return@setOnClickListener
            }
            // Only the length is checked: 17 or 19 characters are rejected with a toast, while any
            // 18 characters, digits or not, pass on.
            if (idNumber.length != 18) {
                showToast("身份证号长度不正确")
                return@setOnClickListener
            }
            // The flags are sent as their string forms, for example choicePayFlag 3 becomes "3".
            // The user fields assume userResBean already holds a value, because the !! throws
            // otherwise.
            val registerReq = BusOpenECardBean(
                paperNo = idNumber,
                paperTypeCode = 1,
                phone = mDataStoreUtil.userResBean.value!!.mobile,
                userId = mDataStoreUtil.userResBean.value!!.userId,
                userName = name,
                qrType = mViewModel.choiceQRTypeFlag.toString(),
                payType = mViewModel.choicePayFlag.toString()
            )
            // Looks up the bean cached under the current user id. Inside run, this is that cached
            // bean, and it is the bean that DataStoreUtil.openCCBAccount receives in the flag 2
            // branch below.
            Serialize.mmkv.deserialize(BusOpenECardBean::class.java, mDataStoreUtil.userResBean.value!!.userId)?.run {
                if (userId == mDataStoreUtil.userResBean.value!!.userId) {  //找上次分类，跳转支付绑卡，若上次是从数币，点击打开数币，则重新查下账户是否有账户，有则开卡，无则弹提示
                    when (mViewModel.choicePayFlag) {
                        1 -> {
                            // On success, the cache entry for this user is overwritten with null
                            // before the page moves to state 4.
                            mViewModel.openEleCard(registerReq) {
                                serialize(registerReq.userId to null)
                                mViewModel.pageState.postValue(4)
                            }
                        }
                        2 -> { //建行逻辑
                            DataStoreUtil.openCCBAccount(this) {
                                reQueryIfEcityUser()
                            }
                        }
                        3 -> { //数币逻辑
                            // Asks the view model whether a wallet account exists. The result "2"
                            // leads to the prompt to open the wallet app, and any other value
                            // opens the card directly.
                            mViewModel.ifEcityUserAndNext {
                                if (it == "2") { //未开通
                                    serialize(registerReq.userId to null)
                                    TipDialogFragment.newInstance(
                                        "提示",
                                        "请打开数字人民币APP开通钱包支付",
                                        { openERMB(registerReq) }) {
                                    }.show(childFragmentManager, "tip")
                                } else { //已开通
                                    serialize(registerReq.userId to null)
                                    mViewModel.openEleCard(registerReq) {
                                        serialize(registerReq.userId to null)
                                        mViewModel.pageState.postValue(4)
                                    }
                                }
                            }

                        }
                        else -> {
                        }
                    }
                } else {    //信息缓存不一致，说明需要重新查询是那种的用户
                    // The cached bean belongs to another user, so the user type is re-queried by
                    // ID number before branching on the flag; this branch and the no-cache one
                    // below follow the same three paths.
                    mViewModel.ifEcityUserByPaperNo(registerReq) {
                        when (mViewModel.choicePayFlag) {
                            1 -> { //绑卡引导
                                mViewModel.openEleCard(registerReq) {
                                    serialize(registerReq.userId to null)
                                    mViewModel.pageState.postValue(4)
                                }
                            }
                            2 -> { //建行逻辑
                                openCCB(registerReq)
                            }
                            3 -> { //数币逻辑
                                // openERMB is passed to the dialog as a callback, so nothing is
                                // launched until the dialog invokes it.
                                TipDialogFragment.newInstance(
                                    "提示",
                                    "请打开数字人民币APP开通钱包支付",
                                    { openERMB(registerReq) }) {

                                }.show(childFragmentManager, "tip")
                            }
                            else -> {
                            }
                        }
                    }
                }
            } ?: run { //bean为null，说明之前没有支付方式记录，需要重新查询是那种的用户
                mViewModel.ifEcityUserByPaperNo(registerReq) {
                    when (mViewModel.choicePayFlag) {
                        1 -> { //绑卡引导
                            mViewModel.openEleCard(registerReq) {
                                serialize(registerReq.userId to null)
                                mViewModel.pageState.postValue(4)
                            }
                        }
                        2 -> { //建行逻辑
                            openCCB(registerReq)
                        }
                        3 -> { //数币逻辑
                            TipDialogFragment.newInstance(
                                "提示",
                                "请打开数字人民币APP开通钱包支付",
                                { openERMB(registerReq) }) {

                            }.show(childFragmentManager, "tip")
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    }

    /**
     * Hands the current bean to the bank SDK through mDataStoreUtil, and its completion re-queries
     * the user. The cast throws if the host is not an AppCompatActivity.
     */
    private fun openCCB(registerReq: BusOpenECardBean) {
        mDataStoreUtil.openCCBSDK(requireActivity() as AppCompatActivity, registerReq) {
            reQueryIfEcityUser()
        }
    }

    /**
     * The action depends on how the page was entered: from the tab bar it re-queries through
     * ifEcityUserAfterCCB, from the purse it closes the activity, and other entry types do
     * nothing.
     */
    private fun reQueryIfEcityUser() {    //重新查询是那种的用户
        mViewModel.enterType.run {
            when (this) {
                is BusCodeActivity.BusCodeEnterType.tabbar -> {
                    mViewModel.ifEcityUserAfterCCB()
                }
                is BusCodeActivity.BusCodeEnterType.myPurse -> {
                    requireActivity().finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * created, before it starts, as the Activity Result API requires. The result itself is only
     * logged; the outcome is handled by the scheme LiveData observer in openERMB.
     */
    val registerForActivityResultForERMB: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.e(requireActivity().localClassName, "back result")
        }

    fun openERMB(bean: BusOpenECardBean) {
        // The scheme string from the view model becomes the data of an ACTION_VIEW intent.
        mViewModel.getERMBScheme {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(it)
            // resolveActivity returns null when no installed app can handle the URI; in that case
            // a dialog offers installAppAction instead of launching.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                //注册数字人民币回调拉起状态
                DataStoreUtil.ERMB_SchemeResultLiveData.removeObservers(this)
                // Removing earlier observers stops repeated taps from stacking handlers. LiveData
                // replays its current value to a new observer at once, so that value is remembered
                // here and skipped by identity, and only a URI posted after this point triggers
                // requestERMBResult.
                val staleUri = DataStoreUtil.ERMB_SchemeResultLiveData.value
                DataStoreUtil.ERMB_SchemeResultLiveData.observe(this) { toUri ->
                    if (toUri !== staleUri) requestERMBResult(toUri, bean)
                }
                //保存缓存数据，用于回传使用
                serialize(bean.userId to bean)
                //开演
                registerForActivityResultForERMB.launch(intent)

            } else {
                Log.d("ccbTran", "未安装 数币 app或手机银行当前版本不支持")
                TipDialogFragment.newInstance(
                    "提示",
                    "未安装数字人民币APP，请下载数字人民币APP",
                    { installAppAction(this) }) {

                }.show(childFragmentManager, "tip")
            }
        }
    }

    /**
     * The returned URI is passed through toQueryMap and sent to the view model. A pushCode of
     * "0000" continues to openEleCard with the bean saved before launch; any other code shows
     * pushMsg as a toast, or nothing if pushMsg is null.
     */
    fun requestERMBResult(toUri: Uri, bean: BusOpenECardBean) {
        mViewModel.requestERMBResult(toUri.toQueryMap()) {
            if (it.pushCode == "0000") {
                mViewModel.openEleCard(bean) {
                    serialize(bean.userId to null)
                    mViewModel.pageState.postValue(4)
                }
            } else {
                it.pushMsg?.let { showToast(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard receives the fragment's resume and destroy events; both calls are skipped
        // if loadDate never created it.
        kingKeyboard?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        kingKeyboard?.onDestroy()
    }
}
