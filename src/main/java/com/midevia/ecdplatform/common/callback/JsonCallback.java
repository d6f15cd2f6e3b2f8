package com.midevia.ecdplatform.common.callback;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * A QQ SDK listener for JSON answers: a JSON object goes to onSuccess; an error, a cancel or an
 * answer of another kind goes to onError.
 */
public abstract class JsonCallback implements IUiListener {

    public abstract void onSuccess(JSONObject response);

    public abstract void onError();

    @Override
    public void onComplete(Object response) {
        if (response instanceof JSONObject) {
            onSuccess((JSONObject) response);
        } else {
            onError();
        }
    }

    @Override
    public void onError(UiError error) {
        onError();
    }

    @Override
    public void onCancel() {
        onError();
    }
}
