/*
 * Binds article beans to the item_kepu_new row layout. Each item's picture is loaded with Glide
 * and its title and read count are filled in, and the divider under the row is hidden on the last
 * item. The adapter starts with no data, so items must be supplied later through the base
 * adapter's data methods.
 */
package com.midevia.ecdplatform.appandroid.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.bean.ArticleInfoBean;
import com.angel.view.SWImageView;

public class ArticleAdapter extends BaseQuickAdapter<ArticleInfoBean, BaseViewHolder> {
    private Context context;

    public ArticleAdapter(Context context) {
        super(R.layout.item_kepu_new, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleInfoBean item) {
        SWImageView swImageView = (SWImageView) helper.getView(R.id.swimageView);
        View view_line = helper.getView(R.id.view_line);
        if (getData().size() == 0) {
            view_line.setVisibility(View.GONE);
        } else {
            // The line is hidden only on the row whose position equals size minus one. With 3
            // items, positions 0 and 1 show the line and position 2 hides it.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }
        Glide.with(context)
                .load(item.getPicUrl())
                .into(swImageView);
        helper.setText(R.id.textView_title, item.getArticleTitle());
        // The read count is followed by the Chinese word for "read".
        helper.setText(R.id.textView_read, item.getReadCount() + "阅读");
    }
}
