// Stand-in for the card top-up SDK's closed NfcHelper (sdk.core.internal.impl.nfc): holds the NFC
// adapter the current screen found.
package sdk.core.internal.impl.nfc;

import android.nfc.NfcAdapter;

public class NfcHelper {
    public static final NfcHelper instance = new NfcHelper();
    public NfcAdapter nfcAdapter;
}
