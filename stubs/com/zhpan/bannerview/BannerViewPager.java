// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 showing one adapter page per
// item, set up by the builder calls and create(); refreshData replaces the items.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.indicator.DrawableIndicator;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private DrawableIndicator indicator;
    private int indicatorVisibility = View.VISIBLE;
    private Lifecycle lifecycle;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrentPosition(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * Only stores the lifecycle; the library's pager also registers itself as its observer, so a
     * pause or destroy stops auto-play.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        if (indicator != null) indicator.setVisibility(visibility);
        return this;
    }

    /** An indicator laid out elsewhere that follows the current page. */
    public BannerViewPager<T> setIndicatorView(DrawableIndicator indicator) {
        this.indicator = indicator;
        indicator.setVisibility(indicatorVisibility);
        return this;
    }

    public void create() {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        viewPager.setAdapter(adapter);
    }

    public void create(List<? extends T> data) {
        create();
        refreshData(data);
    }

    public void refreshData(List<? extends T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        if (indicator != null) indicator.setPageSize(adapter.getItemCount());
        if (viewPager.getCurrentItem() >= adapter.getItemCount()) viewPager.setCurrentItem(0, false);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /**
     * Empty here; in the library it stops the automatic page turning, which this stub never
     * starts, as it neither auto-plays nor loops.
     */
    public void onPause() {
    }

    public void onDestroy() {
        lifecycle = null;
    }
}
