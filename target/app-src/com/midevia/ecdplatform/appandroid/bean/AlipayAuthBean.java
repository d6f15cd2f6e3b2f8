package com.midevia.ecdplatform.appandroid.bean;

import java.util.Map;

public class AlipayAuthBean {

    private String  errorCallbakName;  //失败回调方法
    private String  successCallbakName;  //成功回调方法
    private Map<String, String> result; //支付宝支付返回结果
    private int msgWhat;
    private String loginSignCode; //阿里生活号 开发者信息签名
    private String userSignCode; //阿里生活号 用户信息签名


    public Map<String, String> getResult() {
        return result;
    }

    public void setResult(Map<String, String> result) {
        this.result = result;
    }

    public String getSuccessCallbakName() {
        return successCallbakName;
    }

    public void setSuccessCallbakName(String successCallbakName) {
        this.successCallbakName = successCallbakName;
    }

    public String getErrorCallbakName() {
        return errorCallbakName;
    }

    public void setErrorCallbakName(String errorCallbakName) {
        this.errorCallbakName = errorCallbakName;
    }

    public int getMsgWhat() {
        return msgWhat;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public String getLoginSignCode() {
        return loginSignCode;
    }

    public void setLoginSignCode(String loginSignCode) {
        this.loginSignCode = loginSignCode;
    }

    public String getUserSignCode() {
        return userSignCode;
    }

    public void setUserSignCode(String userSignCode) {
        this.userSignCode = userSignCode;
    }
}
