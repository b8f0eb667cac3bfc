// Stand-in for the YD ad SDK's native adapter base (com.yd.base.adapter.d, not served): the request
// the engine's manager hands an adapter (key, uuid, advertiser, ad place, activity, count, listener);
// the manager that would hear its outcome is not built here.
package com.yd.base.adapter;

import android.app.Activity;

import com.yd.base.interfaces.AdViewNativeListener;
import com.yd.base.pojo.AdPlace;
import com.yd.base.pojo.Ration;
import com.yd.config.exception.YdError;

import java.lang.ref.WeakReference;

public abstract class d {
    public String key;
    public String uuid;
    public Ration ration;
    public AdPlace adPlace;
    public WeakReference<Activity> activityRef;
    public int adCount;
    public AdViewNativeListener listener;

    public abstract void handle();

    protected abstract void disposeError(YdError e);

    protected boolean isConfigDataReady() {
        return adPlace != null && activityRef != null && activityRef.get() != null;
    }

    public void destroy() {
    }

    public void requestTimeout() {
    }

    protected void onFailed() {
    }

    protected void onSuccess() {
    }
}
