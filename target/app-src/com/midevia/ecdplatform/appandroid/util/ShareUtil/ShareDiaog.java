package com.midevia.ecdplatform.appandroid.util.ShareUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevia.ecdplatform.R;

public class ShareDiaog implements android.view.View.OnClickListener {

    /**
     * The dialog exists only after builder() is called; show() and cancle() do nothing before
     * that.
     */
    public ShareDiaog(){}

    //自定义对象
    private AlertDialog alertDialog;
    public ShareClickListener shareClickListener;
    private LinearLayout ll_share_wechat,ll_share_pyq;
    private TextView tv_cancle;

    public ShareDiaog builder(Context context) {
        // The dialog is shown before setContentView so the custom layout replaces the content the
        // dialog installs when first shown. Setting the content earlier would let it be
        // overwritten.
        alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.my_dialog_style_message)).create();
        alertDialog.show();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_share, null);
        ll_share_wechat = (LinearLayout) layout.findViewById(R.id.ll_share_wechat);
        ll_share_pyq = (LinearLayout) layout.findViewById(R.id.ll_share_pyq);
        tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
        ll_share_wechat.setOnClickListener(this);
        ll_share_pyq.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        //获取Window对象
        Window window = alertDialog.getWindow();
        //定义popupwindow动画
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        // With zero decor padding, MATCH_PARENT really spans the screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置响应尺寸
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        // The changed width and height only take effect once written back with setAttributes.
        window.setAttributes(lp);
        window.setContentView(layout);
        return this;
    }

    public void show() {
        if (alertDialog != null) {
            // Calling show() on a visible dialog does nothing.
            if(!alertDialog.isShowing()){
                alertDialog.show();
            }
        }
    }

    public void cancle() {
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancle:
                cancle();
                break;
            case R.id.ll_share_wechat:
                // The dialog is cancelled before the listener runs. Without a listener, a tap only
                // closes the dialog.
                cancle();
                if(shareClickListener != null){
                    shareClickListener.shareWechat();
                }
                break;
            case R.id.ll_share_pyq:
                cancle();
                if(shareClickListener != null){
                    shareClickListener.sharePyq();
                }
                break;
        }
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface ShareClickListener {
        public void shareWechat();
        public void sharePyq();
    }
}
