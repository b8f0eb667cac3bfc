// Stand-in for the YD ad SDK's YdNativePojo (com.yd.base.pojo, not served): one native ad's picture and
// its request's uuid; there is no ad server to report its display, views or clicks to.
package com.yd.base.pojo;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class YdNativePojo {
    public String imgUrl;
    public String uuid;
    public boolean isReportDisplay;

    public void reportDisplay() {
    }

    public void bindViewGroup(ViewGroup viewGroup) {
    }

    public void bindClickViews(List<View> clickViews) {
    }

    public void render() {
    }
}
