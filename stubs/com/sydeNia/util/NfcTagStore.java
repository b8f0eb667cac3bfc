// Stand-in for the Vfuchong recharge SDK's NfcTagStore (com.sydeNia.util, not served): a card tag kept
// for the recharge screen; none is kept here.
package com.sydeNia.util;

import android.os.Parcelable;

public class NfcTagStore {
    public static Parcelable tag;
}
