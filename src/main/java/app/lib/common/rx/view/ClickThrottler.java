/*
 * Turns taps or held touches on a View into an Observable of that View that passes at most one
 * event per time window. Each factory creates a fresh instance, installs a listener on the view
 * and returns a stream whose subscribe call stores its emitter in the shared emitter field. The
 * listener pushes events into that emitter, and throttleFirst drops the rest of each window. On
 * the click path, taps made before anyone subscribes are dropped because the emitter is still
 * null.
 */
package app.lib.common.rx.view;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.lib.common.rx.BaseObserver;
import app.common.core.util.LogUtil;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

public class ClickThrottler<T> {
    public View targetView;
    private ObservableEmitter<View> emitter;
    /**
     * Hold time in seconds that longTouch needs before it emits; it is also the throttle window on
     * that path.
     */
    private int throttleSeconds = 1;
    private boolean touching = false;

    /**
     * Uses a default window of 500 ms: of two taps 300 ms apart, only the first gets through.
     */
    public static Observable<View> throttleClicks(View targetView) {
        final ClickThrottler<View> throttler = new ClickThrottler();
        throttler.targetView = targetView;
        return throttler.throttleInternal(500, TimeUnit.MILLISECONDS);
    }

    public static Observable<View> throttleClicksWithin(View targetView, long windowDuration, TimeUnit unit) {
        final ClickThrottler<View> throttler = new ClickThrottler();
        throttler.targetView = targetView;
        return throttler.throttleInternal(windowDuration, unit);
    }

    private Observable<View> throttleInternal(long windowDuration, @NonNull TimeUnit unit) {
        // Replaces any click listener already set on the view.
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emitter != null) {
                    emitter.onNext(v);
                }
            }
        });
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<View> e) throws Throwable {
                // A later subscription overwrites this field, so only the newest subscriber
                // receives events.
                emitter = e;
            }
        }).throttleFirst(windowDuration, unit).subscribeOn(AndroidSchedulers.mainThread());
    }

    private Observable<View> touchThrottle() {
        targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each press starts a one-second interval whose ticks count 0, 1, 2. With
                        // throttleSeconds 3, tick 2 arrives after three seconds held and 2 + 1 ==
                        // 3 fires the event. Setting touching to false then ends the chain.
                        touching = true;
                        Observable.interval(1, TimeUnit.SECONDS)
                                .takeUntil(tick -> {
                                    // takeUntil passes on the tick that meets the condition before
                                    // completing, so one tick arriving after release still reaches
                                    // onValue.
                                    return shouldStop(tick);
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<Long>() {
                                    @Override
                                    public void onValue(@NonNull Long aLong) {
                                        if (aLong + 1 == throttleSeconds) {
                                            emitter.onNext(targetView);
                                            touching = false;
                                        }
                                    }
                                });
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touching = false;
                        break;
                }
                // Returning true consumes every touch event, so the view's own click handling does
                // not run.
                return true;
            }

            private boolean shouldStop(Long tick) throws Throwable {
                return !touching;
            }
        });
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<View> e) throws Throwable {
                emitter = e;
            }
        }).throttleFirst(throttleSeconds, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<View> longTouch(View targetView, int seconds) {
        LogUtil.logInfo("touch longTouch");
        final ClickThrottler<View> throttler = new ClickThrottler();
        throttler.targetView = targetView;
        throttler.throttleSeconds = seconds;
        return throttler.touchThrottle();
    }
}
