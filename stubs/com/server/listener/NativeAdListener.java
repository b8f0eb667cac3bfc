// Stand-in for the S2S ad SDK's NativeAdListener (com.server.listener, not served): NativeReq's
// callbacks to its caller.
package com.server.listener;

import com.server.pojo.AdInfoPoJo;

import java.util.List;

public interface NativeAdListener {
    void onAdReceived(List<AdInfoPoJo> adList);

    void onAdFailed();
}
