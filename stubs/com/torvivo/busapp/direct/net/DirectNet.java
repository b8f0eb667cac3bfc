// Stand-in for the older bus app's DirectNet (com.torvivo.busapp.direct.net, not in the tree): the
// custom-bus requests; there is no custom-bus server here, so each request is answered on the main
// thread with a failure.
package com.torvivo.busapp.direct.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DirectNet<T> {
    private NetCallback listener;

    public void requestHandleTrackData(Context context, Class<T> type, String path, Map<Object, Object> params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.failure("no custom-bus server for " + path);
        });
    }

    public void setDialogListener(NetCallback listener) {
        this.listener = listener;
    }
}
