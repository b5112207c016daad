package base.common.core.image.edit.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that fits its bitmap into the view and lets it be zoomed, panned and rotated. The
 * view's image matrix is always the fit matrix followed by the user's zoom and pan, so
 * getImageMatrix() maps bitmap pixels to view pixels. Subclasses follow each change through the
 * onTranslate, onScale, onRotate and resetMatrix hooks.
 */
public class BaseImageView extends ImageView {

    /** The bitmap shown and its rotation in degrees (a multiple of 90). */
    public static class ImageHolder {
        private Bitmap image;
        private int rotation;

        public Bitmap getImage() {
            return image;
        }

        public void setImage(Bitmap image) {
            this.image = image;
        }

        public int getRotation() {
            return rotation;
        }

        /** Width and height as shown, after the rotation. */
        float shownWidth() {
            return rotation % 180 == 0 ? image.getWidth() : image.getHeight();
        }

        float shownHeight() {
            return rotation % 180 == 0 ? image.getHeight() : image.getWidth();
        }
    }

    protected final ImageHolder imageHolder = new ImageHolder();
    /** A view state of the subclass's choosing. */
    protected int state;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Shows bitmap fitted into the view; resetZoom also drops the user's zoom and pan. */
    public void setBitmap(Bitmap bitmap, boolean resetZoom) {
        imageHolder.setImage(bitmap);
        super.setImageBitmap(bitmap);
        computeBaseMatrix();
        if (resetZoom) {
            suppMatrix.reset();
        }
        applyMatrix();
    }

    /** Fits the image into the view again, then centres it on the given axes. */
    public void fitImage(boolean horizontal, boolean vertical) {
        computeBaseMatrix();
        resetMatrix();
        fitToBounds(horizontal, vertical);
    }

    /**
     * Moves the image so that, on each given axis, a smaller image is centred and a larger one
     * leaves no gap at the view's edges.
     */
    public void fitToBounds(boolean horizontal, boolean vertical) {
        if (imageHolder.getImage() == null) {
            return;
        }
        RectF rect = new RectF(0, 0, imageHolder.getImage().getWidth(), imageHolder.getImage().getHeight());
        getImageMatrix().mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (vertical) {
            dy = offsetInto(rect.top, rect.bottom, getHeight());
        }
        if (horizontal) {
            dx = offsetInto(rect.left, rect.right, getWidth());
        }
        if (dx != 0 || dy != 0) {
            onTranslate(dx, dy);
        }
    }

    private static float offsetInto(float start, float end, int size) {
        float length = end - start;
        if (length < size) {
            return (size - length) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    /** The user's zoom: 1 while the image is shown as fitted. */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale about the view point (centerX, centerY) over durationMs milliseconds. */
    public void zoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
        final float startScale = getScale();
        final long startTime = SystemClock.uptimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
                float target = durationMs <= 0 ? scale : startScale + (scale - startScale) * (t / durationMs);
                onScale(target, centerX, centerY);
                if (t < durationMs) {
                    post(this);
                }
            }
        });
    }

    /** Pans the image by (dx, dy) view pixels. */
    public void translateBy(float dx, float dy) {
        onTranslate(dx, dy);
    }

    /** Drops the user's zoom and pan. */
    public void resetMatrix() {
        suppMatrix.reset();
        applyMatrix();
    }

    public void onTranslate(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /** Sets the user's zoom to scale about the view point (centerX, centerY). */
    public void onScale(float scale, float centerX, float centerY) {
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        applyMatrix();
    }

    /** Turns the image a quarter turn clockwise and fits it again. */
    public void onRotate() {
        imageHolder.rotation = (imageHolder.rotation + 90) % 360;
        computeBaseMatrix();
        suppMatrix.reset();
        applyMatrix();
    }

    private void computeBaseMatrix() {
        baseMatrix.reset();
        Bitmap image = imageHolder.getImage();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (image == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // Rotates about the bitmap's centre, then scales the shown size into the view (never up
        // past 3x) and centres it.
        baseMatrix.postTranslate(-image.getWidth() / 2f, -image.getHeight() / 2f);
        baseMatrix.postRotate(imageHolder.rotation);
        baseMatrix.postTranslate(imageHolder.shownWidth() / 2f, imageHolder.shownHeight() / 2f);
        float scale = Math.min(Math.min(viewWidth / imageHolder.shownWidth(), viewHeight / imageHolder.shownHeight()), 3f);
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((viewWidth - imageHolder.shownWidth() * scale) / 2f,
                (viewHeight - imageHolder.shownHeight() * scale) / 2f);
    }

    private void applyMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imageHolder.getImage() != null) {
            computeBaseMatrix();
            applyMatrix();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
