/*
 * Resolves the app's cache directory and a download folder on external storage.
 */
package com.server.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        File appCacheDir = context.getCacheDir();
        // A null cache directory is only logged and is still returned, so callers must handle
        // null.
        if (appCacheDir == null) {
            Log.w("StorageUtils", "Can't define system cache directory! The app should be re-installed.");
        }
        return appCacheDir;
    }

    public static File getAppDownloadDir() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ads/file");

        // mkdirs also creates missing parents. Its result is ignored, so callers cannot assume the
        // returned directory exists.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


}
