/*
 * Shows a centered alert with a title, a message, a confirm button and an optional cancel button,
 * all built from text passed in through fragment arguments. A factory stores the texts in a
 * Bundle. onCreateView inflates the layout and binds the views, then onActivityCreated copies the
 * texts onto them and attaches any click listeners set beforehand. Whether the cancel button
 * appears depends only on whether the arguments hold a cancelText key.
 */
package com.midevia.ecdplatform.appandroid.weight.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevia.ecdplatform.R;

public class CommonDialog extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.line) View lineTv;

    private Unbinder unbinder;
    private View rootView;

    /**
     * Set only by newInstanceCancelable and not saved in the arguments, so an instance rebuilt
     * through the empty constructor sees true here.
     */
    public boolean cancelable = true;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public CommonDialog(){}

    /**
     * Always writes a cancelText key, even when gray is null, so dialogs made here always show the
     * cancel button and its divider.
     */
    public static CommonDialog newInstance(String title, String content, String gray, String black){
        CommonDialog dialog = new CommonDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", content);
        args.putString("cancelText", gray);
        args.putString("confirmText", black);
        dialog.setArguments(args);
        return dialog;
    }


    public static CommonDialog newInstanceCancelable(String title, String content, String black, boolean cancelable){
        CommonDialog dialog = new CommonDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", content);
        args.putString("confirmText", black);
        dialog.cancelable = cancelable;
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment keeps its own saved cancelable state, which the field's reset
        // default would otherwise overwrite.
        if (savedInstanceState == null) {
            setCancelable(cancelable);
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_common, container, false);
        // Clears the window's default background so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String content = bundle.getString("message");
        String confirmText = bundle.getString("confirmText");

        tv_title.setText(title);
        tv_content.setText(content);

        // Example: newInstanceCancelable("Notice", "Saved", "OK", false) stores no cancelText, so
        // this takes the else branch and hides both the cancel text and the line view, leaving one
        // button.
        if (bundle.containsKey("cancelText")){
            String cancelText = bundle.getString("cancelText");
            tv_cancel.setText(cancelText);
            if (cancelListener != null){
                tv_cancel.setOnClickListener(cancelListener);
            }
        }else {
            tv_cancel.setVisibility(View.GONE);
            lineTv.setVisibility(View.GONE);
        }

        tv_confirm.setText(confirmText);
        // Listeners are read only in this method, so setConfirmListener and setCancelListener must
        // be called before it runs. A click only calls the listener and does not dismiss the
        // dialog.
        if (confirmListener != null){
            tv_confirm.setOnClickListener(confirmListener);
        }
    }

    public void setCancelListener(View.OnClickListener cancelListener){
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener){
        this.confirmListener = confirmListener;
    }
}
