// Stand-in for the older bus app's MaxTipsDialog (com.torvivo.busapp.framework.cordova.tips, not in the
// tree): tells that no more reminders can be set, with the given message.
package com.torvivo.busapp.framework.cordova.tips;

import android.app.AlertDialog;
import android.content.Context;

public class MaxTipsDialog extends AlertDialog {
    private GetOffCallback listener;

    public MaxTipsDialog(Context context, int theme, String message) {
        super(context, theme);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> {
            if (listener != null) listener.confirm();
        });
    }

    public void setDialogListener(GetOffCallback listener) {
        this.listener = listener;
    }
}
