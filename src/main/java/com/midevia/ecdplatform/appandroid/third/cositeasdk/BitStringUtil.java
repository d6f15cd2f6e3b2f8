package com.midevia.ecdplatform.appandroid.third.cositeasdk;

/**
 * Switch words for the band: a 32-bit value as a 32-digit binary string (bit 31 first).
 */
public class BitStringUtil {

    /**
     * @param value  the switch word to start from
     * @param bit    the switch's bit (0 = lowest)
     * @param enable whether that switch is on
     * @return value with the bit set or cleared, as 32 binary digits
     */
    public static String bitString(int value, int bit, boolean enable) {
        int word = enable ? value | (1 << bit) : value & ~(1 << bit);
        String bits = Integer.toBinaryString(word);
        StringBuilder padded = new StringBuilder();
        for (int i = bits.length(); i < 32; i++) {
            padded.append('0');
        }
        return padded.append(bits).toString();
    }
}
