// Stand-in for the Vfuchong recharge SDK's NfcConfig (com.sydeNia.util, not served): the foreground
// dispatch takes ISO-DEP cards.
package com.sydeNia.util;

import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

public class NfcConfig {
    public static IntentFilter[] intentFilters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
    public static String[][] techLists = {{IsoDep.class.getName()}};
}
