// Stand-in for the older bus app's WeekAdapter (com.torvivo.busapp.direct.adapter, not in the tree):
// the week tickets' departures, shown as the month tickets' are (MonthAdapter).
package com.torvivo.busapp.direct.adapter;

import android.content.Context;

import com.torvivo.busapp.direct.bean.RouteDetailBean;

import java.util.List;

public class WeekAdapter extends MonthAdapter {
    public WeekAdapter(int layoutResId, List<RouteDetailBean.BODYBean.LISTBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
