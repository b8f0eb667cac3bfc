// Stand-in for the older bus app's GetOffCallback (com.torvivo.busapp.framework.cordova.tips, not in
// the tree): told whether a reminder dialog's question was confirmed or cancelled.
package com.torvivo.busapp.framework.cordova.tips;

public interface GetOffCallback {
    void confirm();

    void cancel();
}
