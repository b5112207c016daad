/*
 * Draws a touch joystick: a base image that changes with the current direction, an optional
 * rotated arrow, and a thumb image that follows the finger inside a circle. setConfig must run
 * before any touch, because it loads and scales the bitmaps and places the thumb at the view
 * centre, and moveToTouch, moveThumb and onDraw all read those bitmaps. A touch goes from
 * onTouchEvent to moveToTouch, which clamps the point. moveThumb then stores the thumb position,
 * works out a normalised offset and a direction, reports them to the listener and redraws.
 * Releasing the touch, or disabling the view during one, calls resetThumb, which animates the
 * thumb back home.
 */
package com.mirotec.uijoystick.view;

import lib.joystick.core.config.Anchor;
import lib.joystick.core.config.PadConfig;
import lib.joystick.core.config.PadStyle;
import lib.joystick.core.listener.TouchListener;
import lib.joystick.core.math.Geometry;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mirotec.uijoystick.R;

import androidx.annotation.Nullable;

/**
 * 摇杆View
 */
public class TouchView extends View {

    private static final String TAG = "rustAppTouchView";

    private TouchListener listener;

    /**
     * Subtracted from radius before the base and direction bitmaps are scaled; setConfig replaces
     * it.
     */
    private float inset = 20f;
    private float centerX;
    private float centerY;
    /**
     * Top-left corner the thumb returns to, set in setConfig from the view centre.
     */
    private float homeX;
    private float homeY;
    /**
     * Top-left corner of the thumb bitmap in view pixels, not its centre. moveThumb and the reset
     * animators write it, and onDraw reads it.
     */
    public float thumbX;
    public float thumbY;

    private Bitmap arrowBitmap;
    private Bitmap bitmapNormal;
    private Bitmap bitmapUp;
    private Bitmap bitmapDown;
    private Bitmap bitmapLeft;
    private Bitmap bitmapRight;
    private Bitmap thumbBitmap;

    private PadStyle padStyle = PadStyle.FIXED;

    private Anchor anchor = Anchor.LEFT_BOT;

    public enum Direction {
        UP, DOWN, LEFT, RIGHT, CENTER, UNDEFINE
    }

    /**
     * moveThumb sets it from the normalised offset, and resetThumb sets it back to UNDEFINE.
     * onDraw picks the base image from it.
     */
    public Direction direction = Direction.UNDEFINE;

    /**
     * Taken from PadConfig in setConfig, not from the measured size of the view.
     */
    public float viewHeight;
    public float viewWidth;
    private float padWidth;
    private float padHeight;
    private int radius;
    private boolean touching;
    private boolean showDirectionArrow;

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void resetCenter() {
        // Puts the pad back in the middle after a release, undoing a FLOATING press that moved the
        // centre to the finger.
        centerX = viewWidth / 2.0f;
        centerY = viewHeight / 2.0f;
    }

    private ValueAnimator animatorX;
    private ValueAnimator animatorY;

    private void moveToTouch(MotionEvent e) {
        // Detaching the reset animators stops a running snap-back from overwriting the thumb
        // position that this touch is about to set.
        if (animatorX != null && animatorY != null) {
            animatorX.removeAllUpdateListeners();
            animatorY.removeAllUpdateListeners();
        }
        float distanceFromCenter = (float) Geometry.distance(centerX, centerY, e.getX(), e.getY());
        // The travel limit is computed in integers before it becomes a double. For example, a 160
        // px base and a 60 px thumb give 50 px of travel. A touch 80 px from the centre is
        // replaced by the point Geometry.pointAtDistance returns at 50 px.
        double distanceAllowed = (bitmapNormal.getWidth() - thumbBitmap.getWidth()) / 2;
        if (distanceFromCenter <= distanceAllowed) {
            moveThumb(e.getX(), e.getY());
        } else {
            double constrainedSpot[] = Geometry.pointAtDistance(centerX, centerY, e.getX(), e.getY(), distanceAllowed);
            moveThumb((float) constrainedSpot[0], (float) constrainedSpot[1]);
        }
    }

