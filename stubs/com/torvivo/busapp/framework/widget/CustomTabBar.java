// Stand-in for the older bus app's CustomTabBar (com.torvivo.busapp.framework.widget, not in the
// tree): the bottom navigation bar of the page layout's tab items, a tab each, titled by its name.
package com.torvivo.busapp.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.torvivo.commom.view.toolbar.PageLayout;
import com.torvivo.commom.view.toolbar.TabhostLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomTabBar extends BottomNavigationBar {
    private List<TabhostLayout.TabItem> tabitemList = new ArrayList<>();

    public CustomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageLayout(PageLayout pageLayout) {
        clearAll();
        tabitemList = new ArrayList<>();
        if (pageLayout != null && pageLayout.getTabhost() != null && pageLayout.getTabhost().getItems() != null) {
            tabitemList = pageLayout.getTabhost().getItems();
        }
        for (TabhostLayout.TabItem item : tabitemList) {
            addItem(new BottomNavigationItem(new ColorDrawable(Color.TRANSPARENT), item.getName()));
        }
        initialise();
    }

    public List<TabhostLayout.TabItem> getTabitemList() {
        return tabitemList;
    }

    public String getTabName(int position) {
        return tabitemList.get(position).getName();
    }
}
