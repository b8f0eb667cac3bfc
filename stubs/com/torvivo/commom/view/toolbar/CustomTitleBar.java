// Stand-in for the older bus app's CustomTitleBar (com.torvivo.commom.view.toolbar, not in the tree): a
// Toolbar showing the page layout's title bar (shown or not, title, back button); the back button
// closes the activity unless a left-click listener is set; a menu option goes to the menu event.
package com.torvivo.commom.view.toolbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.torvivo.busapp.R;

public class CustomTitleBar extends Toolbar {
    private PageLayout pageLayout;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        setNavigationOnClickListener(v -> activity.finish());
    }

    public void setPageLayout(PageLayout pageLayout) {
        this.pageLayout = pageLayout;
        refresh();
    }

    public void setMenuEvent(MenuEvent menuEvent) {
        setOnMenuItemClickListener(item -> {
            menuEvent.onOptionClickEvent(item.getOrder(), String.valueOf(item.getTitle()), null);
            return true;
        });
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    public void refresh() {
        ToolbarLayout toolbar = pageLayout == null ? null : pageLayout.getToolbar();
        setVisibility(toolbar != null && toolbar.isVisible() ? VISIBLE : GONE);
        if (toolbar == null) return;
        setTitle(toolbar.getTitle());
        if (toolbar.isBackVisible()) {
            setNavigationIcon(R.drawable.shape_icon_back);
        } else {
            setNavigationIcon(null);
        }
    }
}