    private static void drawRotatedBitmap(Canvas canvas, Bitmap bitmap, float degrees, float px, float py) {
        Matrix matrix = new Matrix();

        // Moves the bitmap centre to the origin, rotates it there, then shifts it so the unrotated
        // top-left would sit at (px, py). The image therefore turns about its own centre.
        int cx = bitmap.getWidth() / 2;
        int cy = bitmap.getHeight() / 2;

        matrix.postTranslate(-cx, -cy);
        matrix.postRotate(degrees);
        matrix.postTranslate(px + cx, py + cy);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    private void alignCenterToAnchor() {
        switch (anchor) {
            case LEFT_BOT:
                // 这里需要转为安卓坐标系.
                centerX = padWidth / 2.0f;
                centerY = viewHeight - padHeight / 2.0f;
                break;
            case RIGHT_BOT:
                // RIGHT_BOT mirrors LEFT_BOT horizontally, so the centre sits half a pad width in
                // from the right edge. Any other anchor leaves the centre unchanged.
                centerX = viewWidth - padWidth / 2.0f;
                centerY = viewHeight - padHeight / 2.0f;
                break;
        }
    }

    public void setConfig(PadConfig config) {
        padStyle = config.getPadStyle();
        anchor = config.getAnchor();
        Bitmap bitmapArrowNormal = BitmapFactory.decodeResource(getResources(), R.drawable.icon_direction_normal);
        Bitmap symbolBitmap = BitmapFactory.decodeResource(getResources(), config.getThumbImageRes());

        inset = config.getInset();
        viewHeight = config.getViewHeight();
        viewWidth = config.getViewWidth();
        padWidth = config.getPadWidth();
        padHeight = config.getPadHeight();
        radius = config.getRadius();
        touching = false;
        showDirectionArrow = config.isShowArrow();

        if (showDirectionArrow) {
            Bitmap bitmapArrow = BitmapFactory.decodeResource(getResources(), config.getArrowImageRes());
            // The arrow is scaled to the full pad rectangle, unlike the base images. It is loaded
            // only when the arrow is shown, and onDraw draws it only under the same flag.
            arrowBitmap = Bitmap.createScaledBitmap(bitmapArrow,
                    (int) padWidth, (int) padHeight, true);
        }
        // 四个方向箭头
        Bitmap up = BitmapFactory.decodeResource(getResources(), R.drawable.icon_direction_s);
        Bitmap down = BitmapFactory.decodeResource(getResources(), R.drawable.icon_direction_x);
        Bitmap left = BitmapFactory.decodeResource(getResources(), R.drawable.icon_direction_z);
        Bitmap right = BitmapFactory.decodeResource(getResources(), R.drawable.icon_direction_y);

        // The base and direction images share one square size: (radius - inset) is cut to an int
        // and then doubled, so radius 100 and inset 20 give 160 px.
        bitmapNormal = Bitmap.createScaledBitmap(bitmapArrowNormal, (int) (radius - inset) * 2,
                (int) (radius - inset) * 2, true);
        bitmapUp = Bitmap.createScaledBitmap(up, (int) (radius - inset) * 2, (int) (radius - inset) * 2, true);
        bitmapDown = Bitmap.createScaledBitmap(down, (int) (radius - inset) * 2, (int) (radius - inset) * 2, true);
        bitmapLeft = Bitmap.createScaledBitmap(left, (int) (radius - inset) * 2, (int) (radius - inset) * 2, true);
        bitmapRight = Bitmap.createScaledBitmap(right, (int) (radius - inset) * 2, (int) (radius - inset) * 2, true);

        // The thumb's side is twice the configured thumb radius, so a thumb radius of 30 gives 60
        // px.
        thumbBitmap = Bitmap.createScaledBitmap(symbolBitmap, config.getThumbRadius() * 2,
                config.getThumbRadius() * 2, true);

        resetCenter();
        // Home is the thumb's top-left when the thumb is centred on the view middle. The thumb is
        // square, so its width also works as the vertical offset.
        homeX = centerX - thumbBitmap.getWidth() / 2;
        homeY = centerY - thumbBitmap.getWidth() / 2;
        thumbX = homeX;
        thumbY = homeY;

        // The decoded direction images are released once their scaled copies exist.
        up.recycle();
        down.recycle();
        left.recycle();
        right.recycle();
    }


    public void moveThumb(float x, float y) {
        // Stored as the top-left corner so that onDraw can draw the thumb directly at (thumbX,
        // thumbY).
        thumbX = x - thumbBitmap.getWidth() / 2;
        thumbY = y - thumbBitmap.getHeight() / 2;
        if (listener != null) {
            // Offsets are divided by half the travel span, so the edge of the allowed circle gives
            // 1. With a 160 px base and a 60 px thumb, 50 px to the right gives px = 50 / 100 * 2
            // = 1. py is flipped so that up is positive, since Android's y grows downward.
            float px = (x - centerX) / (bitmapNormal.getWidth() - thumbBitmap.getWidth()) * 2.0f;
            float py = (centerY - y) / (bitmapNormal.getHeight() - thumbBitmap.getHeight()) * 2.0f;
            // 更新方向值
            if ((double) px > 0.7) {
                direction = Direction.RIGHT;
            } else if ((double) px < -0.7) {
                direction = Direction.LEFT;
            } else if ((double) py > 0.7) {
                direction = Direction.UP;
            } else if ((double) py < -0.7) {
                direction = Direction.DOWN;
            } else {
                direction = Direction.CENTER;
            }
            listener.onMove(px, py);
        }
        invalidate();
    }

    public void resetThumb() {
        // Each axis runs its own 800 ms animation from the current top-left to home. If a new
        // touch arrives mid-animation, moveToTouch removes these listeners.
        animatorX = new ValueAnimator();
        animatorX.setFloatValues(thumbX, homeX);
        animatorX.setDuration(800);
        animatorX.start();
        animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animatorY = new ValueAnimator();
        animatorY.setFloatValues(thumbY, homeY);
        animatorY.setDuration(800);
        animatorY.start();
        animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (listener != null) {
            listener.onReset();
        }
        // Direction is cleared at once, so the base image switches back while the thumb is still
        // moving.
        direction = Direction.UNDEFINE;
    }

    public void recycleBitmaps() {
        // After this, setConfig must run again before drawing or touching, because both read these
        // bitmaps.
        bitmapNormal.recycle();
        bitmapUp.recycle();
        bitmapDown.recycle();
        bitmapLeft.recycle();
        bitmapRight.recycle();
        thumbBitmap.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.bitmapNormal != null && getWidth() > 0) {
            Bitmap bmp = this.bitmapNormal;
            // CENTER has no case here, so CENTER and UNDEFINE both draw the plain base image.
            switch (direction) {
                case UNDEFINE:
                    bmp = bitmapNormal;
                    break;
                case UP:
                    bmp = bitmapUp;
                    break;
                case DOWN:
                    bmp = bitmapDown;
                    break;
                case LEFT:
                    bmp = bitmapLeft;
                    break;
                case RIGHT:
                    bmp = bitmapRight;
            }
            canvas.drawBitmap(bmp, centerX - bitmapNormal.getWidth() / 2,
                    centerY - bitmapNormal.getHeight() / 2, null);
            if (showDirectionArrow) {
                // The arrow is drawn only when the thumb has left home on both axes. Its angle is
                // measured from the pad centre to the thumb's centre.
                if (homeX != thumbX && homeY != thumbY) {
                    float d = (float) Geometry.angle(centerX, centerY,
                            thumbX + thumbBitmap.getWidth() / 2,
                            thumbY + thumbBitmap.getWidth() / 2);
                    drawRotatedBitmap(canvas, arrowBitmap, 180 - d, centerX - padWidth / 2.0f, centerY - padHeight / 2.0f);
                }
            }
            // 画小米点
            canvas.drawBitmap(thumbBitmap, thumbX, thumbY, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) return false;
        // A release or cancel puts the centre back in the view middle and animates the thumb home.
        // onRelease is then reported after the onReset that resetThumb sends.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touching = false;
            resetCenter();
            resetThumb();
            if (listener != null) {
                listener.onRelease();
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (padStyle) {
                case FLOATING:
                    // FLOATING accepts a press only left of a line half a pad width past the view
                    // middle, and not within half a pad height of the top. The centre then jumps
                    // to the finger, so the thumb starts centred. No onPress is sent in this mode.
                    if (event.getX() > (viewWidth / 2.0f + padWidth / 2.0f)) {
                        return false;
                    }
                    if (event.getY() < padHeight / 2.0f) {
                        return false;
                    }
                    centerX = event.getX();
                    centerY = event.getY();
                    touching = true;
                    moveToTouch(event);
                    break;
                case FIXED:
                    // FIXED accepts a press only inside the pad rectangle around the current
                    // centre. Returning false on a down event means the rest of that gesture is
                    // not delivered to this view.
                    if (event.getX() < centerX - padWidth / 2.0f) {
                        return false;
                    } else if (event.getX() > centerX + padWidth / 2.0f) {
                        return false;
                    } else if (event.getY() < centerY - padHeight / 2.0f) {
                        return false;
                    } else if (event.getY() > centerY + padHeight / 2.0f) {
                        return false;
                    } else {
                        touching = true;
                        moveToTouch(event);
                        if (listener != null) {
                            listener.onPress();
                        }
                    }
                    break;
            }
        } else if (touching) {
            moveToTouch(event);
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the view mid-touch sends the thumb home through resetThumb, so the listener
        // gets onReset but not onRelease.
        if (!enabled && touching) {
            touching = false;
            resetThumb();
        }
    }

    public void setListener(TouchListener listener) {
        this.listener = listener;
    }

    public void setPadStyle(PadStyle padStyle) {
        this.padStyle = padStyle;
    }
}
