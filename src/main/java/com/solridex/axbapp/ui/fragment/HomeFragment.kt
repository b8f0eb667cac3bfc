/*
 * Builds the home screen and keeps it in sync with a HomeViewModel shared at activity scope.
 * loadDate is the entry point: it creates the adapters and listeners, attaches the observers that
 * fill them, sends the content requests, asks for location permission and checks the app version.
 * Location flows one way: a one-shot AMap fix is written to DataStoreUtil.appLocation, its
 * observer asks for nearby stations, and the results land in the station adapter. A LoadSir
 * placeholder covers that list while no fix exists. Pull-to-refresh and onResume repeat parts of
 * this chain.
 */
package com.solridex.axbapp.ui.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.databinding.FragmentHomeBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpComposePage
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.jumpWithType
import com.solridex.axbapp.ui.adapter.HomeMainListAdapter
import com.solridex.axbapp.ui.adapter.HomeNewsListAdapter
import com.solridex.axbapp.ui.adapter.HomeSubListAdapter
import com.solridex.axbapp.ui.adapter.HomeTopBannerAdapter
import com.solridex.axbapp.ui.adapter.NearbyStationsAdapter
import com.solridex.axbapp.ui.fragment.emptycallback.NoLocationCallback
import com.solridex.axbapp.ui.viewmodel.HomeViewModel
import com.solridex.axbapp.utils.GrayManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * The view model is scoped to the activity, so the same instance and its LiveData outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    val mViewModel: HomeViewModel by activityViewModel()
    override fun getLayoutResId(): Int = R.layout.fragment_home

    /**
     * loadDate requests this same pair and onResume checks it, so both agree on what counts as
     * granted.
     */
    private val locationPermissions =
        listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

    // 关怀模式悬浮按钮
    private val scopeFx: IFxScopeControl by lazy(LazyThreadSafetyMode.NONE) {
        // The button is built on first use, which is the show call at the end of initView, and
        // toControl takes this fragment as its host.
        FxScopeHelper.Builder()
            .setLayout(R.layout.layout_home_float_care_model)
            .setGravity(FxGravity.RIGHT_OR_BOTTOM)
            .setOnClickListener(ScopeFxClickListener(this))
            .build()
            .toControl(this)
    }

    // Adapter
    lateinit var topBannerAdapter: HomeTopBannerAdapter
    lateinit var topLeftAdapter: HomeTopBannerAdapter
    lateinit var mainListAdapter: HomeMainListAdapter
    lateinit var subListAdapter: HomeSubListAdapter
    lateinit var hotAdapter: HomeSubListAdapter
    lateinit var homeAdAdapter: HomeSubListAdapter
    lateinit var nearbyStationsAdapter: NearbyStationsAdapter
    lateinit var newsListAdapter: HomeNewsListAdapter

    // 最近站点无定位时的占位页
    private val loadService by lazy(LazyThreadSafetyMode.NONE) {
        // The first access wraps the station list in a LoadSir container; later showCallback and
        // showSuccess calls switch between the no-location placeholder and the list.
        LoadSir.Builder()
            .addCallback(NoLocationCallback())
            .build()
            .register(mViewBinding.homeMidList.rvNearbyStations)
    }
    /**
     * This is true while a fix is pending, and onResume checks it so that returning to the page
     * does not start a second request over a running one.
     */
    private var isLocating = false
    /**
     * Holds only the current request's client; startLocation destroys any earlier client before
     * replacing it.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * initView must run before initSubscribe, because the observers fill the adapters that
     * initView creates.
     */
    override fun loadDate() {
        initView()
        initSubscribe()
        // Content requests are sent before location permission is asked, so the page fills even if
        // the user refuses.
        requestData()
        // 定位权限，全部授予后发出 isLocationPermissions
        XXPermissions.with(this)
            .permission(locationPermissions)
            .request(InitPermissionsCallback(this))
        //检查APP版本
        mViewModel.checkVersion()
        // 首次进入App，引导到乘车码按钮
        if (mDataStoreUtil.isFirstIntoAPP && mDataStoreUtil.appHeightLight == 0) {
            // The post queues the highlight event on the root view, so it goes out after this
            // setup finishes; it fires only on first entry while appHeightLight is 0.
            mViewBinding.root.post {
                LiveEventBus.get("qrHeightLight", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Sends eight independent view model requests, whose results come back through the observers
     * in initSubscribe rather than as return values.
     */
    private fun requestData() {
        mViewModel.advTxt()
        mViewModel.getBannerAdvList()
        mViewModel.getMainList()
        mViewModel.getSubList()
        mViewModel.getNotice()
        mViewModel.getHomeRMGNLayout()
        mViewModel.getHomeBanner()
        mViewModel.getTFA_Tab()
    }

    override fun onResume() {
        super.onResume()
        // 从定位设置页(NoLocationCallback 的 1025)或权限页返回后重新定位
        if (mDataStoreUtil.appLocation.value == null && !isLocating &&
            XXPermissions.isGranted(requireContext(), locationPermissions)
        ) {
            startLocation()
        }
        // The unread count is fetched only while a token exists; when logged out, the badge keeps
        // whatever messageCount holds.
        if (mDataStoreUtil.tokenResBean.value != null) {
            mViewModel.getUnreadMailCount()
        }
    }

    override fun onPause() {
        super.onPause()
        // The top banner view is driven by hand here and in onDestroy.
        mViewBinding.layoutHometop.bvTopBanner.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.layoutHometop.bvTopBanner.onDestroy()
        // Destroys a client whose fix may still be pending.
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * 初始化View,onClick
     */
    private fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }

        // 下拉刷新
        mViewBinding.srlRefresh.setRefreshHeader(ClassicsHeader(requireContext()))
        // Reloads content, plus nearby stations when a location is known; finishRefresh is called
        // at once, so the spinner closes before the requests return.
        mViewBinding.srlRefresh.setOnRefreshListener {
            requestData()
            mDataStoreUtil.appLocation.value?.let { mViewModel.getNearbyStationByCZ() }
            it.finishRefresh()
        }

        // 消息
        mViewBinding.ivMessage.setOnClickListener {
            if (mDataStoreUtil.tokenResBean.value != null) { // 登录成功才跳转
                jumpToNative("/czx/messageCenter")
            } else {
                jumpToNative("/czx/login")
            }
        }

        // 左上角广告
        topLeftAdapter = HomeTopBannerAdapter(context, "Homepage", mutableMapOf("Hgzsj" to "Hgzsj"))
        // Both banners get empty adapters here; their data arrives later through refreshData in
        // the advTopLeft and topBannerList observers.
        mViewBinding.bvpTopBanner
            .setAdapter(topLeftAdapter)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorVisibility(View.GONE)
            .create()

        // 顶部轮播
        topBannerAdapter = HomeTopBannerAdapter(context, "Homepage", mutableMapOf("Hglb" to "Hglb"))
        mViewBinding.layoutHometop.bvTopBanner
            .setAdapter(topBannerAdapter)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorView(mViewBinding.layoutHometop.indicatorView)
            .create()

        // 金刚区
        mainListAdapter = HomeMainListAdapter(requireActivity(), "Homepage", hashMapOf("Hgjgq" to "Hgjgq"))
        mViewBinding.layoutHometop.rvMainList.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.layoutHometop.rvMainList.adapter = mainListAdapter

        subListAdapter = HomeSubListAdapter(requireActivity(), "Homepage", mutableMapOf("Hgjgqe" to "Hgjgqe"), true)
        mViewBinding.layoutHometop.rvSubList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.layoutHometop.rvSubList.adapter = subListAdapter
        // 横向滑动时指示条跟随移动
        mViewBinding.layoutHometop.rvSubList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: a scroll range of 1000 with an extent of 400 gives a range of 600. With
                // a 100 px indicator layout and a 40 px indicator the track is 60, so an offset of
                // 300 moves the indicator 30 px. A list that fits on screen has a range of 0 and
                // leaves the indicator in place.
                val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                if (range <= 0) return
                val track = mViewBinding.layoutHometop.mIndicatorLayout.width - mViewBinding.layoutHometop.mIndicatorView.width
                mViewBinding.layoutHometop.mIndicatorView.translationX =
                    track * recyclerView.computeHorizontalScrollOffset().toFloat() / range
            }
        })

        // 公告
        mViewBinding.includeNotice.tvNoticeMore.setOnClickListener {
            jumpComposePage("LineNotice")
        }

        // 热门功能
        hotAdapter = HomeSubListAdapter(requireActivity(), "Homepage", mutableMapOf("Hgrmgn" to "Hgrmgn"))
        mViewBinding.includeHot.rvHot.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.includeHot.rvHot.adapter = hotAdapter

        // 最近站点
        nearbyStationsAdapter = NearbyStationsAdapter()
        mViewBinding.homeMidList.rvNearbyStations.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.homeMidList.rvNearbyStations.adapter = nearbyStationsAdapter
        // Shows the placeholder at once when no location has been stored yet.
        if (mDataStoreUtil.appLocation.value == null) {
            loadService.showCallback(NoLocationCallback::class.java)
        }

        // 首页卡片
        homeAdAdapter = HomeSubListAdapter(requireActivity(), "Homepage", mutableMapOf("Hgsykp" to "Hgsykp"))
        mViewBinding.includeAd.rvHomeAd.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.includeAd.rvHomeAd.adapter = homeAdAdapter

        // 行走远方
        newsListAdapter = HomeNewsListAdapter { mViewModel.readed(it) }
        mViewBinding.includeTfa.rvNews.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.includeTfa.rvNews.adapter = newsListAdapter
        mViewBinding.includeTfa.ctlNews.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // getOrNull turns a position outside the current tab list into a no-op.
                mViewModel.newsTabList.value?.getOrNull(position)?.let { mViewModel.getTFA_TabList(it.id) }
            }

            override fun onTabReselect(position: Int) {}
        })
        // 更多资讯切换到资讯tab
        mViewBinding.includeTfa.tvNewsMore.setOnClickListener {
            // The emit runs in a lifecycleScope coroutine, and TabSelectionEmitter receives this
            // fragment.
            lifecycleScope.launch { TabSelectionEmitter(this@HomeFragment).emitTab() }
        }

        scopeFx.show()
    }

    private fun initSubscribe() {
        // 定位权限已授予，开始定位
        LiveEventBus.get("isLocationPermissions", Boolean::class.java).observe(viewLifecycleOwner) {
            // Only a true value starts a fix; false is ignored.
            if (it) startLocation()
        }

        // 定位变化后查询最近站点
        mDataStoreUtil.appLocation.observe(viewLifecycleOwner) {
            if (it != null) mViewModel.getNearbyStationByCZ()
        }

        mViewModel.errorStr.observe(viewLifecycleOwner) {
            Log.e("HomeFragment", it.toString())
        }

        // 纪念日首页置灰
        mDataStoreUtil.isPUBLIC_MEMORIAL_DAY.observe(viewLifecycleOwner) {
            // A value of "1" sets the saturation to 0 and turns the whole page gray; any other
            // value, or a null bean, restores full colour with 1.
            GrayManager.setLayerSaturationInView(mViewBinding.root, if (it?.value == "1") 0F else 1F)
        }

        mViewModel.advTopLeft.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                // A null or empty top-left list hides its whole container.
                mViewBinding.clWeather.GONE()
            } else {
                mViewBinding.clWeather.VISIBLE()
                mViewBinding.bvpTopBanner.refreshData(it)
            }
        }

        mViewModel.topBannerList.observe(viewLifecycleOwner) {
            if (it != null) mViewBinding.layoutHometop.bvTopBanner.refreshData(it)
        }

        mViewModel.homeMainList.observe(viewLifecycleOwner) {
            if (it != null) mainListAdapter.setData(it)
        }

        mViewModel.homeSubList.observe(viewLifecycleOwner) {
            if (it != null) subListAdapter.setData(it)
        }

        // 公告轮播
        mViewModel.noticeResult.observe(viewLifecycleOwner) { noticeList ->
            val flipper = mViewBinding.includeNotice.vfNotice
            // The flipper is emptied before it is rebuilt, so a new notice list replaces the old
            // views instead of adding to them.
            flipper.stopFlipping()
            flipper.removeAllViews()
            if (noticeList.isNullOrEmpty()) {
                mViewBinding.includeNotice.root.GONE()
                return@observe
            }
            mViewBinding.includeNotice.root.VISIBLE()
            noticeList.forEach { bean ->
                flipper.addView(TextView(requireContext()).apply {
                    text = bean.title
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setOnClickListener { jumpWithType(bean) }
                })
            }
            // A single notice stays still; flipping starts only with two or more.
            if (noticeList.size > 1) flipper.startFlipping()
        }

        mViewModel.homeRMGNLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                mViewBinding.includeHot.root.GONE()
            } else {
                mViewBinding.includeHot.root.VISIBLE()
                hotAdapter.setData(it)
            }
        }

        mViewModel.homeBannerLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                mViewBinding.includeAd.root.GONE()
            } else {
                mViewBinding.includeAd.root.VISIBLE()
                homeAdAdapter.setData(it)
            }
        }

        // 最近站点及经过的车辆
        mViewModel.nearStation.observe(viewLifecycleOwner) {
            mViewBinding.homeMidList.tvStationName.text = it?.station_Name
        }
        mViewModel.nearbyStationBusItem.observe(viewLifecycleOwner) {
            // The adapter gets both the vehicles and the current value of nearStation.
            nearbyStationsAdapter.addData(it, mViewModel.nearStation.value)
        }

        // 行走远方分类
        mViewModel.newsTabList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                mViewBinding.includeTfa.root.GONE()
                return@observe
            }
            mViewBinding.includeTfa.root.VISIBLE()
            // Each new tab list resets to tab 0, and the first tab's news is then loaded
            // explicitly.
            mViewBinding.includeTfa.ctlNews.setTabData(ArrayList<CustomTabEntity>(it))
            mViewBinding.includeTfa.ctlNews.currentTab = 0
            mViewModel.getTFA_TabList(it[0].id)
        }

        mViewModel.newsInfoList.observe(viewLifecycleOwner) {
            // Clearing and then adding replaces the list, so a null value leaves it empty.
            newsListAdapter.datas.clear()
            if (it != null) newsListAdapter.datas.addAll(it)
            newsListAdapter.notifyDataSetChanged()
        }

        // 监听用户信息变化，查询未读消息数
        mDataStoreUtil.userResBean.observe(viewLifecycleOwner) {
            if (it != null) mViewModel.getUnreadMailCount()
        }

        // 获取全局消息数量
        mDataStoreUtil.messageCount.observe(viewLifecycleOwner) {
            // The badge shows only for a count that is non-null and non-zero.
            if (it != null && it != 0) {
                mViewBinding.tvNumber.VISIBLE()
            } else {
                mViewBinding.tvNumber.GONE()
            }
        }

        //检查新版本
        mViewModel.newVersionLiveData.observe(viewLifecycleOwner) {
            // Each new version value starts its own request for the install-packages permission
            // and hands the value to InitSubscribeCallback.
            XXPermissions.with(this)
                // 申请安装包权限
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(InitSubscribeCallback(it, this))
        }
    }

    /**
     * 单次定位，结果存入 DataStoreUtil.appLocation；失败时最近站点显示无定位占位页
     */
    private fun startLocation() {
        // The flag is set before the client starts and cleared in the listener, on success or
        // failure.
        isLocating = true
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // Each call gets one fix, so a new fix after resume or a permission grant needs another
        // startLocation call.
        option.setOnceLocation(true)
        // Destroys any client left from an earlier call before creating the next one.
        mLocationClient?.onDestroy()
        val locationClient = AMapLocationClient(requireActivity())
        mLocationClient = locationClient
        locationClient.setLocationOption(option)
        locationClient.setLocationListener {
            isLocating = false
            if (it != null && it.errorCode == 0) {
                loadService.showSuccess()
                // 保留城市切换选择的区域
                val old = mDataStoreUtil.appLocation.value
                // The city, latitude and longitude come from the fix, while firstName, postalCode
                // and cityCode are kept from the previous location, or fall back to fixed defaults
                // when there was none.
                mDataStoreUtil.setAppLocation(
                    AppLocationBean(
                        it.city, it.latitude, it.longitude,
                        old?.firstName ?: "常州市", old?.postalCode ?: "213000", old?.cityCode ?: "cz"
                    )
                )
            } else {
                Log.e("AmapErr", "定位失败," + it?.errorCode + ": " + it?.errorInfo)
                loadService.showCallback(NoLocationCallback::class.java)
            }
            // The client is destroyed after its single result, and the field is cleared only if no
            // later call has already replaced it.
            locationClient.onDestroy()
            if (mLocationClient === locationClient) mLocationClient = null
        }
        locationClient.startLocation()
    }
}
