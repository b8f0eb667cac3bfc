// Stand-in for the older bus app's TipsCallback (com.torvivo.busapp.framework.cordova.tips, not in the
// tree): told when a tip dialog is closed.
package com.torvivo.busapp.framework.cordova.tips;

public interface TipsCallback {
    void close();
}
