package com.midevia.ecdplatform.appandroid.callback;

/**
 * Like ResultCallback, plus finishCallback, which carries its own payload.
 */
public interface CompletionCallback {
    void successCallback(Object object);

    void errorCallback(Exception object);

    void finishCallback(Object object);
}
