/*
 * Base for senders of Android broadcasts: an error goes out with its throwable under the extra
 * "error", while an event carries only its action.
 */
package app.core.im.mqtt.internal;

import android.content.Context;
import android.content.Intent;

public abstract class BroadcastSender {

    public void sendError(Context context, String action, Throwable t) {
        Intent intent = new Intent(action);
        intent.putExtra("error", t);
        context.sendBroadcast(intent);
    }

    public void sendEvent(Context context, String action) {
        context.sendBroadcast(new Intent(action));
    }
}
