/*
 * Builds one fixed, square joystick pad inside a given container and forwards the pad's touch
 * events to a room-side listener. The expected order is initView, then show, and release when the
 * room closes; show and release do nothing while no pad exists. Every event is dropped while no
 * listener is set, and the pad's reset event reaches the room as onCancel.
 */
package lib.rocker.view.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.common.core.util.DensityUtils;

import com.mirotec.uijoystick.R;
import com.mirotec.uijoystick.view.TouchView;

import lib.joystick.core.config.Anchor;
import lib.joystick.core.config.PadConfig;
import lib.joystick.core.config.PadStyle;
import lib.rocker.view.listener.TouchListener;

/**
 * Puts a fixed joystick pad (com.mirotec's TouchView) into a room's container and passes its
 * touches on to the room's TouchListener. The pad fills the container's smaller side (150dp when
 * the container is not measured yet).
 */
public class JoystickController implements lib.joystick.core.listener.TouchListener {
    private final Context context;
    private final ViewGroup container;
    /**
     * Null before initView and again after release; show and release test for this.
     */
    private TouchView touchView;
    /**
     * May stay null; each forwarding callback checks it first.
     */
    private TouchListener touchListener;

    public JoystickController(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void initView() {
        // Width and height are 0 until the container has been laid out, so an early call falls
        // through to the fallback below.
        int size = Math.min(container.getWidth(), container.getHeight());
        if (size <= 0) {
            size = DensityUtils.dp2px(context, 150);
        }
        // Integer halving: a 301 px side gives a radius of 150, an inset of 15.0 and a thumb
        // radius of 50.
        int radius = size / 2;
        PadConfig config = new PadConfig()
                .setPadStyle(PadStyle.FIXED)
                .setAnchor(Anchor.LEFT_BOT)
                .setThumbImageRes(R.drawable.icon_direction_thumb)
                .setViewSize(size, size)
                .setPadSize(size, size)
                .setRadius(radius)
                .setInset(radius / 10f)
                .setThumbRadius(radius / 3);
        touchView = new TouchView(context);
        touchView.setConfig(config);
        touchView.setListener(this);
        // Hidden until show() is called, so the pad is added to the container without being seen
        // at first.
        touchView.setVisibility(View.GONE);
        // The layout size matches the configured view size, so the container does not stretch the
        // pad.
        container.addView(touchView, new ViewGroup.LayoutParams(size, size));
    }

    public void show() {
        if (touchView != null) {
            touchView.setVisibility(View.VISIBLE);
        }
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Takes the pad out of the container before its bitmaps are freed, so it never draws them.
     */
    public void release() {
        if (touchView != null) {
            container.removeView(touchView);
            // Detaching the listener stops any late touch event from reaching this controller
            // after release.
            touchView.setListener(null);
            touchView.recycleBitmaps();
            // Dropping the reference makes later show and release calls no-ops; a new initView
            // builds a fresh pad.
            touchView = null;
        }
    }

    /**
     * The four forwarders pass events through unchanged, and each one does nothing while no room
     * listener is set.
     */
    @Override
    public void onPress() {
        if (touchListener != null) {
            touchListener.onPress();
        }
    }

    @Override
    public void onMove(float x, float y) {
        if (touchListener != null) {
            touchListener.onMove(x, y);
        }
    }

    @Override
    public void onRelease() {
        if (touchListener != null) {
            touchListener.onRelease();
        }
    }

    @Override
    public void onReset() {
        // The two listener interfaces name this event differently, so onReset is passed on as
        // onCancel.
        if (touchListener != null) {
            touchListener.onCancel();
        }
    }
}
