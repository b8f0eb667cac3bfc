// Stand-in for the Vfuchong recharge SDK's JsHandler (com.sydeNia.core, not served): answers the
// recharge page's commands by calling the JavaScript function their JSON names under "callback" with a
// JSON result. A card APDU (hex, under "apdu") waits in ApduRequest for the card's tap; the card's id
// and historical bytes come from the tapped tag, NFC's presence and state from the device. Recharge,
// wired recharge (attach) and verification are server calls, and there is no server here: they
// answer state 102 (failed).
package com.sydeNia.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.webkit.WebView;

import com.sydeNia.util.ApduRequest;
import com.sydeNia.util.NfcCardReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class JsHandler {
    private static final int FAILED = 102;
    private final WebView webView;

    public JsHandler(Activity activity, WebView webView) {
        this.webView = webView;
    }

    public void readCardInfo(String str) {
        String apdu = field(str, "apdu");
        byte[] command = new byte[apdu.length() / 2];
        for (int i = 0; i < command.length; i++) command[i] = (byte) Integer.parseInt(apdu.substring(2 * i, 2 * i + 2), 16);
        ApduRequest.mode = 1;
        ApduRequest.readCommand = command;
    }

    public void recharge(String str) {
        sendState(str, FAILED);
    }

    public void attach(String str) {
        sendState(str, FAILED);
    }

    public void verification(String str, Activity activity) {
        sendState(str, FAILED);
    }

    public void closeConnect(String str) {
        try {
            NfcCardReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void isNfcEnable(String str, Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        answer(str, "result", adapter != null && adapter.isEnabled());
    }

    public void hasFeatureNfc(String str, Activity activity) {
        answer(str, "result", activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC));
    }

    public void getHistoricalBytes(String str) {
        ApduRequest.needHistoricalBytes = true;
    }

    public void sendHistoricalBytes(String str) {
        ApduRequest.needHistoricalBytes = false;
        IsoDep isoDep = NfcCardReader.tag instanceof Tag ? IsoDep.get((Tag) NfcCardReader.tag) : null;
        byte[] bytes = isoDep == null ? null : isoDep.getHistoricalBytes();
        answer(str, "historicalBytes", bytes == null ? "" : NfcCardReader.hex(bytes));
    }

    public void getId(String str) {
        if (NfcCardReader.tag instanceof Tag) sendId(str);
    }

    public void sendId(String str) {
        answer(str, "id", NfcCardReader.tag instanceof Tag ? NfcCardReader.hex(((Tag) NfcCardReader.tag).getId()) : "");
    }

    public void sendState(String str, int result) {
        answer(str, "state", result);
    }

    public void sendApduResult(String str, String apdu, String code) {
        answer(str, "code", code, "apdu", apdu);
    }

    private static String field(String str, String name) {
        try {
            return new JSONObject(str).optString(name);
        } catch (JSONException e) {
            return "";
        }
    }

    private void answer(String str, Object... keyValues) {
        String callback = field(str, "callback");
        if (callback.isEmpty()) return;
        JSONObject result = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) result.put((String) keyValues[i], keyValues[i + 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webView.post(() -> webView.loadUrl("javascript:" + callback + "(" + result + ")"));
    }
}
