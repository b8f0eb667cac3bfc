// Stand-in for the Panda ad SDK's PandaUtils (com.lanmevik.media.utils): dp to pixels by the screen's
// density, and the screen's width in pixels.
package com.lanmevik.media.utils;

import android.content.Context;

public class PandaUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
