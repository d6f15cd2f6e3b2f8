package com.midevia.ecdplatform.appandroid.util;

public class SoftKeyUtil {
    /**
     * Process-wide flag that nothing here updates, so callers set and read it themselves.
     */
    public static boolean isOpen = false;
}
