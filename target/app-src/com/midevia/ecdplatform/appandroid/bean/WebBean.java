package com.midevia.ecdplatform.appandroid.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed one. Instances serialized before such a change can no longer be read back.
 */
public class WebBean implements Serializable {

    private String URL;
    /**
     * Flags such as showNav and goBack are kept as strings, not booleans, so callers compare text.
     */
    private String showNav;
    private String bgColor;//背景颜色
    private String titleText;//title文本
    private String textColor;//title文本颜色
    private String leftIcon;//nav左侧icon
    private String rightText;//nav右侧文本
    private String rightIcon;//nav右侧icon
    private String goBack;//web内是否可以返回上一页
    private String commentId;
    private String params;
    /**
     * The only boolean field; it is false when never set.
     */
    private boolean slice;

    public boolean isSlice() {
        return slice;
    }

    public void setSlice(boolean slice) {
        this.slice = slice;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getShowNav() {
        return showNav;
    }

    public void setShowNav(String showNav) {
        this.showNav = showNav;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getGoBack() {
        return goBack;
    }

    public void setGoBack(String goBack) {
        this.goBack = goBack;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

}
