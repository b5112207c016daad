/*
 * Receives release and first-frame-rendered notifications from a player.
 */
package app.live.player;

public interface PlayerCallback {
    void onRelease();
    void onFirstFrameRendered();
}
