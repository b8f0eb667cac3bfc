// Stand-in for the Vfuchong recharge SDK's LoginMsgApiTool (com.sydeNia.Vfuchong, not served): the
// log-in (phone, session key, page address) the host app hands the recharge page; nothing here hands
// one over, so there is none.
package com.sydeNia.Vfuchong;

public class LoginMsgApiTool {
    private static LoginMsgApiTool mloginTool;
    private String phone;
    private String sessionKey;
    private String url;

    public static LoginMsgApiTool getMloginTool() {
        return mloginTool;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getUrl() {
        return url;
    }
}
