package com.midevia.ecdplatform.appandroid.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxJavaUtil {

    /**
     * 用在调用方法后加在调用方法后面，设定子线程运行，主线程监视
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // A new transformer is built on every call, so its type parameter follows each caller's
        // stream.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
