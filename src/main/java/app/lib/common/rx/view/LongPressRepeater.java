/*
 * Reports taps and long presses on a View to a ConsumerObserver, repeating while the view is held.
 * subscribe installs the touch listener and stores the stream's emitter. A press starts an
 * interval timer whose ticks emit the shared RepeatConfig with pressed true and a rising tick;
 * release stops the timer and resets that state. A release before the first tick emits the state
 * once with pressed false, which marks a tap. startTimer reads the builder settings at each press,
 * so a change takes effect from the next press.
 */
package app.lib.common.rx.view;

import app.lib.common.rx.BaseObserver;
import app.lib.common.rx.ConsumerObserver;
import app.common.core.util.LogUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class LongPressRepeater {
    /**
     * Sets infinite as well as the limit, so the timer emits ticks 1 to count; withRepeatCount(3)
     * gives three emissions.
     */
    public LongPressRepeater withRepeatCount(int count) {
        infinite = true;
        maxRepeats = count;
        return this;
    }

    public View targetView;
    private Observable<Long> timerObservable;
    private long intervalMillis = 500; // 默认500ms
    private long delayMillis = 0;      // 默认无延迟
    private boolean running = false;
    private boolean infinite = false;
    private int maxRepeats = 1;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    /**
     * One instance is reused for every emission, so an observer that keeps it sees later changes
     * and the reset on release.
     */
    private RepeatConfig state = new RepeatConfig();

    public static LongPressRepeater attach(View targetView) {
        LongPressRepeater controller = new LongPressRepeater();
        controller.targetView = targetView;
        controller.state.targetView = targetView;
        return controller;
    }

    public LongPressRepeater repeatForever() {
        this.infinite = true;
        return this;
    }

    public LongPressRepeater withDelay(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    /**
     * SECONDS is converted to milliseconds, so 2 becomes 2000; any other unit is taken as
     * milliseconds unchanged.
     */
    public LongPressRepeater withInterval(long interval, TimeUnit unit) {
        if (unit == TimeUnit.SECONDS) {
            this.intervalMillis = interval * 1000;
        } else {
            this.intervalMillis = interval;
        }
        return this;
    }


    public void subscribe(ConsumerObserver<RepeatConfig> observer) {
        // Throws NullPointerException when no view was attached.
        Objects.requireNonNull(targetView, "target view is null");
        setupTouch();
        Observable.create(new ObservableOnSubscribe<RepeatConfig>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RepeatConfig> e) throws Throwable {
                emitter = e;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private ObservableEmitter<RepeatConfig> emitter;

    private void setupTouch() {
        targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        targetView.setPressed(true);
                        startTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                        // pressed is still false only if no timer tick has fired, so this emission
                        // reports a short tap.
                        if (!state.pressed) {
                            if (emitter != null) {
                                emitter.onNext(state);
                            }
                        }
                        LogUtil.logInfo("onTouch up");
                        // release handling is shared with ACTION_CANCEL
                    case MotionEvent.ACTION_CANCEL:
                        if (timerObserver != null) {
                            timerObserver.dispose();
                            timerObserver = null;
                        }
                        state.pressed = false;
                        state.tick = 0;
                        targetView.setPressed(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return true;
            }
        });

    }

    private BaseObserver<Long> timerObserver;

    private void startTimer() {
        // A new press disposes any timer left from an earlier one, so two timers never run
        // together.
        if (timerObserver != null) {
            timerObserver.dispose();
        }
        timerObserver = new BaseObserver<Long>() {
            // Starts at 1, so the first emission carries tick 1.
            public int count = 1;
            @Override
            public void onValue(@NonNull Long aLong) {
                state.pressed = true;
                state.tick = count;
                if (emitter != null) {
                    emitter.onNext(state);
                }
                // Without infinite, the timer stops after its first tick; with it, the timer stops
                // once count reaches maxRepeats. With the defaults there is one emission at 500
                // ms, then the stream is disposed.
                if (!infinite || count >= maxRepeats) {
                    running = false;
                    dispose();
                }
                count++;
            }
        };
        // The first tick comes after the delay set by withDelay, or one full interval after the
        // press when no delay is set, for example 500 ms with the defaults.
        long initialDelay = delayMillis > 0 ? delayMillis : intervalMillis;
        Observable.interval(initialDelay, intervalMillis, timeUnit).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(timerObserver);
    }
}
