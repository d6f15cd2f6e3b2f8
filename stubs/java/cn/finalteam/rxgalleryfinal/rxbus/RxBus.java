// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal.rxbus.RxBus): only the members this app
// calls. An event bus on an RxJava 2 subject; nothing in this app subscribes to it.
package cn.finalteam.rxgalleryfinal.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Hands the event to the bus's current subscribers. */
    public void post(Object event) {
        bus.onNext(event);
    }
}
