package com.midevia.ecdplatform.common.bean.qq;

import com.google.gson.annotations.SerializedName;

/**
 * The QQ user's profile (get_user_info): nickname, gender and avatar, as Gson fills them.
 */
public class UserProfile {
    private String nickname;
    private String gender;
    @SerializedName("figureurl_qq_2")
    private String avatarUrl;
}
