/*
 * Shows a bottom-anchored action sheet with one or two tappable text rows and a cancel row, taking
 * each row's text and color from fragment arguments. A factory writes the row count, texts and
 * colors into a Bundle. onCreate reads the count, onCreateView inflates and binds the layout and
 * hides the second row when the count is 1, and onActivityCreated fills the rows and attaches
 * listeners. Listeners live only in fields, so they must be set before the dialog is shown, and
 * they are null after the system rebuilds the fragment.
 */
package com.midevia.ecdplatform.appandroid.weight.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevia.ecdplatform.R;

public class MoreActionDialog extends DialogFragment {

    @BindView(R.id.layout_cancel)
    RelativeLayout layout_cancel;

    @BindView(R.id.layout_action1)
    RelativeLayout layout_action1;

    @BindView(R.id.layout_action2)
    RelativeLayout layout_action2;

    @BindView(R.id.textView1) TextView textView1;
    @BindView(R.id.textView2) TextView textView2;

    @BindView(R.id.line) TextView line;
    @BindView(R.id.line2) TextView line3;

    @BindView(R.id.textView3) TextView textView3;
    @BindView(R.id.layout_action3) RelativeLayout layout_action3;

    /**
     * Read from the arguments set by the factory call that built this instance. 1 hides the
     * second row, and 3 also shows the third row.
     */
    private int actionCount;

    private Unbinder unbinder;
    private View rootView;

    private View.OnClickListener action1Listener;
    private View.OnClickListener action2Listener;
    private View.OnClickListener cancelListener;

    private View.OnClickListener action3Listener;

    public MoreActionDialog(){}

    /**
     * color_1 goes to setTextColor as a packed ARGB value, so pass a color such as Color.RED
     * rather than a color resource id.
     */
    public static MoreActionDialog newInstance(String action_1, int color_1){
        MoreActionDialog dialog = new MoreActionDialog();
        Bundle args = new Bundle();
        args.putInt("action_count", 1);
        args.putString("text1", action_1);
        args.putInt("text1_color", color_1);
        dialog.setArguments(args);
        return dialog;
    }

    public static MoreActionDialog createWithTwoActions(String action_1, int color_1, String action_2, int color_2){
        MoreActionDialog dialog = new MoreActionDialog();
        Bundle args = new Bundle();
        args.putInt("action_count", 2);
        args.putString("text1", action_1);
        args.putInt("text1_color", color_1);
        args.putString("text2", action_2);
        args.putInt("text2_color", color_2);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onCreateView, because that method already needs the count to hide
        // rows. getArguments() is null for an instance made with the empty constructor, so this
        // line requires a factory-built dialog.
        actionCount = getArguments().getInt("action_count");
        setCancelable(true);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The gravity change is made on a copy of the window attributes and only takes effect once
        // it is written back with setAttributes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_more_action, container, false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, rootView);

        // Example: newInstance("Delete", Color.RED) stores count 1, so the separator and second
        // row are removed and only row one and the cancel row remain.
        if (actionCount == 1){
            line.setVisibility(View.GONE);
            layout_action2.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        String text1 = bundle.getString("text1");
        int textColor1 = bundle.getInt("text1_color");
        textView1.setText(text1);
        textView1.setTextColor(textColor1);
        if (action1Listener != null){
            layout_action1.setOnClickListener(action1Listener);
        }

        // Any count other than 1 fills the second row, which is the case createWithTwoActions
        // builds.
        if (actionCount != 1){

            String text2 = bundle.getString("text2");
            int textColor2 = bundle.getInt("text2_color");
            textView2.setText(text2);
            textView2.setTextColor(textColor2);
            if (action2Listener != null){
                layout_action2.setOnClickListener(action2Listener);
            }

            if (actionCount == 3){
                String text3 = bundle.getString("text3");
                int textColor3 = bundle.getInt("text3_color");
                line3.setVisibility(View.VISIBLE);
                layout_action3.setVisibility(View.VISIBLE);
                textView3.setText(text3);
                textView3.setTextColor(textColor3);
                if (action3Listener != null){
                    layout_action3.setOnClickListener(action3Listener);
                }
            }
        }

        // Tapping a row only runs its listener, and none of these handlers dismisses the dialog,
        // so each listener must do that itself.
        if (cancelListener != null){
            layout_cancel.setOnClickListener(cancelListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null when onCreateView never ran, for example if the fragment was
        // destroyed before its view was made.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    public void setAction1Listener(View.OnClickListener listener){
        this.action1Listener = listener;
    }

    public void setAction2Listener(View.OnClickListener listener){
        this.action2Listener = listener;
    }

    public void setCancelListener(View.OnClickListener listener){
        this.cancelListener = listener;
    }

    public void setAction3Listener(View.OnClickListener listener){
        this.action3Listener = listener;
    }
}
