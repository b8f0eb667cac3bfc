// Stand-in for the older bus app's WeekHeader (com.torvivo.busapp.direct.header, not in the tree): the
// week tickets' row of dates above the list, a row of its own shown as MonthHeader's is.
package com.torvivo.busapp.direct.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivo.busapp.direct.bean.RouteQueryDateBean;
import com.torvivo.busapp.direct.callback.DayCallback;

import java.util.List;

public class WeekHeader {
    private static final MonthHeader.Row row = new MonthHeader.Row();

    public static View getHeaderView(Context context, ViewGroup parent, RecyclerView recyclerView) {
        return row.view(context);
    }

    public static void selDayListener(DayCallback dayCallback) {
        row.callback = dayCallback;
    }

    public static void setHeaderView(Context context, List<RouteQueryDateBean.BODYBean.LISTBean> list) {
        row.show(context, list);
    }
}
