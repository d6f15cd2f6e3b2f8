package com.midevia.ecdplatform.appandroid.iwble.sync;

/**
 * The sync for "VOICE" bands: the same data-info request as DataSync.
 */
public class VoiceDataSync extends DataSync {
    private static VoiceDataSync instance;

    public static synchronized VoiceDataSync getInstance() {
        if (instance == null) {
            instance = new VoiceDataSync();
        }
        return instance;
    }
}
