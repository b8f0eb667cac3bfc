// Stand-in for the bus app's ApplicationUtil (com.torvivo.commom.utils, not in the tree): whether an
// app of the given package is installed.
package com.torvivo.commom.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationUtil {
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
