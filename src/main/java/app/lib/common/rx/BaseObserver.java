/*
 * Observer base that routes each onNext value to onValue and calls onStart once its upstream is
 * accepted. It keeps that upstream Disposable so a subclass can stop the stream with dispose.
 * onComplete and onError do nothing unless overridden.
 */
package app.lib.common.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

public abstract class BaseObserver<T> implements Observer<T> {

    private Disposable upstream;

    @Override
    public void onNext(@NonNull T object) {
        onValue(object);
    }

    public abstract void onValue(@NonNull T value);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // EndConsumerHelper rejects a second subscription while one is held, so onStart runs only
        // for the first.
        if (EndConsumerHelper.validate(this.upstream, d, getClass())) {
            this.upstream = d;
            onStart();
        }
    }

    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    public final void dispose() {
        Disposable oldDisposed = this.upstream;
        this.upstream = DisposableHelper.DISPOSED;
        oldDisposed.dispose();
    }
}
