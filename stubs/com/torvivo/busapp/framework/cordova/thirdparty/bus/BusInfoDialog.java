// Stand-in for the older bus app's BusInfoDialog (com.torvivo.busapp.framework.cordova.thirdparty.bus,
// not in the tree): the reminder set for a bus, which it can cancel; its listener is told when it closes.
package com.torvivo.busapp.framework.cordova.thirdparty.bus;

import android.app.AlertDialog;
import android.content.Context;

import com.torvivo.busapp.framework.cordova.tips.TipsCallback;
import com.torvivo.busapp.utils.TipsData;

public class BusInfoDialog extends AlertDialog {
    private TipsCallback listener;

    public BusInfoDialog(Context context, int theme, String busId) {
        super(context, theme);
        setMessage("已设置车辆 " + busId + " 的下车提醒");
        setButton(BUTTON_POSITIVE, "取消提醒", (dialog, which) -> TipsData.getCar().remove(busId));
        setOnDismissListener(dialog -> {
            if (listener != null) listener.close();
        });
    }

    public void setDialogListener(TipsCallback listener) {
        this.listener = listener;
    }
}
