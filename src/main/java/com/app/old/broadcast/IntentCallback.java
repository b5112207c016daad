/*
 * Callback with a single method that hands a received Intent to the listener.
 */
package com.app.old.broadcast;

import android.content.Intent;

public interface IntentCallback {
    void onIntentReceived(Intent intent);
}
