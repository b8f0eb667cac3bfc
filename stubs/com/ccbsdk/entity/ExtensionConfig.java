// Stand-in for the CCB bank SDK's ExtensionConfig (com.ccbsdk.entity): the face-check settings the
// app hands to CCBSDK.configureExtendFuncParam.
package com.ccbsdk.entity;

import android.app.Application;

public class ExtensionConfig {
    public Application application;
    public String faceSDK_appSecretS;
    public String faceSDK_safeConsoleAddr;
    public String faceSDK_chnlId;
    public String faceSDK_chnlTxnCd;
    public boolean faceSDK_isDeteExepInfo;
    public boolean faceSDK_isDetectFailReg;
}
