// Stand-in for the YD ad SDK's YdError (com.yd.config.exception, not served): an error code and its
// message.
package com.yd.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
