package com.midevia.ecdplatform.appandroid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArticleInfoListBean implements Parcelable {
    @SerializedName("articleList")
    private List<ArticleInfoBean> articleList;

    protected ArticleInfoListBean(Parcel in) {
        articleList = in.createTypedArrayList(ArticleInfoBean.CREATOR);
    }

    public static final Creator<ArticleInfoListBean> CREATOR = new Creator<ArticleInfoListBean>() {
        @Override
        public ArticleInfoListBean createFromParcel(Parcel in) {
            return new ArticleInfoListBean(in);
        }

        @Override
        public ArticleInfoListBean[] newArray(int size) {
            return new ArticleInfoListBean[size];
        }
    };

    public List<ArticleInfoBean> getArticleList() {
        if (articleList == null){
            articleList = new ArrayList<>();
        }
        return articleList;
    }

    public void setArticleList(List<ArticleInfoBean> articleList) {
        this.articleList = articleList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(articleList);
    }
}
