// Stand-in for the older bus app's CustomNavigatorAdapter (com.torvivo.busapp.framework.widget, not in
// the tree): the top tabs' titles, the page layout's tab names; a tapped title turns the pager to its page.
package com.torvivo.busapp.framework.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvivo.commom.view.toolbar.PageLayout;
import com.torvivo.commom.view.toolbar.TabhostLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomNavigatorAdapter extends CommonNavigatorAdapter {
    private final List<TabhostLayout.TabItem> items;
    private final ViewPager viewPager;

    public CustomNavigatorAdapter(Context context, PageLayout pageLayout, ViewPager viewPager) {
        this.viewPager = viewPager;
        boolean hasItems = pageLayout != null && pageLayout.getTabhost() != null && pageLayout.getTabhost().getItems() != null;
        items = hasItems ? pageLayout.getTabhost().getItems() : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(items.get(index).getName());
        title.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return title;
    }
}
