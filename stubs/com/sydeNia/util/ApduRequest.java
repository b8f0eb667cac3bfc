// Stand-in for the Vfuchong recharge SDK's ApduRequest (com.sydeNia.util, not served): the card command
// waiting for the card's tap (mode 1 read, 2 write) and whether its historical bytes are wanted.
package com.sydeNia.util;

public class ApduRequest {
    public static int mode;
    public static byte[] readCommand;
    public static byte[] writeCommand;
    public static boolean needHistoricalBytes;
}
