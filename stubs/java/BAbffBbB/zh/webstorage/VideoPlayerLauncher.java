// Stand-in for the X5 video player launcher of the renamed TBS (X5) SDK copy (package-private inside
// tbssdk and backed by the X5 core, which is fetched at run time): a media engine.
package BAbffBbB.zh.webstorage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Starts the X5 video player. No X5 core is present here, so the player is never available and
 * starting it shows nothing.
 */
public class VideoPlayerLauncher {
    private final Context context;

    public VideoPlayerLauncher(Context context) {
        this.context = context;
    }

    public void refreshAvailability() {
    }

    public boolean isAvailable() {
        return false;
    }

    public void handlePlaybackEvent() {
    }

    public void startPlayer(Bundle extraData, VideoPlayerManager manager) {
    }

    public void launchFromActivity(Activity hostActivity, int callerId) {
    }
}
