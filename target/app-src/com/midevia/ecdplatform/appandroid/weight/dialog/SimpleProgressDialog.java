package com.midevia.ecdplatform.appandroid.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevia.ecdplatform.R;

/**
 * Modal progress dialog. Outside touches never close it, and by default the back key does not
 * either.
 */
public class SimpleProgressDialog extends Dialog {

    private TextView messageView;
    private RelativeLayout container;

    private boolean backKeyCancelable;

    public SimpleProgressDialog(Context context) {
        this(context, R.style.dialog_simple_dialog);
    }
    public SimpleProgressDialog(Context context, String msgText) {
        this(context, R.style.dialog_simple_dialog);
        // A null or empty message hides the text view and makes the container transparent
        // ("#00FFFFFF" has alpha 00). A non-empty one shows the text on the drawable background.
        if (!TextUtils.isEmpty(msgText)){
            container.setBackgroundResource(R.drawable.shape_simple_progress_dialog_bg);
            messageView.setText(msgText);
            messageView.setVisibility(View.VISIBLE);
        }else {
            container.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            messageView.setVisibility(View.GONE);
        }
    }

    public SimpleProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_simple_progress);
        // Back-key handling is left to onKeyDown, where backKeyCancelable starts false.
        setCancelable(false);
        //点击外部不可关闭
        setCanceledOnTouchOutside(false);

        messageView = (TextView) findViewById(R.id.tv_progress_msg);
        container = (RelativeLayout) findViewById(R.id.rl_container);

    }

    public void setBackKeyCancelable(boolean flag) {
        backKeyCancelable = flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back dismisses only after setBackKeyCancelable(true); otherwise it is consumed.
                // Menu and search are always consumed, and other keys go to Dialog.
                if (backKeyCancelable) {
                    dismiss();
                } else {
                    consumed = true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_SEARCH:
                consumed = true;
                break;

            default:

                break;
        }

        if (consumed) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setMessage(CharSequence msg) {
        // findViewById gives null if the layout lacks tv_progress_msg.
        if (messageView != null) {
            messageView.setText(msg);
        }
    }
}
