/*
 * Care mode home screen: a simplified home page with large entry tiles, a top ad banner, a message
 * badge and optional float-ad and new-version dialogs. onCreate sets up the status bar and the
 * switch back to normal mode, then runs initView to wire the tiles and banner. It then runs
 * initSubscribe to register observers, and only after that fires the banner, float-ad and version
 * requests, whose results reach the screen through those observers. A non-null tokenResBean in
 * mDataStoreUtil is treated as the logged-in check throughout, and messageCount drives the unread
 * badge.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.databinding.ActivityCareModelBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.extensions.startToHomeActivity
import com.solridex.axbapp.ui.adapter.HomeTopBannerAdapter
import com.solridex.axbapp.ui.dialogs.FloatAdvDialog
import com.solridex.axbapp.ui.dialogs.NewVersionDialog
import com.solridex.axbapp.ui.viewmodel.HomeViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.drake.serialize.serialize.serialize
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 关怀模式
 */
class CareModelActivity : BaseActivity<HomeViewModel, ActivityCareModelBinding>() {

    override var pageName: String = "Caringmodel"

    //顶部广告轮播Adapter
    lateinit var careTopBannerAdapter: HomeTopBannerAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_care_model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)//状态栏字体深色
            .keyboardEnable(false) //不启用软键盘适配
            .init()

        // Stores careModel=false before starting the home screen, so the mode preference is
        // already updated when home opens; this activity itself is not finished here.
        mViewBinding.llGoNormal.setOnClickListener {
            serialize(Pair("careModel", false))
            startToHomeActivity()
        }

        //初始化View
        initView()
        //订阅请求返回的数据并且更新UI
        initSubscribe()

        //查询轮播图广告
        mViewModel.getCareBannerAdvList()
        //查询浮窗广告信息
        mViewModel.advFloat()
        //检查APP版本
        mViewModel.checkVersion()
    }

    private fun initView() {
        //消息点击
        mViewBinding.ivMessage.setOnClickListener {
            // Same gate as the bus, route-plan and scan tiles: with no token the user is sent to
            // the login route instead of the target.
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToNative("/czx/messageCenter")
            } else {
                jumpToNative("/czx/login")
            }
        }

        //公交实时点击
        mViewBinding.clNowBus.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                val appLocation: AppLocationBean? = DataStoreUtil.appLocation.value
                // Sends the stored longitude and latitude as query parameters (a null location is
                // concatenated as the text "null"); jumpToBrowser appends the access token.
                jumpToBrowser(
                    URL_H5 + "/realTimeBus" + "?lng=" + appLocation?.longitude + "&lat=" + appLocation?.latitude + "&citycode=cz"
                )
            } else {
                jumpToNative("/czx/login")
            }
        }

        //路线规划点击
        mViewBinding.clRoutePlan.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToBrowser(URL_H5 + "/routePlan")
            } else {
                jumpToNative("/czx/login")
            }
        }

        //卡片服务点击
        mViewBinding.clCardService.setOnClickListener {
            // Unlike the neighbouring tiles, card service opens without checking the token.
            jumpToBrowser(URL_H5 + "/cardService")
        }


        //扫一扫点击
        mViewBinding.clScanBus.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) {
                jumpToNative("/czx/busCode")
            } else {
                jumpToNative("/czx/login")
            }
        }

        //广告轮播
        careTopBannerAdapter = HomeTopBannerAdapter(this,"Homepage", mutableMapOf(Pair("Hglb","Hglbb")))
        // The banner is built with no data; items arrive later through refreshData in the
        // careBannerList observer, which is why initView must run before initSubscribe.
        mViewBinding.bvBanner
            .setAdapter(careTopBannerAdapter)
            // 注册生命周期执行onResume/onPause回调
            .setLifecycleRegistry(lifecycle)
            // 设置指示器隐藏
            .setIndicatorVisibility(View.GONE)
            // 开始设置，最后调用才能生效
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the unread count each time the screen comes back to the foreground, but only
        // when logged in; the badge itself follows messageCount in initSubscribe.
        if (mDataStoreUtil.tokenResBean.value != null) {
            mViewModel.getUnreadMailCount()
        }
    }


    /**
     * 订阅请求返回的数据并且更新UI
     */
    fun initSubscribe() {

        mViewModel.careBannerList.observe(this) {
            // A null list is ignored, so the banner keeps whatever it last showed.
            if (it != null) {
                mViewBinding.bvBanner.refreshData(it)
            }
        }

        //监听用户信息变化，查询未读消息数
        mDataStoreUtil.userResBean.observe(this) {
            // A new non-null user also re-queries the unread count, so on login the count can be
            // fetched both here and in onResume.
            if (it != null) {
                //是否有红点
                mViewModel.getUnreadMailCount()
            }
        }

        //获取全局消息数量
        mDataStoreUtil.messageCount.observe(this) {
            // Only an explicit 0 hides the badge; null or any other count, e.g. 3, leaves it
            // visible.
            if (it != null && it == 0) {
                mViewBinding.tvNumber.GONE()
            } else {
                mViewBinding.tvNumber.VISIBLE()
            }
        }

        //触发弹窗广告
        if (mDataStoreUtil.floatAdvResLiveData.value == null) {
            mDataStoreUtil.floatAdvResLiveData.observe(this) {
                val floatAdvDialog = FloatAdvDialog.newInstance()
                //传值
                val bundle = Bundle().apply {
                    putSerializable("advResBean", it)
                }
                floatAdvDialog.arguments = bundle
                floatAdvDialog.show(
                    supportFragmentManager,
                    "show"
                )
            }
        }

        //检查新版本
        mViewModel.newVersionLiveData.observe(this) {
            // Every version emission first requests the install-packages permission; the update
            // dialog is shown only after the grant.
            XXPermissions.with(this)
                // 申请安装包权限
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // A partial grant only shows a toast and returns, so no update dialog
                        // appears.
                        if (!allGranted) {
                            showToast(
                                this@CareModelActivity,
                                "获取部分权限成功，但部分权限未正常授予"
                            )
                            return
                        }
                        val newVersionDialog = NewVersionDialog.newInstance()
                        //传值
                        val bundle = Bundle().apply {
                            // Here `it` is the outer observer's version value, because the
                            // callback's own parameters are named permissions and allGranted.
                            putSerializable("versionResBean", it)
                        }
                        newVersionDialog.arguments = bundle
                        newVersionDialog.show(
                            supportFragmentManager,
                            "show"
                        )
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // On permanent denial the app opens the system permission settings for the
                        // denied permissions. Otherwise it only shows a toast. In both cases the
                        // update dialog is skipped.
                        if (doNotAskAgain) {
                            showToast(this@CareModelActivity, "被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@CareModelActivity,
                                permissions
                            )
                        } else {
                            showToast(this@CareModelActivity, "获取权限失败")
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
