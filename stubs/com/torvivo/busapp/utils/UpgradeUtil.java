// Stand-in for the older bus app's UpgradeUtil (com.torvivo.busapp.utils, not in the tree): closing the
// app for a forced upgrade finishes the calling screen's task.
package com.torvivo.busapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class UpgradeUtil {
    public static void closeApp(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
