// Stand-in for the YD ad SDK's banner adapter base (com.yd.base.adapter.b, not served): the request
// the engine's manager hands an adapter (key, uuid, advertiser, ad place, activity, host view); the
// manager that would hear its outcome is not built here.
package com.yd.base.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.yd.base.pojo.AdPlace;
import com.yd.base.pojo.Ration;
import com.yd.config.exception.YdError;

import java.lang.ref.WeakReference;

public abstract class b {
    public String key;
    public String uuid;
    public Ration ration;
    public AdPlace adPlace;
    public WeakReference<Activity> activityRef;
    public ViewGroup viewGroup;

    public abstract void handle();

    protected abstract void disposeError(YdError e);

    protected boolean isConfigDataReady() {
        return adPlace != null && activityRef != null && activityRef.get() != null;
    }

    public void destroy() {
    }

    protected void onFailed() {
    }

    protected void onYdAdSuccess() {
    }

    protected void onYdAdClick() {
    }
}
