// Stand-in for the older bus app's MonthHeader (com.torvivo.busapp.direct.header, not in the tree): the
// month tickets' row of dates above the list, the chosen one in the refresh colour; a tapped date is
// chosen and handed to the listener with its week day.
package com.torvivo.busapp.direct.header;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivo.busapp.direct.bean.RouteQueryDateBean;
import com.torvivo.busapp.direct.callback.DayCallback;

import java.util.List;

public class MonthHeader {
    private static final Row row = new Row();

    public static View getHeaderView(Context context, ViewGroup parent, RecyclerView recyclerView) {
        return row.view(context);
    }

    public static void selDayListener(DayCallback dayCallback) {
        row.callback = dayCallback;
    }

    public static void setHeaderView(Context context, List<RouteQueryDateBean.BODYBean.LISTBean> list) {
        row.show(context, list);
    }

    /** One header's row of dates and its listener (WeekHeader has its own). */
    static class Row {
        private LinearLayout dates;
        DayCallback callback;

        View view(Context context) {
            dates = new LinearLayout(context);
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.addView(dates);
            return scroll;
        }

        void show(Context context, List<RouteQueryDateBean.BODYBean.LISTBean> list) {
            dates.removeAllViews();
            for (RouteQueryDateBean.BODYBean.LISTBean day : list) {
                TextView text = new TextView(context);
                text.setPadding(24, 24, 24, 24);
                text.setText(day.getDATE() + "\n" + day.getWEEK());
                text.setTextColor(day.isSel() ? Color.rgb(47, 223, 189) : Color.DKGRAY);
                text.setOnClickListener(v -> {
                    for (RouteQueryDateBean.BODYBean.LISTBean other : list) {
                        other.setSel(other == day);
                    }
                    show(context, list);
                    if (callback != null) callback.sel(day.getDATE(), day.getWEEK());
                });
                dates.addView(text);
            }
        }
    }
}
