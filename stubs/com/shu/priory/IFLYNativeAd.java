// Stand-in for the iFLYTEK ad SDK's IFLYNativeAd (com.shu.priory, not served): there is no ad network
// here, so each load reports on the main thread that no ad was found.
package com.shu.priory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shu.priory.config.AdError;
import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.listener.IFLYBaseAdListener;

public class IFLYNativeAd {
    private final IFLYBaseAdListener<NativeDataRef> listener;

    public IFLYNativeAd(Context context, String adUnitId, IFLYBaseAdListener<NativeDataRef> listener) {
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new AdError(-1, "no ad")));
    }
}
