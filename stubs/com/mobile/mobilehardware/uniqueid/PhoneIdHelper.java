// Stand-in for mobilehardware's PhoneIdHelper (com.mobile.mobilehardware.uniqueid): a device id
// derived from the build's fixed fields, the same on every call on one device.
package com.mobile.mobilehardware.uniqueid;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PhoneIdHelper {
    public static String getUniqueID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(fields.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
