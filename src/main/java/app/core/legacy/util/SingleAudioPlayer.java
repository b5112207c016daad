package app.core.legacy.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one short sound at a time: a new sound stops the one still playing, and the player is
 * released when a sound ends.
 */
public class SingleAudioPlayer {

    private final Context context;
    private MediaPlayer player;

    public SingleAudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void playResource(int rawResId) {
        release();
        player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(mp -> release());
        player.start();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
