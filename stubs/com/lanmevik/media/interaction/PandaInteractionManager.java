// Stand-in for the Panda ad SDK's PandaInteractionManager (com.lanmevik.media.interaction): there is
// no ad network here, so each load reports on the main thread that no ad was found, and nothing shows.
package com.lanmevik.media.interaction;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanmevik.media.listener.PandaInterActionListener;

public class PandaInteractionManager {
    public PandaInteractionManager(Activity activity) {
    }

    public void loadInteractionAd(Activity activity, String adId, PandaInterActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("no ad"));
    }

    /** Shows the loaded ad; none is ever loaded here. */
    public void showInteractionAd(Activity activity) {
    }
}
