/*
 * Lists the user's tickets whose TICKET_STATE is 1, twenty per page, with pull-to-refresh,
 * load-more and a button that posts a DirectActivityEvent. initView finds the views and initData,
 * which uses them, sets up the list and requests page 1. onResume requests page 1 again each time
 * the fragment resumes. Every request goes through getNet, whose refresh argument makes updata
 * either replace the adapter's data or append to it, while curPage holds the next page index.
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
import com.coorchice.library.SuperTextView;
import com.torvivo.busapp.R;
import com.torvivo.busapp.direct.adapter.TicketAdapter;
import com.torvivo.busapp.direct.bean.CodeBean;
import com.torvivo.busapp.direct.bean.MyTicketBean;
import com.torvivo.busapp.direct.net.DirectNet;
import com.torvivo.busapp.direct.net.NetCallback;
import com.torvivo.busapp.direct.utils.DirectActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyTicketController extends BaseFragment {
    private LinearLayout lin_nowifi, lin_nodata;
    private TextView wifi_again;
    /**
     * Only the initial empty data of the adapter; later responses go in through setNewData and
     * addData, so this list is not refilled.
     */
    private List<MyTicketBean.BODYBean.LISTBean> mList = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private TicketAdapter mHomeAdapter;
    private SuperTextView buyTicket;
    private List<CodeBean> list = new ArrayList<>();
    private LinearLayout noTicket;

    @Override
    public View initView() {
        // Inflated anew on every call, unlike views kept between calls.
        View view = View.inflate(mContext, R.layout.direct_main_fragment, null);
        noTicket = (LinearLayout) view.findViewById(R.id.noTicket);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        buyTicket = (SuperTextView) view.findViewById(R.id.buyTicket);
        buyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy button only posts an event with an empty string; what happens next is
                // left to its subscribers.
                EventBus.getDefault().post(new DirectActivityEvent(""));
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is enabled only when the list is empty or its first attached
                // child is not scrolled above the top edge.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        initAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1.
                curPage = 1;
                getNet(true);
            }
        });

        mHomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests the current curPage, which updata has already advanced.
                getNet(false);
            }
        }, mRecyclerView);

        mHomeAdapter.setNewData(mList);
        mSwipeRefreshLayout.setRefreshing(true);
        getNet(true);
    }

    /**
     * Stays 1 until a refresh returns tickets; it becomes 2 then and rises by one per load-more.
     */
    int curPage = 1;
    DirectNet arrivalNet = new DirectNet();

    public void getNet(Boolean refresh) {
        Map<Object, Object> map = new HashMap();
        // Capacity is sent as the string "20"; updata treats any page shorter than 20 as the last
        // one.
        map.put("PAGE_CAPACITY", "20");
        map.put("PAGE_INDEX", curPage);
        map.put("TICKET_STATE", 1);
        arrivalNet.requestHandleTrackData(mContext, MyTicketBean.class, "custom-line-api/ticket/list", map);
        arrivalNet.setDialogListener(new NetCallback() {
            @Override
            public void success(Object result) {
                if (result != null) {
                    MyTicketBean dataBean = (MyTicketBean) result;
                    // 000000 passes the list to updata. Other codes stop the spinner, mark
                    // load-more failed when paging and show a message.
                    if (dataBean.getRSPCD().equals("000000")) {
                        updata(refresh, dataBean.getBODY().getLIST());
                    } else if (dataBean.getRSPCD().equals("400011") || dataBean.getRSPCD().equals("400002")) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (!refresh) {
                            mHomeAdapter.loadMoreFail();
                        }
                        Toast.makeText(mContext, "服务器开小差了，程序员哥哥正在紧急修复", Toast.LENGTH_SHORT).show();
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (!refresh) {
                            mHomeAdapter.loadMoreFail();
                        }
                        Toast.makeText(mContext, dataBean.getRSPMSG(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty response body stops the spinner on refresh, but during load-more it
                    // ends paging rather than failing.
                    if (refresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mHomeAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void failure(Object result) {
                if (refresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mHomeAdapter.loadMoreFail();
                }
            }
        });
    }

    private void updata(boolean refresh, List<MyTicketBean.BODYBean.LISTBean> list) {
        int size=list==null?0:list.size();
        mSwipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            // An empty or null first page shows the no-ticket view and leaves curPage unchanged.
            if (size==0){
                noTicket.setVisibility(View.VISIBLE);
                mHomeAdapter.setNewData(list);
            }else {
                noTicket.setVisibility(View.GONE);
                curPage = 2;
                // Example: a refresh with 20 tickets sets curPage to 2 and keeps load-more open. A
                // following load-more with 5 tickets appends them, sets curPage to 3 and ends
                // paging.
                mHomeAdapter.setNewData(list);
            }
        } else {
            // Raised even when the page is empty; nothing is appended then.
            curPage++;
            if (size>0){
                mHomeAdapter.addData(list);
            }
        }
        // A null list or a page under 20 tickets ends load-more; only a full page leaves it open.
        if (list== null) {
            mHomeAdapter.loadMoreEnd();
        } else {
            if (list.size() < 20) {
                mHomeAdapter.loadMoreEnd();
            } else {
                mHomeAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning to the fragment shows fresh tickets.
        curPage = 1;
        getNet(true);
    }

    private void initAdapter() {
        // Created with no data; initData attaches mList and later replaces the listener set below.
        mHomeAdapter = new TicketAdapter(R.layout.ticket_item, null, getContext());
        mHomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        });
        mRecyclerView.setAdapter(mHomeAdapter);
    }
}
