// Stands in for Tencent TUIChat's MessageContentHolder: the list row of one chat message; a subclass names its
// content layout and fills it for a message.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
