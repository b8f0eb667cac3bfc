// Stand-in for the CCB bank SDK's start-up listener (com.ccbsdk.api): told whether CCBSDK.initSDK
// could open the bank's service.
package com.ccbsdk.api;

public interface CCBSDKListener {
    void onSuccess(String result);

    void onFailed(String errorMsg);
}
