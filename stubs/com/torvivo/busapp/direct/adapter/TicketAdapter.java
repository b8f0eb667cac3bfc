// Stand-in for the older bus app's TicketAdapter (com.torvivo.busapp.direct.adapter, not in the tree):
// the rider's tickets, a row each of the given layout, with nothing of the ticket bound to it.
package com.torvivo.busapp.direct.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.busapp.direct.bean.MyTicketBean;

import java.util.List;

public class TicketAdapter extends BaseQuickAdapter<MyTicketBean.BODYBean.LISTBean, BaseViewHolder> {
    public TicketAdapter(int layoutResId, List<MyTicketBean.BODYBean.LISTBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTicketBean.BODYBean.LISTBean item) {
    }
}
