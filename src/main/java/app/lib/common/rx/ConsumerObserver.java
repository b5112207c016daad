/*
 * Observer reduced to one callback: each onNext value goes to accept, and subscription, completion
 * and errors are ignored. It keeps no Disposable, so the stream cannot be stopped from inside it.
 */
package app.lib.common.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ConsumerObserver<T> implements Observer<T> {

    public void onNext(@NonNull T object) {
        accept(object);
    }

    public abstract void accept(T value);

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
