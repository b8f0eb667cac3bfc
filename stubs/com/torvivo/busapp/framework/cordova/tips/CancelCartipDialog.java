// Stand-in for the older bus app's CancelCartipDialog (com.torvivo.busapp.framework.cordova.tips, not
// in the tree): asks whether the bus already reminded of is to be replaced by this one.
package com.torvivo.busapp.framework.cordova.tips;

import android.app.AlertDialog;
import android.content.Context;

public class CancelCartipDialog extends AlertDialog {
    private GetOffCallback listener;

    public CancelCartipDialog(Context context, int theme, String busId) {
        super(context, theme);
        setMessage("下车提醒最多同时设置1辆，是否取消原先的提醒并提醒该车辆？");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) listener.confirm();
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            if (listener != null) listener.cancel();
        });
    }

    public void setDialogListener(GetOffCallback listener) {
        this.listener = listener;
    }
}
