// Stand-in for the YD ad SDK's HttpCallbackBytesListener (com.yd.config.http, not served): the body of
// a GET as bytes, or its error.
package com.yd.config.http;

public interface HttpCallbackBytesListener {
    void onSuccess(byte[] bytes);

    void onError(Exception e);
}
