/*
 * Wraps an Android broadcast receiver so that each incoming intent goes first to an IntentCallback
 * and then to the overridable handleIntent hook. One constructor only stores the context and
 * callback. The other two also register at once, either from a ready filter or from a single
 * action string that registerActions turns into a filter. The context stored at construction is
 * the one used for registration.
 */
package com.module.old.broadcast;

import com.app.old.broadcast.IntentCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BaseReceiver extends BroadcastReceiver {
    private IntentCallback callback;
    private Context context = null;


    public BaseReceiver(Context context, IntentCallback callback) {
        this.callback = callback;
        this.context = context;
    }


    public BaseReceiver(Context context, IntentFilter intentFilter, IntentCallback callback) {
        this.callback = callback;
        this.context = context;
        register(intentFilter);
    }

    /*
     * 启动这个广播接收器之后，将意图传递给广播接收器，让其接管接收的过程
     */
    public void register(IntentFilter intentFilter) {
        // Registers with the context captured at construction, so that field must be set before
        // this runs, as every constructor does before calling it.
        context.registerReceiver(this, intentFilter);
    }

    public BaseReceiver(Context context, String action, IntentCallback callback) {
        this.callback = callback;
        this.context = context;
        registerActions(new String[]{action});
    }

    /*
     * 将消息动作传递到接收器
     */
    public void registerActions(String[] actions) {
        // All actions go into one filter, so a single registration covers them; an empty array
        // still registers a filter with no actions.
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        register(intentFilter);
    }

    /*
     * 替换掉系统原配的方法
     * 使用强此类中重写的方法接管对系统广播的接收
     * 由于父类没有handleIntent方法所以子类继承之后，需要重写该方法来实现自己的业务逻辑。
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The callback runs before handleIntent and is dereferenced without a check, so it must be
        // non-null when a broadcast arrives; setCallback can replace it at any time.
        callback.onIntentReceived(intent);
        handleIntent(context, intent);
    }

    public void setCallback(IntentCallback callback) {
        this.callback = callback;
    }

    public void handleIntent(Context context, Intent intent) {

    }
}
