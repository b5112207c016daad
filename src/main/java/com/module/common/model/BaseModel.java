/*
 * A ViewModel that publishes Integer values through one LiveData and also watches the lifecycle of
 * whichever owner last called observe(). observe() subscribes the observer and registers the model
 * on the owner's lifecycle. onStateChanged then records each new state and unregisters the model
 * on ON_DESTROY. onCleared marks the model cleared and drops the owner. The user id and login key
 * are copied from UserInfoManager once in the constructor and are not refreshed by this class.
 */
package com.module.common.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.module.common.user.UserInfoManager;

import org.jetbrains.annotations.NotNull;

public class BaseModel extends ViewModel implements LifecycleEventObserver {
    private MutableLiveData<Integer> liveData;
    /**
     * Stays null until a lifecycle event arrives after observe(); after that it holds the owner's
     * latest state, DESTROYED included.
     */
    private Lifecycle.State lifecycleState;
    /**
     * Only the most recent owner passed to observe() is kept, so observing from a second owner
     * replaces the first.
     */
    private LifecycleOwner lifecycleOwner;
    private boolean cleared;
    public long userId;
    public String loginKey;

    public BaseModel() {
        liveData = new MutableLiveData<>();
        cleared = false;
        userId = UserInfoManager.getInstance().getUid();
        loginKey = UserInfoManager.getInstance().getLoginKey();
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void removeObserver(@NotNull Observer<Integer> observer) {
        liveData.removeObserver(observer);
    }

    public Lifecycle.State getLifecycleState() {
        return lifecycleState;
    }

    /**
     * LiveData.setValue must run on the main thread, and observers receive only the latest value.
     */
    public void setLiveValue(int value) {
        if (liveData != null) {
            liveData.setValue(value);
        }
    }

    public void observeForever(@NotNull Observer<Integer> observer) {
        liveData.observeForever(observer);
    }

    public void observe(LifecycleOwner owner, @NotNull Observer<Integer> observer) {
        // Registers this model on the owner's lifecycle before observing; the owner reference is
        // held until the owner is destroyed or onCleared.
        owner.getLifecycle().addObserver(this);
        lifecycleOwner = owner;
        liveData.observe(owner, observer);
    }

    public boolean isCleared() {
        return cleared;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cleared = true;
        lifecycleOwner = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The state is stored before the destroy check, so getLifecycleState reports DESTROYED
        // after ON_DESTROY.
        lifecycleState = source.getLifecycle().getCurrentState();
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            // An earlier owner being destroyed must not clear a newer owner that registered later.
            if (source == lifecycleOwner) {
                lifecycleOwner = null;
            }
        }
    }


}
