/*
 * Fills each article row with a cover image loaded by Glide, a title and an abstract.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import android.content.Context;

import com.angel.view.SWImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.ecdplatform.appandroid.R;
import com.midevia.ecdplatform.appandroid.bean.ArticleInfoBean;

public class KePuItemAdapter extends BaseQuickAdapter<ArticleInfoBean, BaseViewHolder> {

    private Context context;

    public KePuItemAdapter(Context context) {
        super(R.layout.item_kepu_fragment, null);
        // Kept because convert needs it for Glide.with, which ties image loading to this context.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleInfoBean info) {
        SWImageView img = (SWImageView) baseViewHolder.getView(R.id.iv_img);
        // Glide loads the image asynchronously into the reused view; these ids must exist in
        // item_kepu_fragment.
        Glide.with(context).load(info.getPicUrl()).into(img);
        baseViewHolder.setText(R.id.tv_articletitle, info.getArticleTitle());
        baseViewHolder.setText(R.id.tv_introduce, info.getArticleAbstract());
    }
}
