package lib.rocker.view.listener;

/**
 * What a room hears from its joystick: press, move (x and y of about -1 to 1, up positive),
 * release, and cancel when the thumb is sent back home.
 */
public interface TouchListener {
    void onPress();

    void onMove(float x, float y);

    void onRelease();

    void onCancel();
}
