package com.midevia.ecdplatform.appandroid.config;

/**
 * Names the H5 bridge hands out: apkPath is the id of the current course; null when none.
 */
public class ApkNames {
    public static String apkPath;
}
