// Stand-in for the YD-saas ad SDK's YdConfig (com.yd.saas.ydsdk.manager, not served): there is no ad
// network here to set up with the media id.
package com.yd.saas.ydsdk.manager;

import android.content.Context;

public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
    }
}
