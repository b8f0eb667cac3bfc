// Stand-in for the GDT ad SDK's AbstractBannerADListener (com.qq.e.ads.banner, not served): a banner's
// load answer; exposure and click need no answer.
package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

public abstract class AbstractBannerADListener {
    public abstract void onNoAD(AdError error);

    public abstract void onADReceiv();

    public void onADExposure() {
    }

    public void onADClicked() {
    }
}
