// Stand-in for the older bus app's LocationService (com.torvivo.busapp.framework.cordova.location, not
// in the tree): the location provider the location plugin asks.
package com.torvivo.busapp.framework.cordova.location;

import android.content.Context;

public interface LocationService {
    void onCreate(Context context);

    void startService(Context context);

    void stopService();

    Location getCurrentPosition();
}
