// Stands in for the melsavia band SDK's ByteUtil: bytes as hex text ("0A 1F ...").
package com.melsavia.blemidautumn.utils;

public class ByteUtil {
    public static String bytesToString(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xff));
        }
        return text.toString();
    }
}
