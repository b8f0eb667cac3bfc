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
    private static LinearLayout dates;
    private static DayCallback callback;

    public static View getHeaderView(Context context, ViewGroup parent, RecyclerView recyclerView) {
        dates = new LinearLayout(context);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(dates);
        return scroll;
    }

    public static void selDayListener(DayCallback dayCallback) {
        callback = dayCallback;
    }

    public static void setHeaderView(Context context, List<RouteQueryDateBean.BODYBean.LISTBean> list) {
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
                setHeaderView(context, list);
                if (callback != null) callback.sel(day.getDATE(), day.getWEEK());
            });
            dates.addView(text);
        }
    }
}
