/*
 * Runs the settings screen, where the stored token decides what most entries do. onCreate reads
 * the token once to choose whether the logout button shows and whether to ask the view model if a
 * password exists. initSubscribe then turns view-model results and a bus event into dialogs,
 * labels and navigation, and initView binds the switches and clickable rows. Account deletion is a
 * round trip: the row calls userDel, the view model answers through CCBAccountStateLiveData, and
 * that observer chooses between openCCBSDK and the instruction dialog.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.CCBAccountStateBean
import com.solridex.axbapp.databinding.ActivitySettingBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.ui.dialogs.NewVersionDialog
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.viewmodel.SettingViewModel
import com.solridex.axbapp.utils.DataCleanManager
import com.solridex.axbapp.utils.DataStoreUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.vStatusBar)
            .init()
        // A non-null token value is the logged-in test used throughout this screen; only then is
        // the password state queried, so for guests nothing here asks for isFirstPwd.
        if (mDataStoreUtil.tokenResBean.value != null) {
            mViewModel.queryPwdIsExist()

            mViewBinding.btnLogout.VISIBLE()
        } else {
            mViewBinding.btnLogout.GONE()
        }
        initSubscribe()
        initView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_setting
    }

    private fun initSubscribe() {
        // The screen closes only when a "logOut" event arrives on the bus, not in the logout
        // confirm itself; the Int payload is ignored and realLogOut runs before finish.
        LiveEventBus.get("logOut", Int::class.java)
            .observe(this) { logout ->
                DataStoreUtil.realLogOut()
                finish()
            }
        // isSetPwd true means a password already exists, so the row offers changing the login
        // password; false offers setting one.
        mViewModel.isFirstPwd.observe(this) { isSetPwd ->
            if (isSetPwd) {
                mViewBinding.tvPwdTip.text = "修改登录密码"
            } else {
                mViewBinding.tvPwdTip.text = "设置登录密码"
            }
        }
        // Each new-version result asks for the install-packages permission, named by its raw
        // string, and once it is granted shows the update dialog (as CareModelActivity does).
        mViewModel.newVersionLiveData.observe(this) { bean ->
            XXPermissions.with(this)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        NewVersionDialog.newInstance().apply {
                            arguments = Bundle().apply { putSerializable("versionResBean", bean) }
                        }.show(supportFragmentManager, "show")
                    }
                })
        }
        // A null result and an existFlag of false both show the same instruction dialog with jump
        // 1; only existFlag true hands the account data to goCCBActivity.
        mViewModel.CCBAccountStateLiveData.observe(this) { bean ->
            if (bean == null) {
                showUserDelDialog(
                    "点击[问题反馈],选择[其他建议]，问题描述填写注销原因，我们收到您的请求后将会在15个工作日内主动与您联系进行账号注销的工作，感谢您的配合。",
                    1
                )
            } else if (bean.existFlag) {
                goCCBActivity(bean)
            } else {
                showUserDelDialog(
                    "点击[问题反馈],选择[其他建议]，问题描述填写注销原因，我们收到您的请求后将会在15个工作日内主动与您联系进行账号注销的工作，感谢您的配合。",
                    1
                )
            }
        }
    }

    private fun initView() {
        // Each switch is bound both ways: a user toggle writes the LiveData, whose observer sets
        // isChecked to the same value; CompoundButton reports only real changes, so setting true
        // on a switch already true fires no listener and the loop stops after one round.
        mViewModel.switch_notification.observe(this) {
            mViewBinding.switchNotification.isChecked = it
        }
        mViewBinding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.switch_notification.value = isChecked
        }
        mViewModel.switch_recommend.observe(this) {
            mViewBinding.switchRecommend.isChecked = it
        }
        mViewBinding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.switch_recommend.value = isChecked
        }
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.rlRePwd.setOnClickListener {
            // The token is read at click time, not cached from onCreate, so each login-gated row
            // falls back to the "/czx/login" route whenever no token is held at that moment.
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToNative("/czx/editloginpwd")
            } else {
                jumpToNative("/czx/login")
            }
        }
        mViewBinding.rlFeadBack.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToNative("/czx/feedback")
            } else {
                jumpToNative("/czx/login")
            }
        }
        // The check's result is not returned here; it reaches the newVersionLiveData observer in
        // initSubscribe.
        mViewBinding.rlCheckVersion.setOnClickListener { mViewModel.checkVersion() }
        mViewBinding.rlClearCache.setOnClickListener { clearCache() }
        mViewBinding.rlThridLogin.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToNative("/czx/accountbinding")
            } else {
                jumpToNative("/czx/login")
            }
        }
        mViewBinding.rlDestory.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                userDel()
            } else {
                jumpToNative("/czx/login")
            }

        }
        mViewBinding.btnLogout.setOnClickListener { logout() }
        mViewBinding.tvVersion.text = "2.2.2"
        // The cache size text is computed once when the screen is created and is only changed
        // again by clearCache.
        mViewBinding.tvCache.text = DataCleanManager.getTotalCacheSize(this)
    }

    private fun clearCache() {
        // On confirm the label is set to "0.00M" directly rather than recomputed with
        // getTotalCacheSize after clearAllCache.
        TipDialogFragment.newInstance(
            "提示",
            "确定清除缓存？",
            confirm = {
                mViewBinding.tvCache.text = "0.00M"
                DataCleanManager.clearAllCache(this)
            },
            {}
        ).show(supportFragmentManager, "tip")

    }

    /**
     * 安全退出
     */
    private fun logout() {
        // Confirming unbinds the registration id and then calls loginOut; this screen stays open
        // until the "logOut" bus event observed in initSubscribe.
        TipDialogFragment.newInstance(
            "提示",
            "退出当前账号将无法使用电子市民卡",
            confirm = {
                mViewModel.unbindRegistrationId()
                mViewModel.loginOut()
            },
            {}
        ).show(supportFragmentManager, "tip")

    }

    private fun userDel() {
        // Nothing is returned here; the query's answer is handled by the CCBAccountStateLiveData
        // observer registered in initSubscribe.
        mViewModel.queryCCBAccount()
    }

    /**
     * Confirming with any jump (0, 1 or 2) only closes the dialog; the instructions send the user
     * to the feedback entry.
     */
    private fun showUserDelDialog(msg: String, jump: Int = 0) {
        TipDialogFragment.newInstance(
            "提示",
            msg,
            confirm = {
                when (jump) {
                    0 -> {
                    }

                    1 -> {
                    }

                    2 -> {
                    }
                }
            },
            {}
        ).show(supportFragmentManager, "tip")

    }


    private fun goCCBActivity(ccbAccountStateBean: CCBAccountStateBean) {
        with(ccbAccountStateBean) {
            // Inside with the receiver is the bean, so this@SettingActivity names the activity;
            // the bean's fields go into BusOpenECardBean in constructor order, with
            // certificateType converted by toInt.
            mDataStoreUtil.openCCBSDK(this@SettingActivity, BusOpenECardBean(certificateNo, certificateType.toInt(), mobile, userId, ownerName))
        }
    }
}
