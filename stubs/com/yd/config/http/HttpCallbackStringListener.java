// Stand-in for the YD ad SDK's HttpCallbackStringListener (com.yd.config.http, not served): the body
// of a GET as text, or its error.
package com.yd.config.http;

public interface HttpCallbackStringListener {
    void onSuccess(String data);

    void onError(Exception e);
}
