/*
 * Renders the personal-center screen: a header showing login state, an ad banner carousel, two
 * recommendation cards, a row of four shortcut tabs and several setting rows. loadDate builds the
 * views first, then subscribes to LiveData from MeViewModel and mDataStoreUtil, then requests
 * banner, healthy and travel data. The observers only show or hide sections and push lists into
 * the adapters. Login state comes from mDataStoreUtil.tokenResBean: a non-null token starts a
 * user-info request, and the click handlers check the same value to choose between the login page
 * and their target.
 */
package com.solridex.axbapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.TabEntity
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.databinding.FragmentMeBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog
import com.solridex.axbapp.ui.adapter.HomeSubListAdapter
import com.solridex.axbapp.ui.adapter.HomeTopBannerAdapter
import com.solridex.axbapp.ui.viewmodel.MeViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import me.leefeng.promptlibrary.PromptDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * 我的
 */
class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {

    /**
     * Koin scopes this ViewModel to the host activity, so it outlives this fragment's view and is
     * the same instance any other activity-scoped request gets.
     */
    val mViewModel: MeViewModel by activityViewModel()
    override fun getLayoutResId(): Int = R.layout.fragment_me


    // 子tabs
    private val mSubTabEntities = arrayListOf<CustomTabEntity>().apply {
        // The order of these entries fixes tab positions 0–3, which ctlMeSubListOnClick switches
        // on. Reordering them changes which destination each tab opens. Each tab uses the same
        // icon for selected and unselected.
        add(TabEntity("出行账单", R.mipmap.icon_travellist, R.mipmap.icon_travellist))
        add(TabEntity("卡服务", R.mipmap.icon_cardservice, R.mipmap.icon_cardservice))
        add(TabEntity("电子市民卡", R.mipmap.icon_ecard, R.mipmap.icon_ecard))
        add(TabEntity("支付管理", R.mipmap.icon_wallet, R.mipmap.icon_wallet))
    }


    // Adapter
    lateinit var topBannerAdapter: HomeTopBannerAdapter
    /**
     * Assigned in initView. The meHealthy and meTravel observers call setData on these, so
     * initView must run before any list is delivered.
     */
    lateinit var healthyAdapter: HomeSubListAdapter
    lateinit var travelAdapter: HomeSubListAdapter

    // 通用加载框
    var loadingDialog: PromptDialog? = null

    /**
     * Same string that initView passes to HomeTopBannerAdapter.
     */
    override var pageName: String = "Individual"


    /**
     * initView must come before initSubscribe so the lateinit adapters and loadingDialog exist
     * when observers fire. The fetches come last so their results land on live observers.
     */
    override fun loadDate() {
        initView()
        initSubscribe()

        // 获取顶部banner广告图
        mViewModel.getAdvList()

        // Results arrive through meHealthy and meTravel. An empty list hides the matching card
        // instead of showing an empty one.
        mViewModel.getHealthy()

        mViewModel.getTravel()
    }

