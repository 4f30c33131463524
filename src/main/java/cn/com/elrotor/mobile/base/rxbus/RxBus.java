package cn.com.elrotor.mobile.base.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: what is posted reaches the subscribers of its type.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * Serialized, so posts from several threads reach subscribers one at a time. A PublishSubject
     * replays nothing, so subscribe before posting.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
