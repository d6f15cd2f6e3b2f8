package com.midevia.ecdplatform.appandroid.weight.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.midevia.ecdplatform.R;

/**
 * A message with a confirm button and, when a listener is given, a cancel button; the listener
 * hears which one was pressed. Without a listener it is a plain notice.
 */
public class LocationDialog extends AlertDialog {

    public interface LocationDialogListener {
        void onConfirm();

        void onCancel();
    }

    private final String message;
    private final LocationDialogListener listener;

    public LocationDialog(Context context, String message, LocationDialogListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        setupViews();
    }

    /** Shows the message, and the cancel button only when there is a listener to tell. */
    public void setupViews() {
        setMessage(message);
        Button cancel = getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null) {
            cancel.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        }
    }
}
