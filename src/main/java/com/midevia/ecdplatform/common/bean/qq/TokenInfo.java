package com.midevia.ecdplatform.common.bean.qq;

import com.google.gson.annotations.SerializedName;

/**
 * The QQ sign-in answer: the access token, its lifetime in seconds and the user's openid.
 */
public class TokenInfo {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private String expires;
    @SerializedName("openid")
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpires() {
        return expires;
    }

    public String getOpenId() {
        return openId;
    }
}
