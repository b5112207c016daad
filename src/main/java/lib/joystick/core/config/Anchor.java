package lib.joystick.core.config;

/**
 * Corner of the view the pad's centre is aligned to.
 */
public enum Anchor {
    LEFT_BOT, RIGHT_BOT
}
