package com.midevia.ecdplatform.appandroid.callback;

/**
 * Receives one notification; the payload type is left to the caller.
 */
public interface NoticeCallback {
    void noticeCallback(Object object);
}
