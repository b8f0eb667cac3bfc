// Stand-in for the YD ad SDK's ImageUtil (com.yd.config.utils, not served): a picture from the app's
// assets, null when there is none.
package com.yd.config.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    public static Bitmap getAssetsBitmap(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
