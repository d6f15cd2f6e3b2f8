// Stands in for iFlytek MSC's SpeechUtility: the speech service set-up (app id) the synthesizer needs. The
// parameters are taken, but there is no voice engine here to apply them to.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }
}
