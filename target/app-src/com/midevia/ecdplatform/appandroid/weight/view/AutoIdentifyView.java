package com.midevia.ecdplatform.appandroid.weight.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.util.KeyBoardUtil;
import com.midevia.ecdplatform.appandroid.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry field made of four single-character boxes. Only one box is focusable at a time, so typing
 * moves forward and delete moves back.
 */
public class AutoIdentifyView extends RelativeLayout {
    EditText box1;
    EditText box2;
    EditText box3;
    EditText box4;
    Context context;
    CodeCompleteListener codeCompleteListener;
    FirstBoxListener firstBoxListener;


    public AutoIdentifyView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);

    }

    public AutoIdentifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_auto_identify, this);

        box1 = findViewById(R.id.identify1);
        box2 = findViewById(R.id.identify2);
        box3 = findViewById(R.id.identify3);
        box4 = findViewById(R.id.identify4);
        linkBoxes();
        initFocus();
    }

    /**
     * Only box1 starts focusable, so input always begins at the first box.
     */
    private void initFocus() {
        setBoxFocusable(box1, true);
        setBoxFocusable(box2, false);
        setBoxFocusable(box3, false);
        setBoxFocusable(box4, false);
    }

    private void setBoxFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    private void linkBoxes() {
        List<EditText> boxes = new ArrayList<>();
        boxes.add(box1);
        boxes.add(box2);
        boxes.add(box3);
        boxes.add(box4);

        // Each box is bound to the box after it. The last box gets null, which makes it the one
        // that reports the finished code.
        final int lastIndex = boxes.size() - 1;
        for (int i = 0; i < boxes.size(); i++) {
            bindBox(boxes.get(i), i < lastIndex ? boxes.get(i + 1) : null);
        }
    }

    private void bindBox(final EditText box, final EditText nextBox) {

        if (nextBox != null) {
            // The delete handler sits on the next box because it has to move focus back to the box
            // before it.
            nextBox.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The first delete clears a filled box. Delete on an empty box locks it and
                    // clears the previous box, which takes focus. Returning true consumes the key
                    // down.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (!StringUtils.isEmpty(nextBox.getText().toString())) {
                            nextBox.setText("");
                        } else {
                            setBoxFocusable(nextBox, false);
                            box.setSelected(true);
                            setBoxFocusable(box, true);
                            box.requestFocus();
                            box.setText("");
                        }
                        return true;
                    }
                    return false;
                }
            });
        }


        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String firstNum = s.toString();
                String currentText = box.getText().toString();
                // Clearing a box also triggers this watcher. The length check stops an empty box
                // from moving focus or firing callbacks.
                if (currentText.length() >= 1) {
                    if (box == box1 && firstBoxListener != null) {
                        firstBoxListener.onFirstBoxText(firstNum);
                    }

                    if (nextBox != null) {
                        // The current box is made unfocusable so a touch cannot put focus back on
                        // a box that is already filled.
                        box.setSelected(true);
                        setBoxFocusable(box, false);
                        nextBox.setSelected(false);
                        setBoxFocusable(nextBox, true);
                        nextBox.requestFocus();
                    } else if (codeCompleteListener != null) {
                        // The boxes are joined in order, e.g. "1", "2", "3", "4" gives "1234".
                        String code = box1.getText().toString()
                                + box2.getText().toString()
                                + box3.getText().toString()
                                + box4.getText().toString();
                        codeCompleteListener.onCodeComplete(code);
                    }
                }

            }
        });
    }

    /**
     * Does nothing if box1 has not been set.
     */
    public void setShowKeyboard(Activity activity) {
        if (box1 != null) {
            KeyBoardUtil.showInput(box1, activity);
        }
    }


    /**
     * Empty boxes are skipped, so a code that is only partly entered returns a shorter string,
     * e.g. "12".
     */
    public String getCurrentCode() {
        String res = "";
        if (!StringUtils.isEmpty(box1.getText().toString())) {
            res += box1.getText().toString();
        }
        if (!StringUtils.isEmpty(box2.getText().toString())) {
            res += box2.getText().toString();
        }
        if (!StringUtils.isEmpty(box3.getText().toString())) {
            res += box3.getText().toString();
        }
        if (!StringUtils.isEmpty(box4.getText().toString())) {
            res += box4.getText().toString();
        }
        return res;
    }

    public interface CodeCompleteListener {
        void onCodeComplete(String code);
    }

    public interface FirstBoxListener {
        void onFirstBoxText(String firstNum);
    }
}
