// Stand-in for the S2S ad SDK's AdViewListener (com.server.listener, not served): what AdLoader
// answers with.
package com.server.listener;

import android.view.View;

import com.server.pojo.AdInfoPoJo;
import com.yd.config.exception.YdError;

import java.util.List;

public interface AdViewListener {
    void onADView(View view);

    void onNativeAdReceived(List<AdInfoPoJo> adList);

    void onAdFailed(YdError ydError);

    void onAdClick();
}
