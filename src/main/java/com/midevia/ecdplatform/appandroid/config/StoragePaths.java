package com.midevia.ecdplatform.appandroid.config;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage: photos taken for records, and the band's data logs.
 */
public class StoragePaths {
    private static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ecdplatform";
    public static final String picturesDir = rootDir + File.separator + "pictures";
    public static final String logsDir = rootDir + File.separator + "logs";

    static {
        new File(picturesDir).mkdirs();
        new File(logsDir).mkdirs();
    }
}
