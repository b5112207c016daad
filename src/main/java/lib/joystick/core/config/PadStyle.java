package lib.joystick.core.config;

/**
 * FIXED keeps the pad where it is drawn; FLOATING moves it under the finger on each press.
 */
public enum PadStyle {
    FIXED, FLOATING
}
