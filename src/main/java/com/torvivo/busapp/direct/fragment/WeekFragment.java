/*
 * Shows a bus line's trips for each date in a week header and lets the user pick one bookable
 * trip. A LineDataEvent sets the line and direction and calls getNet, which fetches the available
 * dates. loadData(boolean, List) then selects the first date, and getRouteList fetches that date's
 * trips page by page, with setData merging each page into mList. Each date's list and next page
 * number are stored with updata and setPager and read back with get and getPager, so switching
 * dates can restore them without a request. Picking a trip, or clearing the pick, is posted as a
 * LockingDataEvent on the EventBus.
 */
package com.torvivo.busapp.direct.fragment;

import android.graphics.Color;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.busapp.R;
import com.torvivo.busapp.direct.adapter.WeekAdapter;
import com.torvivo.busapp.direct.bean.RouteDetailBean;
import com.torvivo.busapp.direct.bean.RouteQueryDateBean;
import com.torvivo.busapp.direct.callback.DayCallback;
import com.torvivo.busapp.direct.header.WeekHeader;
import com.torvivo.busapp.direct.net.DirectNet;
import com.torvivo.busapp.direct.net.NetCallback;
import com.torvivo.busapp.direct.utils.LineDataEvent;
import com.torvivo.busapp.direct.utils.LockingDataEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeekFragment extends BaseFragment{

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private WeekAdapter dayAdapter;
    private View dayHeader;
    private TextView wifi_again, noLine;
    private LinearLayout lin_nodata, lin_nowifi;
    /**
     * Backing list handed to the adapter by setNewData; the code only clears and refills it, so
     * the adapter keeps seeing the same list object.
     */
    private List<RouteDetailBean.BODYBean.LISTBean> mList = new ArrayList<>();
    /**
     * Replaced as a whole by loadData(boolean, List) each time a date response arrives.
     */
    private List<RouteQueryDateBean.BODYBean.LISTBean> dayList = new ArrayList<>();
    private View view;
    /**
     * curPage is the next page index to request: 1 before a date's first load, 2 after it, then
     * one higher after each load-more.
     */
    private int curPage = 1, lineId, lineType;
    /**
     * Page size sent as PAGE_CAPACITY; a page with fewer items than this ends load-more.
     */
    private final int ITEMNUM = 20;
    private Boolean first = false;
    /**
     * Read by the response handlers when the reply arrives, so it reflects the last kind of
     * request made: true for page-one loads, false for load-more.
     */
    private Boolean refresh = true;

    @Override
    public View initView() {
        // The view and its listeners are built only on the first call; later calls return the
        // cached view without registering on the EventBus again.
        if (view == null) {
            view = View.inflate(mContext, R.layout.fragment_day, null);
            first = true;
        }else {
            first = false;
        }
        if (first) {
            loadData();
            EventBus.getDefault().register(this);
            first = false;
        }
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void receive(LineDataEvent mesType) {
        lineId = mesType.getLineData();
        lineType = mesType.getLineType();
        refresh = true;
        getNet(refresh);
    }
    /**
     * 加载数据
     */
   private void loadData() {
       mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
       mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

       noLine = (TextView) view.findViewById(R.id.noLine);

       // Enables pull-to-refresh only when the first visible row's top is at or below the list's
       // top edge, i.e. the list is scrolled to the top; an empty list gives 0 and stays enabled.
       mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
       mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
       mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
       mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
           public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
               int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
               mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
           }

           @Override
           public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView, newState);
           }
       });

       initAdapter();
       initRefreshLayout();

       // 加载更多监听
       dayAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
           @Override
           public void onLoadMoreRequested() {
               refresh = false;
               getRouteList(keyString);
           }
       }, mRecyclerView);

       dayHeader = WeekHeader.getHeaderView(getContext(), null, mRecyclerView);

       dayAdapter.addHeaderView(dayHeader);
       dayAdapter.setNewData(mList);
       // Only a change of date does anything. If that date has no stored list, page one is fetched
       // with the spinner shown. Otherwise its list and page number are restored. Any current trip
       // pick is cleared first in both cases.
       WeekHeader.selDayListener(new DayCallback() {
           @Override
           public void sel(String dayString, String weekString) {
               if(!keyString.equals(dayString)) {
                   keyString = dayString;
                   ResetSel();
                   Object currList = get(keyString);
                   if(currList == null){
                       refresh = true;
                       curPage = 1;
                       mSwipeRefreshLayout.setRefreshing(true);
                       getRouteList(keyString);
                   }else{
                       mList.clear();
                       mList.addAll((ArrayList) get(keyString));
                       curPage = (Integer) getPager(keyString);
                       if (mList.size() > 0){
                           noLine.setVisibility(View.GONE);
                       }else{
                           noLine.setVisibility(View.VISIBLE);
                       }
                       dayAdapter.notifyDataSetChanged();
                   }
               }
           }
       });
       dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Only trips with HAS_TICKET equal to 1 can be picked. Selection is single: every
               // row is cleared before the tapped one is marked. The pick is posted with the date,
               // plan id and ticket limit.
               if(mList.get(position).getHAS_TICKET() != 0){
                   if(mList.get(position).getHAS_TICKET() == 1){
                       for (int i = 0; i < mList.size(); i ++){
                           mList.get(i).setSel(false);
                       }
                       mList.get(position).setSel(true);
                       EventBus.getDefault().post(new LockingDataEvent(keyString, mList.get(position).getDEPART_PLAN_ID(), mList.get(position).getMAX_LIMIT_TICKET_COUNT(), 2));
                       dayAdapter.notifyDataSetChanged();
                   }
               }
           }
       });

       // The spinner stays on until a getNet or getRouteList response handler turns it off.
       mSwipeRefreshLayout.setRefreshing(true);
   }

    @Subscribe
    public void receive(String mesType) {
        ResetSel();
    }

    private void ResetSel() {
        // Posts an empty LockingDataEvent (null date, zeros) so listeners drop any previous pick
        // before the rows are unmarked.
        EventBus.getDefault().post(new LockingDataEvent(null, 0, 0, 0));
        for (int i = 0; i < mList.size(); i ++){
            mList.get(i).setSel(false);
        }
        dayAdapter.notifyDataSetChanged();
    }

    private String keyString;
    DirectNet routeDetail = new DirectNet<RouteDetailBean>();
    /**
     * The reply is matched to the requested date by the captured routeKey. This lets setData
     * ignore a page that arrives after the user switched to another date.
     */
    public void getRouteList(final String routeKey) {
        Map<Object, Object> map = new HashMap<>();
        map.put("PAGE_CAPACITY",ITEMNUM);
        map.put("PAGE_INDEX",curPage);
        map.put("DATE",routeKey);
        map.put("DIRECTION",lineType);
        map.put("ROUTE_ID",lineId);
        map.put("TICKET_DATE_TYPE",2);
        routeDetail.requestHandleTrackData(mContext, RouteDetailBean.class, "custom-line-api/route/detail", map);
        routeDetail.setDialogListener(new NetCallback() {
            @Override
            public void success(Object data) {
                if (data != null) {
                    RouteDetailBean dataBean = (RouteDetailBean) data;
                    // Code 000000 is success. Codes 400011 and 400002 show a fixed message, and
                    // any other code shows the server's RSPMSG. On every failure path the spinner
                    // stops, and a failed load-more is reported to the adapter.
                    if (dataBean.getRSPCD().equals("000000")) {
                        setData(refresh, dataBean.getBODY().getLIST(), routeKey);
                    }else if (dataBean.getRSPCD().equals("400011") || dataBean.getRSPCD().equals("400002")){
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (!refresh) {
                            dayAdapter.loadMoreFail();
                        }
                        Toast.makeText(mContext, "服务器开小差了，程序员哥哥正在紧急修复", Toast.LENGTH_SHORT).show();
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (!refresh) {
                            dayAdapter.loadMoreFail();
                        }
                        Toast.makeText(mContext, dataBean.getRSPMSG(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (!refresh) {
                        dayAdapter.loadMoreFail();
                    }
                }
            }
            @Override
            public void failure(Object err) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (!refresh) {
                    dayAdapter.loadMoreFail();
                }
            }
        });
    }

    DirectNet arrivalNet = new DirectNet<RouteQueryDateBean>();
    /**
     * The parameter shadows the field. Its value is the one passed on to loadData, and it decides
     * whether a network failure stops the spinner.
     */
    public void getNet(final Boolean refresh) {
        Map<Object, Object> map = new HashMap<>();
        map.put("TICKET_DATE_TYPE",2);
        arrivalNet.requestHandleTrackData(mContext, RouteQueryDateBean.class, "custom-line-api/route/queryDate", map);
        arrivalNet.setDialogListener(new NetCallback() {
            @Override
            public void success(Object data) {
                removeAll();
                if (data != null) {
                    RouteQueryDateBean dataBean = (RouteQueryDateBean) data;
                    if (dataBean.getRSPCD().equals("000000")) {
                        loadData(refresh, dataBean.getBODY().getLIST());
                    }else if (dataBean.getRSPCD().equals("400011") || dataBean.getRSPCD().equals("400002")){
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(mContext, "服务器开小差了，程序员哥哥正在紧急修复", Toast.LENGTH_SHORT).show();
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(mContext, dataBean.getRSPMSG(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            @Override
            public void failure(Object err) {
                if(refresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Replaces the date list and selects its first date, then loads that date's first page. An
     * empty list only stops the spinner.
     */
    private void loadData(boolean refresh, List<RouteQueryDateBean.BODYBean.LISTBean> n_dayList) {
        if (n_dayList == null || n_dayList.isEmpty()) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Every date is unselected and then the first is marked, so the header shows exactly one
        // selected date.
        dayList = n_dayList;

        for (int i = 0; i < dayList.size(); i ++){
            dayList.get(i).setSel(false);
        }

        dayList.get(0).setSel(true);
        keyString = dayList.get(0).getDATE();
        curPage = 1;
        getRouteList(keyString);
        WeekHeader.setHeaderView(getContext(), dayList);
    }

    private void setData(boolean refresh, List<RouteDetailBean.BODYBean.LISTBean> n_listnBean, String key) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A response for a date that is no longer shown is dropped, but load-more is still marked
        // complete so the adapter does not stay in its loading state.
        if (!key.equals(keyString)) {
            dayAdapter.loadMoreComplete();
            return;
        }
        keyString = key;
        // A null list is treated as an empty one.
        if (n_listnBean == null) {
            n_listnBean = new ArrayList<>();
        }
        int total = n_listnBean.size();
        for(int i = 0; i < n_listnBean.size(); i++){
            n_listnBean.get(i).setSel(false);
            n_listnBean.get(i).setOpen(false);
        }
        List<RouteDetailBean.BODYBean.LISTBean> newList = new ArrayList<>();
        // A refresh replaces the list and sets curPage to 2. Example: page one returns 20 items,
        // so curPage becomes 2 and load-more stays open. The next page returns 7, so curPage
        // becomes 3, mList holds 27 items, and load-more ends.
        if (refresh) {
            curPage = 2;
            newList.addAll(n_listnBean);
            mList.clear();
            mList.addAll(newList);
            if (mList.size() > 0){
                noLine.setVisibility(View.GONE);
            }else{
                noLine.setVisibility(View.VISIBLE);
            }
            updata(key, newList);
            setPager(key,curPage);
            dayAdapter.notifyDataSetChanged();
        } else {
            // On load-more the page counter advances even when the page is empty. The stored list
            // and page number are updated only when items arrived.
            curPage++;
            if (total > 0) {
                newList.addAll(mList);
                newList.addAll(n_listnBean);
                mList.clear();
                mList.addAll(newList);
                updata(key,newList);
                setPager(key,curPage);
                dayAdapter.notifyDataSetChanged();
            }
        }
        if (n_listnBean.size() < ITEMNUM) {
            dayAdapter.loadMoreEnd();
        }else{
            dayAdapter.loadMoreComplete();
        }
    }
    /**
     * 初始化adapter
     */
    private void initAdapter() {
        dayAdapter = new WeekAdapter(R.layout.week_item, null, getContext());
        // 加载更多监听
        dayAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mRecyclerView.setAdapter(dayAdapter);
    }

    /**
     * 下拉刷新监听
     */
    private void initRefreshLayout() {
        // 刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                getNet(refresh);
            }
        });
    }

    private void loadMore() {

    }
}
