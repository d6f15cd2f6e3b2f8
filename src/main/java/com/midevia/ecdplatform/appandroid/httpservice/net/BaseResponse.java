/*
 * Holds the JSON envelope that UserApiService replies are parsed into. Gson fills code, msg and a
 * data field of type T through the @SerializedName keys. isOk turns the code into a yes/no answer
 * and performs side effects for some codes.
 */
package com.midevia.ecdplatform.appandroid.httpservice.net;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.midevia.ecdplatform.appandroid.util.StringUtils;
import com.midevia.ecdplatform.appandroid.util.ToastUtils;
import com.midevia.ecdplatform.appandroid.util.UserInfoUtil;
import com.midevia.ecdplatform.appandroid.util.Utils;

/**
 *
 * @param <T> data
 */
public class BaseResponse<T, E> {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public BaseResponse() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Returns true only for code "00000"; every other path returns false, including a null or
     * empty code and any exception, which is printed and swallowed. For "00002" it calls
     * UserInfoUtil.logout(false) unless Utils.isLoginOutSendTime() is true. For "10000" and
     * "99999" with a non-empty msg it shows a toast, e.g. msg "x" with code "99999" gives
     * "x,错误码：99999"; with an empty msg it stays silent.
     */
    public boolean isOk() {
        try {
            if (!StringUtils.isEmpty(code)) {
                switch (code) {
                    case "00000":
                        return true;

                    case "00002":
                        if (Utils.isLoginOutSendTime()) {
                            return false;
                        }
                        UserInfoUtil.logout(false);
                        break;
                    case "10000":
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg + ",错误码：" + code);
                            return false;
                        }
                        break;
                    case "99999":
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg + ",错误码：" + code);
                            return false;
                        }
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        return false;
    }
}
