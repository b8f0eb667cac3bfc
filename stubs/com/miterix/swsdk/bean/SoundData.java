// Stand-in for the sound-wave SDK's SoundData (com.miterix.swsdk.bean, not served): a heard result's
// error code, none on success.
package com.miterix.swsdk.bean;

public class SoundData {
    private String errCode;

    public String getErrCode() {
        return errCode;
    }
}
