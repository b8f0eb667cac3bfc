// Stand-in for the older bus app's BusInfoMaskNet (com.torvivo.busapp.framework.cordova.thirdparty.bus,
// not in the tree): asks the bus server to track a bus for a get-off reminder; there is no such server
// here, so it tells that it failed and closes, on the main thread.
package com.torvivo.busapp.framework.cordova.thirdparty.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.torvivo.busapp.framework.cordova.tips.TipsCallback;

public class BusInfoMaskNet {
    private TipsCallback listener;

    public void requestHandleTrackData(Context context, String lineId, String lineType, String busId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(context, "车辆提醒设置失败", Toast.LENGTH_SHORT).show();
            if (listener != null) listener.close();
        });
    }

    public void setDialogListener(TipsCallback listener) {
        this.listener = listener;
    }
}
