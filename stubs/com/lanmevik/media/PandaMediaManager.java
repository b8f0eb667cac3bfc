// Stand-in for the Panda ad SDK's PandaMediaManager (com.lanmevik.media): ads cannot be had here; it
// keeps the ids it is given so the ad managers can run and report that there is no ad.
package com.lanmevik.media;

import android.content.Context;

public class PandaMediaManager {
    private static final PandaMediaManager INSTANCE = new PandaMediaManager();
    private static String blackNum;
    private String mediaId;
    private String appKey;

    public static PandaMediaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId, String appKey) {
        this.mediaId = mediaId;
        this.appKey = appKey;
    }

    /** The user id for which no ads are to be served. */
    public static void setBlackNum(String num) {
        blackNum = num;
    }

    public static String getBlackNum() {
        return blackNum;
    }
}
