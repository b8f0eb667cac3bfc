// Stand-in for the iFLYTEK ad SDK's IFLYSplashListener (com.shu.priory.listener, not served): a splash
// ad's load answer and what happens while it shows.
package com.shu.priory.listener;

import com.shu.priory.conn.SplashDataRef;

public interface IFLYSplashListener extends IFLYBaseAdListener<SplashDataRef> {
    void onAdExposure();

    void onAdSkip();

    void onAdClick();

    void onAdTimeOver();
}
