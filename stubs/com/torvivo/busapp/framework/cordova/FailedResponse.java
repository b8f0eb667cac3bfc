// Stand-in for the older bus app's FailedResponse (com.torvivo.busapp.framework.cordova, not in the
// tree): a plugin's error answer to the web page, a code and its message.
package com.torvivo.busapp.framework.cordova;

public class FailedResponse {
    private String code;
    private String msg;

    public FailedResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
