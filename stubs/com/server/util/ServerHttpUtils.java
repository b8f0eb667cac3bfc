// Stand-in for the S2S ad SDK's ServerHttpUtils (com.server.util, not served): a GET, as the YD SDK's
// client (com.yd.base.a.a) does it.
package com.server.util;

import com.yd.config.http.HttpCallbackBytesListener;

public class ServerHttpUtils {
    private static final ServerHttpUtils INSTANCE = new ServerHttpUtils();

    public static ServerHttpUtils getInstance() {
        return INSTANCE;
    }

    public void doGet(String url, HttpCallbackBytesListener listener) {
        com.yd.base.a.a.a().doGet(url, listener);
    }
}
