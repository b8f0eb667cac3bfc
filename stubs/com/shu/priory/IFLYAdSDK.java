// Stand-in for the iFLYTEK ad SDK's IFLYAdSDK (com.shu.priory, not served): there is no ad network
// here to set up.
package com.shu.priory;

import android.content.Context;

public class IFLYAdSDK {
    public static void setParameter(String key, Object value) {
    }

    public static void init(Context context) {
    }
}