    override fun onResume() {
        super.onResume()

        // On every resume with no token, the header is reset to the logged-out look, whether or
        // not userResBean has emitted.
        if (mDataStoreUtil.tokenResBean.value == null) {
            emptyUserInfoBean()
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner view gets the fragment's pause and destroy passed to it by hand.
        mViewBinding.bvpBanner.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.bvpBanner.onDestroy()
    }

    private fun initSubscribe() {
        // loading
        mViewModel.loadingDialog.observe(this) {
            // A value of 1 shows the loading dialog and any other value dismisses it. The safe
            // calls do nothing while loadingDialog is still null.
            if (it == 1) {
                loadingDialog?.showLoading("加载中...")
            } else {
                loadingDialog?.dismiss()
            }
        }

        // 监听TokenResBean
        mDataStoreUtil.tokenResBean.observe(this) { tokenRes ->
            if (tokenRes != null) {
                // Only a non-null token starts the user-info fetch. The header itself is changed
                // only by the userResBean observer below.
                mViewModel.getUserInfoByAccessToken(tokenRes)
            }
        }

        // 监听UserInfoResBean
        mDataStoreUtil.userResBean.observe(viewLifecycleOwner, { userInfoRes ->
            // 用户未登录
            if (userInfoRes == null) {
                // A null user bean means logged out: show the login prompt, hide the phone number
                // and show the default avatar.
                emptyUserInfoBean()
            } else {
                // 用户已登录
                notEmptyUserInfoBean(userInfoRes)
            }

        })

        // 监听getMeBannerList
        mViewModel.meBannerList.observe(this, { bannerList ->
            // 广告图空
            if (bannerList.isEmpty()) {
                // With no banners the whole ad container is hidden. Otherwise the carousel is
                // shown and its data replaced.
                mViewBinding.clAd.GONE()
            } else {
                // 不为空
                mViewBinding.clAd.VISIBLE()
                mViewBinding.bvpBanner.refreshData(bannerList)
            }
        })

        // 监听messageCount
        mDataStoreUtil.messageCount.observe(this, { messageCount ->
            if (messageCount != 0) { // 消息数量不为空
                // Any non-zero count shows the badge. Only its visibility is set here, not its
                // text.
                mViewBinding.tvNumber.VISIBLE()
            } else {
                mViewBinding.tvNumber.GONE()
            }
        })

        // 监听meHealthy
        mViewModel.meHealthy.observe(this, { healthyList ->
            if (healthyList.isNotEmpty()) {
                mViewBinding.cvHealthy.VISIBLE()
                // The card is shown only when the list has items.
                healthyAdapter.setData(healthyList)
            } else {
                mViewBinding.cvHealthy.GONE()
            }
        })

        // 监听meTravel
        mViewModel.meTravel.observe(this, { travelList ->
            if (travelList.isNotEmpty()) {
                // Same show-or-hide rule as the healthy card, applied to the travel list.
                mViewBinding.cvTravel.VISIBLE()
                travelAdapter.setData(travelList)
            } else {
                mViewBinding.cvTravel.GONE()
            }

        })

    }

    /**
     * 用户未登录，UI页面-清除
     */
    private fun emptyUserInfoBean() {
        // 昵称
        mViewBinding.tvNickName.text = "立即登录"
        // 手机号
        mViewBinding.tvMobile.GONE()
        // 头像
        Glide.with(requireActivity())
            .load(R.mipmap.icon_headimg)
            .apply(RequestOptions.circleCropTransform())
            .into(mViewBinding.ivHead)
    }

    /**
     * 用户已登录，UI页面-赋值
     */
    private fun notEmptyUserInfoBean(it: UserInfoResBean) {
        // 昵称
        mViewBinding.tvNickName.text = it.nickName
        // 手机号
        mViewBinding.tvMobile.VISIBLE()
        // Masks the middle four digits. For an 11-digit number, characters 0–2 are kept, 3–6
        // become "****" and 7–10 are kept. The text needs at least 7 characters for substring(7,
        // length).
        mViewBinding.tvMobile.text = it.mobile.substring(0, 3) + "****" +
                it.mobile.substring(7, it.mobile.length)
        // 头像
        Glide.with(requireActivity())
            .load(it.photoUrl)
            .placeholder(R.mipmap.icon_headimg)
            .error(R.mipmap.icon_headimg)
            .apply(RequestOptions.circleCropTransform())
            .into(mViewBinding.ivHead)
    }

    /**
     * 初始化View,onClick
     */
    private fun initView() {
        // The title bar's top margin is set to the status bar height, so it sits below the status
        // bar instead of under it.
        val lp = mViewBinding.vTitleBar.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(
            0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0
        )
        mViewBinding.vTitleBar.layoutParams = lp

        // 初始化通用加载框
        loadingDialog = PromptDialog(requireActivity())

        // 子TabList
        mViewBinding.ctlMeSubList.setTabData(mSubTabEntities)

        // Selecting and reselecting both go to the same handler, so tapping the already-selected
        // tab still navigates.
        mViewBinding.ctlMeSubList.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                ctlMeSubListOnClick(position)
            }

            override fun onTabReselect(position: Int) {
                ctlMeSubListOnClick(position)
            }

        })

        // Adapter初始化
        healthyAdapter = HomeSubListAdapter(requireActivity())
        // Each card has its own adapter instance, created with the activity as its context.
        mViewBinding.rvHealthy.adapter = healthyAdapter

        travelAdapter = HomeSubListAdapter(requireActivity())
        mViewBinding.rvTravel.adapter = travelAdapter


        // 广告图
        topBannerAdapter =
            HomeTopBannerAdapter(context, "Individual", mutableMapOf("Individualb" to "Individualb"))
        // Passing the fragment lifecycle lets the banner follow it, and the page indicator is
        // hidden.
        mViewBinding.bvpBanner
            .setAdapter(topBannerAdapter)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(View.GONE)
            .create()


        // 消息
        mViewBinding.ivMessage.setOnClickListener {
            // The message center needs a token. Without one, the user is sent to login.
            if (mDataStoreUtil.tokenResBean.value != null) { // 登录成功才跳转
                "/czx/messageCenter".jumpToNative()
            } else {
                "/czx/login".jumpToNative()
            }
        }

        // 头像
        mViewBinding.ivHead.setOnClickListener {
            // The avatar and the nickname below share the same rule: account settings when a token
            // exists, otherwise login.
            if (mDataStoreUtil.tokenResBean.value != null) { // 登录成功才跳转
                "/czx/accountsetting".jumpToNative()
            } else {
                "/czx/login".jumpToNative()
            }
        }

        // 昵称
        mViewBinding.tvNickName.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) { // 登录成功才跳转
                "/czx/accountsetting".jumpToNative()
            } else {
                "/czx/login".jumpToNative()
            }
        }

        // 设置
        mViewBinding.rlSetting.setOnClickListener {
            "/czx/setting".jumpToNative()
        }

        // 客服电话
        mViewBinding.rlJumpPhone.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100")))
        }

        // 关于我们
        mViewBinding.rlABoutUs.setOnClickListener {
            "/czx/aboutus".jumpToNative()
        }

        // 分享app
        mViewBinding.rlSharePage.setOnClickListener {
            // Showing the dialog on childFragmentManager ties it to this fragment's lifecycle.
            ShareAppChannelDialog.newInstance().show(childFragmentManager, "shareDialog")
        }
    }

    /**
     * 个人中心-子列表点击
     */
    private fun ctlMeSubListOnClick(position: Int) {
        // Every tab needs login. Without a token the handler goes to login and returns before
        // logging or routing.
        if (mDataStoreUtil.tokenResBean.value == null) {
            // 进入登录页面
            "/czx/login".jumpToNative()
            return
        }
        Log.d("mars", "个人中心横幅点击: $position")
        // The positions match the order of mSubTabEntities. Any other position does nothing.
        when (position) {
            // 出行账单
            0 -> {
                // ifEcityUser hands back a string. Only "1" opens the travel bill page; any other
                // value goes to the native bus-code page.
                mViewModel.ifEcityUser {
                    if (it == "1") {
                        "${URL_H5}/travelBill".jumpToBrowser()
                    } else {
                        // 跳转到申领页面
                        "/czx/busCode".jumpToNative()
                    }
                }
            }
            // 卡服务
            1 -> {
                "${URL_H5}/cardService".jumpToBrowser()
            }
            // 电子市民卡
            2 -> {
                // Same check as position 0, but a "1" here opens the e-city card page.
                mViewModel.ifEcityUser {
                    if (it == "1") {
                        "${URL_H5}/eCityCardM".jumpToBrowser()
                    } else {
                        // 跳转到申领页面
                        "/czx/busCode".jumpToNative()
                    }
                }

            }
            // 支付管理
            3 -> {
                "${URL_H5}/myPurse".jumpToBrowser()
            }
        }

    }


}
