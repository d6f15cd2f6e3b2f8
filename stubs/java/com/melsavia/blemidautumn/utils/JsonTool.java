// Stands in for the melsavia band SDK's JsonTool: objects to JSON text (Gson).
package com.melsavia.blemidautumn.utils;

import com.google.gson.Gson;

public class JsonTool {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
