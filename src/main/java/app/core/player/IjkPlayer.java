package app.core.player;

import android.view.View;

/**
 * The ijkplayer backend (rtc 5). The ijkplayer engine is not served, so it plays through the
 * system player; its render view is the player's surface.
 */
public class IjkPlayer extends SystemPlayer {

    public View getRenderView() {
        return surfaceView;
    }
}
