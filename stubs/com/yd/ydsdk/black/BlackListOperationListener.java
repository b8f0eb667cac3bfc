// Stand-in for the YD ad SDK's BlackListOperationListener (com.yd.ydsdk.black, not served): the answer
// to a blacklist change.
package com.yd.ydsdk.black;

public interface BlackListOperationListener {
    void onSuccess();

    void onError();
}
