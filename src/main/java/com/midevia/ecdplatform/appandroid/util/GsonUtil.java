/*
 * Lazily builds one shared Gson that also writes null fields. Double-checked locking on the
 * volatile field makes concurrent first calls create only one instance.
 */
package com.midevia.ecdplatform.appandroid.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {
    private  static volatile Gson gson;

    private GsonUtil() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (Gson.class) {
                if (gson == null) {
                    gson = new GsonBuilder().serializeNulls().create();
                }
            }
        }
        return gson;
    }

}
