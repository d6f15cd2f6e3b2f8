package com.midevia.ecdplatform.appandroid.callback;

/**
 * Reports the success payload or the exception from one operation.
 */
public interface ResultCallback {
    void successCallback(Object object);

    void errorCallback(Exception object);
}
