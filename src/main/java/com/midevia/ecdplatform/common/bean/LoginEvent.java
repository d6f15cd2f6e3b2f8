package com.midevia.ecdplatform.common.bean;

/**
 * A third-party sign-in result posted on the EventBus: type 1 is WeChat; code 0 means success and
 * data then holds the authorization code.
 */
public class LoginEvent {
    private int type;
    private int code;
    private String data;

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
