package com.midevia.ecdplatform.appandroid.bean;

/**
 * Like state of a topic: its praise count, and status "1" when the user has liked it ("0" or
 * "-1" when not).
 */
public class PostBean {
    private String praiseCount;
    private String status;

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
