package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One article of the article list (transacCode 401).
 */
public class ArticleInfoBean implements Parcelable {
    @SerializedName("articleTitle")
    private String articleTitle;
    @SerializedName("articleAbstract")
    private String articleAbstract;
    @SerializedName("articleUrl")
    private String articleUrl;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("readCount")
    private String readCount;

    protected ArticleInfoBean(Parcel in) {
        articleTitle = in.readString();
        articleAbstract = in.readString();
        articleUrl = in.readString();
        picUrl = in.readString();
        readCount = in.readString();
    }

    public static final Creator<ArticleInfoBean> CREATOR = new Creator<ArticleInfoBean>() {
        @Override
        public ArticleInfoBean createFromParcel(Parcel in) {
            return new ArticleInfoBean(in);
        }

        @Override
        public ArticleInfoBean[] newArray(int size) {
            return new ArticleInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(articleTitle);
        parcel.writeString(articleAbstract);
        parcel.writeString(articleUrl);
        parcel.writeString(picUrl);
        parcel.writeString(readCount);
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleAbstract() {
        return articleAbstract;
    }

    public void setArticleAbstract(String articleAbstract) {
        this.articleAbstract = articleAbstract;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }
}
