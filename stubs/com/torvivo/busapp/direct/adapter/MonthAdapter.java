// Stand-in for the older bus app's MonthAdapter (com.torvivo.busapp.direct.adapter, not in the tree):
// the month tickets' departures, a row each showing its plan id, in the refresh colour when chosen and
// greyed when it has no tickets.
package com.torvivo.busapp.direct.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.busapp.direct.bean.RouteDetailBean;

import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<RouteDetailBean.BODYBean.LISTBean, BaseViewHolder> {
    public MonthAdapter(int layoutResId, List<RouteDetailBean.BODYBean.LISTBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteDetailBean.BODYBean.LISTBean item) {
        TextView row = (TextView) helper.itemView;
        row.setText(String.valueOf(item.getDEPART_PLAN_ID()));
        row.setTextColor(item.isSel() ? Color.rgb(47, 223, 189) : item.getHAS_TICKET() == 1 ? Color.BLACK : Color.LTGRAY);
    }
}
