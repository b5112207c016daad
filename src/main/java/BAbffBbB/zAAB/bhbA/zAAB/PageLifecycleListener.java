/*
 * Callback contract for an activity's or fragment's visibility, destruction and lifecycle state
 * changes.
 */
package BAbffBbB.zAAB.bhbA.zAAB;

import androidx.lifecycle.Lifecycle;

/**
 * 活动[Activity,Fragment]生命周期监听
 */
public interface PageLifecycleListener {

    void onShow();

    void onHide();

    void onDestroy();

    void onStateChanged(Lifecycle.State lifeState);
}
