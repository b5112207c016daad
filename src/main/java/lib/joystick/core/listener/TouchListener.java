package lib.joystick.core.listener;

/**
 * Events of a joystick pad. onMove gets the thumb's offset from the centre, about -1 to 1 on each
 * axis, with up positive; onReset fires when the thumb starts back home.
 */
public interface TouchListener {
    void onPress();

    void onMove(float x, float y);

    void onRelease();

    void onReset();
}
