// Stand-in for the older bus app's FailedResponse (com.torvivo.busapp.framework.cordova, not in the
// tree): a plugin's error answer to the web page, a code and its message; one answer for a user's cancel.
package com.torvivo.busapp.framework.cordova;

public class FailedResponse {
    public static final FailedResponse USER_CANCEL_ERROR = new FailedResponse("USER_CANCEL", "用户取消");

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
