// Stand-in for the YD ad SDK's event reporter (com.yd.base.a.d, not served): there is no ad server
// here to report an advertiser's requests, displays, clicks and errors to.
package com.yd.base.a;

import com.yd.base.pojo.Ration;

public class d {
    private static final d INSTANCE = new d();

    public static d a() {
        return INSTANCE;
    }

    /** A display. */
    public void a(String key, String uuid, Ration ration) {
    }

    /** An error, with its code and message. */
    public void a(String key, String uuid, Ration ration, String code, String msg) {
    }

    /** A click. */
    public void b(String key, String uuid, Ration ration) {
    }

    /** A request. */
    public void c(String key, String uuid, Ration ration) {
    }
}
