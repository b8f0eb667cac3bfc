// Stand-in for the YD ad SDK's AdViewNativeListener (com.yd.base.interfaces, not served): native ads
// to show, and a click on one.
package com.yd.base.interfaces;

import com.yd.base.pojo.YdNativePojo;

import java.util.List;

public interface AdViewNativeListener {
    void onAdDisplay(List<YdNativePojo> ads);

    void onAdClick();
}
