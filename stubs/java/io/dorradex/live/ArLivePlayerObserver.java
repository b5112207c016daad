package io.dorradex.live;

import android.os.Bundle;

/**
 * Stand-in for the dorraDex live SDK's player callbacks (the engine is not served); every callback
 * does nothing unless overridden.
 */
public abstract class ArLivePlayerObserver {

    public void onAudioPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status, ArLiveDef.ArLiveStatusChangeReason reason, Bundle extraInfo) {
    }

    public void onPlayoutVolumeUpdate(ArLivePlayer player, int volume) {
    }
}
