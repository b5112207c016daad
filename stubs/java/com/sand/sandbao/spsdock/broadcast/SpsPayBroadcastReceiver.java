// Stand-in for the Sand wallet (sandbao) SDK's pay receiver (not served): a billing service.
package com.sand.sandbao.spsdock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Sand wallet app's answer to a payment. The wallet can't be reached here, so no
 * answer ever comes and nothing is paid.
 */
public class SpsPayBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
