/*
 * Ties an RxJava Observable's subscription to an Android lifecycle state or to a StateDisposable.
 * The static factories wrap a source in a new instance and then call observeLifecycle or
 * attachRequest. Both add doOnSubscribe(this), so accept captures the Disposable, which is later
 * disposed either by onStateChanged or by the doOnEach check. source must be assigned before
 * either attach method is called.
 */
package com.module.common.rx;

import app.lib.common.rx.StateDisposable;
import app.common.core.util.LogUtil;

import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.SchedulerSupport;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class LifecycleObservable<T> implements Consumer<Disposable>, LifecycleEventObserver {
    /**
     * 停止监听的生命周期
     */
    private Lifecycle.State stopState = Lifecycle.State.STARTED;
    /**
     * Null until the returned Observable is subscribed, so lifecycle events before then dispose
     * nothing.
     */
    private Disposable disposable;
    public Observable<T> source;
    private StateDisposable request;

    /**
     * create Interval
     */
    @SchedulerSupport(value = SchedulerSupport.COMPUTATION)
    @io.reactivex.rxjava3.annotations.NonNull
    public static LifecycleObservable<Long> createInterval(long period, @io.reactivex.rxjava3.annotations.NonNull TimeUnit unit) {
        // interval ticks on the computation scheduler and observeOn moves delivery to the main
        // thread; the result is still unbound until observeLifecycle or attachRequest is called.
        Observable<Long> source0 = Observable.interval(period, unit).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        LifecycleObservable<Long> so = new LifecycleObservable<>();
        so.source = source0;
        return so;
    }

    /**
     * 绑定页面生命周期，到销毁时，自动取消订阅
     */
    public static <T> ObservableTransformer<T, T> bindUntilDestroyed(LifecycleOwner o) {
        return bindLifecycle(o, Lifecycle.State.DESTROYED);
    }

    public static <T> ObservableTransformer<T, T> bindRequest(StateDisposable request) {
        return upstream -> {
            Observable<T> source = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            LifecycleObservable<T> so = new LifecycleObservable<>();
            so.source = source;
            return so.attachRequest(request);
        };
    }

    @Override
    public void accept(Disposable disposable) throws Throwable {
        this.disposable = disposable;
    }

    /**
     * 绑定页面生命周期，自定义目标生命周期
     */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner o, Lifecycle.State stopState) {
        return upstream -> {
            Observable<T> source = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            LifecycleObservable<T> so = new LifecycleObservable<>();
            so.source = source;
            return so.observeLifecycle(o, stopState);
        };
    }

    @SchedulerSupport(value = SchedulerSupport.CUSTOM)
    @CheckReturnValue
    @io.reactivex.rxjava3.annotations.NonNull
    public Observable<T> observeLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.State stopState) {
        this.stopState = stopState;
        if (null != lifecycleOwner && null != lifecycleOwner.getLifecycle()) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        return source.doOnSubscribe(this);
    }

    @SchedulerSupport(value = SchedulerSupport.CUSTOM)
    @CheckReturnValue
    @io.reactivex.rxjava3.annotations.NonNull
    public Observable<T> attachRequest(StateDisposable request) {
        this.request = request;
        return source.doOnSubscribe(this)
                .doOnEach(tEvent -> {
                    if (request != null && request.isDisposed() && disposable != null) {
                        disposable.dispose();
                        this.request = null;
                        source = null;
                        disposable = null;
                        LogUtil.logInfo("cancel reuquet");
                    }
                });
    }

    //lifecycle 生命周期回调
    @Override
    public void onStateChanged(@NonNull LifecycleOwner o, @NonNull Lifecycle.Event event) {
        // Exact equality rather than isAtLeast: with DESTROYED it matches once after ON_DESTROY,
        // with STARTED both on the way up and on the way down.
        if (null != disposable && o.getLifecycle().getCurrentState() == stopState) {
            disposable.dispose();
        }
    }
}
