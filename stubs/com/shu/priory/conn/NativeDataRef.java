// Stand-in for the iFLYTEK ad SDK's NativeDataRef (com.shu.priory.conn, not served): one loaded native
// ad, its texts and pictures, and its click and exposure reports.
package com.shu.priory.conn;

import android.view.View;

import java.util.List;

public interface NativeDataRef {
    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    void onClick(View view);

    void onExposure(View view);
}
