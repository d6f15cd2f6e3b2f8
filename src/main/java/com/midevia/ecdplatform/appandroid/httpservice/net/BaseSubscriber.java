/*
 * Base RxJava 1 subscriber for API calls: it gives empty onNext and onCompleted defaults and
 * funnels every error into the abstract onError(ResponseThrowable) that subclasses implement.
 */
package com.midevia.ecdplatform.appandroid.httpservice.net;

import android.content.Context;

import com.midevia.ecdplatform.appandroid.util.NetUtils;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public BaseSubscriber() {

    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable t) {
        // A throwable that is already a ResponseThrowable goes through
        // ExceptionHandle.handleException; anything else is wrapped with code 1000.
        if (t instanceof ExceptionHandle.ResponseThrowable) {
            onError(ExceptionHandle.handleException(t));
        } else {
            onError(new ExceptionHandle.ResponseThrowable(t, 1000));
        }
    }

    public abstract void onError(ExceptionHandle.ResponseThrowable e);

    @Override
    public void onStart() {
        super.onStart();
        // With no network it reports completion right away through onCompleted, before any item
        // arrives.
        if (!NetUtils.isNetworkAvailable(context)) {
            onCompleted();
        }
    }
}
