// Stand-in for mobilehardware's SignalHelper (com.mobile.mobilehardware.signal): the device's
// network addresses, read from java.net.NetworkInterface.
package com.mobile.mobilehardware.signal;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class SignalHelper {
    /** {"ipAddress": first non-loopback IPv4 address, "macAddress": that interface's MAC}, "" when unknown. */
    public static JSONObject mobGetNetRssi() {
        String ip = "";
        String mac = "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isLoopback() || !ni.isUp()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.getAddress().length != 4) continue;
                    ip = address.getHostAddress();
                    mac = formatMac(ni.getHardwareAddress());
                    break;
                }
                if (!ip.isEmpty()) break;
            }
        } catch (Exception ignored) {
        }
        // Only these two keys are filled here, unlike mobilehardware, whose result also carries
        // the connection's signal details such as its network type and strength.
        JSONObject result = new JSONObject();
        try {
            result.put("ipAddress", ip);
            result.put("macAddress", mac);
        } catch (JSONException ignored) {
        }
        return result;
    }

    private static String formatMac(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(':');
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
