/*
 * Holds a joystick pad's layout and look as plain mutable values. Each setter stores its arguments
 * unchanged and returns this, so JoystickController builds a whole config in one chain and hands
 * it to TouchView.setConfig. Nothing here checks or derives a value, so numbers and resource ids
 * that are never set stay 0.
 */
package lib.joystick.core.config;

/**
 * Sizes (px), images and behaviour of a joystick pad, read by TouchView.setConfig. The setters
 * return this so a config is written in one chain.
 */
public class PadConfig {
    /**
     * Only FIXED and FLOATING exist; a config whose style is never set is FIXED.
     */
    private PadStyle padStyle = PadStyle.FIXED;
    /**
     * The default is the bottom-left corner; RIGHT_BOT is the only other choice.
     */
    private Anchor anchor = Anchor.LEFT_BOT;
    /**
     * An Android drawable resource id, 0 until set; nothing here checks that it names a drawable.
     */
    private int thumbImageRes;
    private int arrowImageRes;
    /**
     * False unless set, so no arrow is asked for by default.
     */
    private boolean showArrow;
    private float inset;
    private float viewWidth;
    private float viewHeight;
    private float padWidth;
    private float padHeight;
    private int radius;
    private int thumbRadius;

    public PadStyle getPadStyle() {
        return padStyle;
    }

    public PadConfig setPadStyle(PadStyle padStyle) {
        this.padStyle = padStyle;
        return this;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public PadConfig setAnchor(Anchor anchor) {
        this.anchor = anchor;
        return this;
    }

    public int getThumbImageRes() {
        return thumbImageRes;
    }

    public PadConfig setThumbImageRes(int thumbImageRes) {
        this.thumbImageRes = thumbImageRes;
        return this;
    }

    public int getArrowImageRes() {
        return arrowImageRes;
    }

    public PadConfig setArrowImageRes(int arrowImageRes) {
        this.arrowImageRes = arrowImageRes;
        return this;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public PadConfig setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    public float getInset() {
        return inset;
    }

    public PadConfig setInset(float inset) {
        this.inset = inset;
        return this;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    /**
     * The two sides can only be set together; JoystickController passes the same value twice for a
     * square view.
     */
    public PadConfig setViewSize(float viewWidth, float viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        return this;
    }

    public float getPadWidth() {
        return padWidth;
    }

    public float getPadHeight() {
        return padHeight;
    }

    /**
     * Like setViewSize, this sets both sides at once, and JoystickController makes the pad exactly
     * as large as the view.
     */
    public PadConfig setPadSize(float padWidth, float padHeight) {
        this.padWidth = padWidth;
        this.padHeight = padHeight;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * In pixels. JoystickController sets it to half the pad's side: for a 300 px pad that is 150,
     * with thumbRadius a third of it (50) and inset a tenth of it (15.0).
     */
    public PadConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    public PadConfig setThumbRadius(int thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }
}
