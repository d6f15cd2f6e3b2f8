// Stand-in for RxPermissions for RxJava 2 (com.tbruyelle.rxpermissions2.RxPermissionsFragment): the
// headless fragment through which RxPermissions asks Android and gets the answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<Request> pending = new SparseArray<>();
    private int nextCode = 1;

    private static class Request {
        final List<Permission> answered;
        final ObservableEmitter<Permission> emitter;

        Request(List<Permission> answered, ObservableEmitter<Permission> emitter) {
            this.answered = answered;
            this.emitter = emitter;
        }
    }

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    /** Asks for names; then emits answered (the ones known already) followed by the answers. */
    void request(String[] names, List<Permission> answered, ObservableEmitter<Permission> emitter) {
        int code = nextCode++ & 0xff;
        pending.put(code, new Request(answered, emitter));
        requestPermissions(names, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Request request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        for (Permission p : request.answered) {
            request.emitter.onNext(p);
        }
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            request.emitter.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        request.emitter.onComplete();
    }
}
