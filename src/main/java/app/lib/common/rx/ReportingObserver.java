/*
 * Observer that sends each onNext value to accept and calls onStart once its first upstream is
 * accepted. Errors never reach subclasses: onError logs the message and broadcasts a CommonOpt on
 * the default EventBus, and completion is ignored.
 */
package app.lib.common.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import com.module.common.base.CommonOpt;

import app.common.core.util.LogUtil;

public abstract class ReportingObserver<T> implements Observer<T> {
    private Disposable upstream;

    @Override
    public void onNext(@NonNull T object) {
        accept(object);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (EndConsumerHelper.validate(this.upstream, d, getClass())) {
            this.upstream = d;
            onStart();
        }
    }

    public void onStart() {
    }

    public abstract void accept(T value);

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.logFormat("onError", e.getMessage());
        // The event carries code 102 and is posted for every error, whatever its type.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommonOpt(102));
    }

    @Override
    public void onComplete() {

    }
}
