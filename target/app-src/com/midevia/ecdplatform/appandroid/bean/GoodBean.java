package com.midevia.ecdplatform.appandroid.bean;

import android.content.Context;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.util.StringUtils;

public class GoodBean {
    /*
    recordName:名字、位置+时间点
    recordContent:记录内容
    webUrl：详情url*/
    private int type; // 1:运动，2：饮食
    private String recordName;
    private String recordContent;
    private String webUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRecordStatusDesc(Context context){
        if(StringUtils.isEmpty(recordContent)){
            return context.getResources().getString(R.string.page_bledevice_jrswjl);
        } else {
            return context.getResources().getString(R.string.page_bledevice_jryjl);
        }
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
