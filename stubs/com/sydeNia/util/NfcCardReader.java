// Stand-in for the Vfuchong recharge SDK's NfcCardReader (com.sydeNia.util, not served): sends APDUs to
// the tapped card over Android's IsoDep on one held connection and answers in hex (null when the tag
// is not an ISO-DEP card); the last command and answer are kept.
package com.sydeNia.util;

import android.content.res.Resources;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Parcelable;

import java.io.IOException;

public class NfcCardReader {
    public static Parcelable tag;
    public static Resources resources;
    public static byte[] cachedCommand;
    public static String cachedResponse;
    private static IsoDep isoDep;

    public static String sendReadCommand(byte[] command) throws IOException {
        return send(command);
    }

    public static String sendWriteCommand(byte[] command) throws IOException {
        return send(command);
    }

    private static String send(byte[] command) throws IOException {
        if (isoDep == null || isoDep.getTag() != tag) {
            close();
            isoDep = tag instanceof Tag ? IsoDep.get((Tag) tag) : null;
            if (isoDep == null) return null;
            isoDep.connect();
        }
        cachedCommand = command;
        return cachedResponse = hex(isoDep.transceive(command));
    }

    public static void close() throws IOException {
        IsoDep open = isoDep;
        isoDep = null;
        if (open != null) open.close();
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
