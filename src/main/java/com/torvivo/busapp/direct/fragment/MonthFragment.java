/*
 * Shows the departures of a route for one date picked from a header strip, loads them a page at a
 * time and lets the user pick one departure. A LineDataEvent sets the route and direction and
 * starts a request for the available dates. The first date is then selected, its first page is
 * requested and the header is filled with the dates. A departures response is used only if its
 * date is still selected. It then replaces or extends mList and is stored per date through updata
 * and setPager, so picking that date again restores its rows and page through get and getPager.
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
import com.torvivo.busapp.direct.adapter.MonthAdapter;
import com.torvivo.busapp.direct.bean.RouteDetailBean;
import com.torvivo.busapp.direct.bean.RouteQueryDateBean;
import com.torvivo.busapp.direct.callback.DayCallback;
import com.torvivo.busapp.direct.header.MonthHeader;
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

public class MonthFragment extends BaseFragment {
    private LinearLayout lin_nowifi, lin_nodata;
    private TextView wifi_again;
    /**
     * Rows shown by the adapter, handed to it once at setup; every change clears or refills this
     * same list and then calls notifyDataSetChanged.
     */
    private List<RouteDetailBean.BODYBean.LISTBean> mList = new ArrayList<>();
    private List<RouteQueryDateBean.BODYBean.LISTBean> dayList = new ArrayList<>();
    private MonthAdapter dayAdapter;
    /**
     * Next page index to request: 1 before the first page of a date, 2 after a refresh, and one
     * higher after each load-more.
     */
    private int curPage = 1;
    private final int ITEMNUM = 20;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private Boolean first = false;
    /**
     * True when the next departures response should replace the rows, false when it should be
     * appended; stopLoading also reads it to decide whether the load-more footer failed.
     */
    private Boolean refresh = true;
    private View dayHeader;
    private int lineId;
    /**
     * Currently selected date, also used as the key for the stored rows and page of that date.
     */
    private String keyString;
    private View view;
    private int lineType;
    TextView noLine;
    DirectNet routeDetail = new DirectNet();
    DirectNet arrivalNet = new DirectNet();

    @Override
    public View initView() {
        /**分开注册防止重复注册*/
        if (view == null) {
            view = View.inflate(mContext, R.layout.fragment_day, null);
            first = true;
        } else {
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
        // Pairs with the single registration made in initView.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void receive(LineDataEvent lineDataEvent) {
        lineId = lineDataEvent.getLineData();
        lineType = lineDataEvent.getLineType();
        // Set before getNet because the departures request made after the dates arrive reads this
        // field, not getNet's parameter.
        refresh = true;
        getNet(true);
    }

    private void loadData() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        noLine = (TextView) view.findViewById(R.id.noLine);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is enabled only when there are no children or the first attached
                // child's top is not above the list's top edge, so scrolling up inside the list
                // does not trigger a refresh.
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
        // Load-more asks for page curPage of the selected date with refresh false, so setData
        // appends the result.
        dayAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refresh = false;
                getRouteList(keyString);
            }
        }, mRecyclerView);
        dayHeader = MonthHeader.getHeaderView(getContext(), null, mRecyclerView);
        dayAdapter.addHeaderView(dayHeader);
        dayAdapter.setNewData(mList);

        // 切换日期：有缓存则直接显示缓存数据，否则重新请求
        MonthHeader.selDayListener(new DayCallback() {
            @Override
            public void sel(String key, String week) {
                // Tapping the date that is already selected does nothing.
                if (!keyString.equals(key)) {
                    keyString = key;
                    // Clears any picked departure and posts the empty lock event before the rows
                    // change.
                    ResetSel();
                    // No stored rows for this date, so page 1 is requested with the spinner shown;
                    // otherwise the stored rows and page are restored without a request.
                    if (get(keyString) == null) {
                        refresh = true;
                        curPage = 1;
                        mSwipeRefreshLayout.setRefreshing(true);
                        getRouteList(keyString);
                    } else {
                        mList.clear();
                        mList.addAll((ArrayList<RouteDetailBean.BODYBean.LISTBean>) get(keyString));
                        curPage = (int) getPager(keyString);
                        if (mList.size() > 0) {
                            noLine.setVisibility(View.GONE);
                        } else {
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
                // Only rows with HAS_TICKET 1 can be picked; 0 and any other value are ignored.
                if (mList.get(position).getHAS_TICKET() == 0) {
                } else if (mList.get(position).getHAS_TICKET() == 1) {
                    // Keeps a single selection: every row is cleared before the tapped one is
                    // marked.
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).setSel(false);
                    }
                    mList.get(position).setSel(true);
                    // Posts the selected date, the departure plan id, its maximum ticket count and
                    // the constant 3.
                    EventBus.getDefault().post(new LockingDataEvent(keyString, mList.get(position).getDEPART_PLAN_ID(), mList.get(position).getMAX_LIMIT_TICKET_COUNT(), 3));
                    dayAdapter.notifyDataSetChanged();
                }
            }
        });
        // The spinner stays on until a response arrives; setData, stopLoading or getNet's handlers
        // turn it off.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Subscribe
    public void receive(String msg) {
        ResetSel();
    }


    private void ResetSel() {
        // Posts a LockingDataEvent with a null date and zeros, then unmarks every row.
        EventBus.getDefault().post(new LockingDataEvent(null, 0, 0, 0));
        for (int j = 0; j < mList.size(); j++) {
            mList.get(j).setSel(false);
        }
        dayAdapter.notifyDataSetChanged();
    }

    public void getRouteList(String date) {
        Map<Object, Object> map = new HashMap();
        // The page size matches ITEMNUM, so a page shorter than 20 rows tells setData there are no
        // more pages.
        map.put("PAGE_CAPACITY", 20);
        map.put("PAGE_INDEX", curPage);
        map.put("DATE", date);
        map.put("DIRECTION", lineType);
        map.put("ROUTE_ID", lineId);
        map.put("TICKET_DATE_TYPE", 3);
        routeDetail.requestHandleTrackData(mContext, RouteDetailBean.class, "custom-line-api/route/detail", map);
        routeDetail.setDialogListener(new NetCallback() {
            @Override
            public void success(Object result) {
                if (result != null) {
                    RouteDetailBean dataBean = (RouteDetailBean) result;
                    // Only 000000 applies the rows. The two listed codes show a fixed message, and
                    // any other code shows the server's RSPMSG; both stop loading.
                    if (dataBean.getRSPCD().equals("000000")) {
                        // The requested date is passed on, so rows for a date that is no longer
                        // selected are not shown.
                        setData(refresh, dataBean.getBODY().getLIST(), date);
                    } else if (dataBean.getRSPCD().equals("400011") || dataBean.getRSPCD().equals("400002")) {
                        Toast.makeText(mContext, "服务器开小差了，程序员哥哥正在紧急修复", Toast.LENGTH_SHORT).show();
                        stopLoading();
                    } else {
                        Toast.makeText(mContext, dataBean.getRSPMSG(), Toast.LENGTH_SHORT).show();
                        stopLoading();
                    }
                } else {
                    stopLoading();
                }
            }

            @Override
            public void failure(Object result) {
                stopLoading();
            }
        });
    }


    private void stopLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
        // During a refresh only the spinner stops; during load-more the footer is also marked as
        // failed.
        if (!refresh) {
            dayAdapter.loadMoreFail();
        }
    }

    public void getNet(Boolean refresh) {
        Map<Object, Object> map = new HashMap();
        // Only the ticket date type is sent; lineId and lineType are used later by getRouteList.
        map.put("TICKET_DATE_TYPE", 3);
        arrivalNet.requestHandleTrackData(mContext, RouteQueryDateBean.class, "custom-line-api/route/queryDate", map);
        arrivalNet.setDialogListener(new NetCallback() {
            @Override
            public void success(Object result) {
                removeAll();
                if (result != null) {
                    RouteQueryDateBean dataBean = (RouteQueryDateBean) result;
                    if (dataBean.getRSPCD().equals("000000")) {
                        // getNet's refresh is passed on but not read by loadData, which relies on
                        // the field instead.
                        loadData(refresh, dataBean.getBODY().getLIST());
                    } else if (dataBean.getRSPCD().equals("400011") || dataBean.getRSPCD().equals("400002")) {
                        Toast.makeText(mContext, "服务器开小差了，程序员哥哥正在紧急修复", Toast.LENGTH_SHORT).show();
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        Toast.makeText(mContext, dataBean.getRSPMSG(), Toast.LENGTH_SHORT).show();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void failure(Object result) {
                // getNet is always called with true, so a failure always stops the spinner.
                if (refresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void loadData(boolean refresh, List<RouteQueryDateBean.BODYBean.LISTBean> list) {
        // No dates: the rows are emptied, the no-line text is shown and no departures request is
        // made.
        if (list == null || list.isEmpty()) {
            mList.clear();
            noLine.setVisibility(View.VISIBLE);
            dayAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        dayList = list;
        for (int j = 0; j < dayList.size(); j++) {
            dayList.get(j).setSel(false);
        }
        // The first date is selected and becomes keyString, so the rows and the header start on
        // the same date.
        dayList.get(0).setSel(true);
        keyString = dayList.get(0).getDATE();
        curPage = 1;
        getRouteList(keyString);
        MonthHeader.setHeaderView(getContext(), dayList);

    }

    private void loadMore() {
        dayAdapter.loadMoreEnd();
    }


    private void setData(boolean refresh, List<RouteDetailBean.BODYBean.LISTBean> list, String date) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The user picked another date while this request was running. The rows stay unchanged and
        // load-more is reset, so a stale page never lands on the wrong date.
        if (!date.equals(keyString)) {
            dayAdapter.loadMoreComplete();
            return;
        }
        keyString = date;
        // A null list counts as zero rows, so the loop and the adds below are skipped.
        int size = list == null ? 0 : list.size();
        for (int j = 0; j < size; j++) {
            list.get(j).setSel(false);
            list.get(j).setOpen(false);
        }
        List<RouteDetailBean.BODYBean.LISTBean> list1 = new ArrayList<>();
        // Example: a refresh returning 20 rows sets curPage to 2 and shows 20 rows. A load-more
        // returning 7 rows then sets curPage to 3, shows 27 rows and stores them.
        if (refresh) {
            curPage = 2;
            if (size > 0) {
                list1.addAll(list);
            }
            mList.clear();
            mList.addAll(list1);
            if (mList.size() > 0) {
                noLine.setVisibility(View.GONE);
            } else {
                noLine.setVisibility(View.VISIBLE);
            }
            updata(date, list1);
            setPager(date, curPage);
            dayAdapter.notifyDataSetChanged();
        } else {
            // curPage rises even when the page is empty; in that case the rows and stored data
            // stay as they were.
            curPage++;
            if (size > 0) {
                list1.addAll(mList);
                list1.addAll(list);
                mList.clear();
                mList.addAll(list1);
                updata(date, list1);
                setPager(date, curPage);
                dayAdapter.notifyDataSetChanged();
            }
        }

        // A full page of 20 leaves load-more open; fewer rows, including zero, end paging for this
        // date.
        if (size < ITEMNUM) {
            dayAdapter.loadMoreEnd();
        } else {
            dayAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        // Created with no data; mList is attached later in loadData.
        dayAdapter = new MonthAdapter(R.layout.week_item, null, getContext());
        dayAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mRecyclerView.setAdapter(dayAdapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull reloads the dates, which selects the first date again and requests
                // its page 1.
                refresh = true;
                getNet(refresh);
            }
        });
    }

}
