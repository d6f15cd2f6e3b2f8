// Stand-in for RxPermissions for RxJava 2 (com.tbruyelle.rxpermissions2.RxPermissions): only the
// members this app calls. Permissions already granted are answered at once; the others are asked
// from Android through a headless fragment added to the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once if every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** Emits one Permission per name. Subscribe on the main thread. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<Permission> answered = new ArrayList<>();
                List<String> ask = new ArrayList<>();
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                        answered.add(new Permission(name, true, false));
                    } else {
                        ask.add(name);
                    }
                }
                if (ask.isEmpty()) {
                    for (Permission p : answered) {
                        emitter.onNext(p);
                    }
                    emitter.onComplete();
                    return;
                }
                fragment().request(ask.toArray(new String[0]), answered, emitter);
            }
        });
    }

    /** Emits one Permission for all names: granted if each is, with a rationale if any denied one has it. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(answers -> {
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : answers) {
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", permissions), granted, rationale);
        }).toObservable();
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
