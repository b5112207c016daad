package image.editor.image.filter.core.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * One crop box over an image. cropRect is in image pixels, matrix maps image pixels to the view
 * and bounds is the box in view pixels (kept up to date by refresh). hitTest tells which part of
 * the box a touch lands on, drag moves or resizes the box by a touch step.
 */
public class CropRegion {

    /** What a drag does: nothing, move the whole box, or move the touched edges. */
    public enum Mode {
        None, Move, Grow
    }

    /** hitTest results; the edge values combine at the corners. */
    public static final int HIT_NONE = 1;
    public static final int HIT_LEFT = 2;
    public static final int HIT_RIGHT = 4;
    public static final int HIT_TOP = 8;
    public static final int HIT_BOTTOM = 16;
    public static final int HIT_INSIDE = 32;

    /** How near to an edge, in view pixels, a touch still takes that edge. */
    private static final float EDGE_SLOP = 20f;
    /** The smallest side, in image pixels, a box can be resized to. */
    private static final float MIN_SIZE = 25f;

    public Matrix matrix;
    public RectF cropRect;
    public Rect bounds;
    public boolean isCropped;

    private final View view;
    private RectF imageRect;
    private boolean circle;
    private boolean keepAspect;
    private float aspect;
    private boolean selected;
    private boolean locked;
    private Mode mode = Mode.None;

    private final Paint outlinePaint = new Paint();
    private final Paint shadePaint = new Paint();

    public CropRegion(View view) {
        this.view = view;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
        outlinePaint.setAntiAlias(true);
        shadePaint.setColor(0x88000000);
    }

    /**
     * Places the box: m maps the image to the view, imageRect bounds the box, region is the box
     * itself (both in image pixels). keepAspect keeps the box's width to height ratio on resizes.
     */
    public void setRegion(Matrix m, Rect imageRect, RectF region, boolean circle, boolean keepAspect) {
        this.matrix = new Matrix(m);
        this.imageRect = new RectF(imageRect);
        this.cropRect = new RectF(region);
        this.circle = circle;
        this.keepAspect = circle || keepAspect;
        this.aspect = cropRect.width() / cropRect.height();
        this.bounds = computeBounds();
    }

    /** The box in image pixels, rounded to whole pixels. */
    public Rect getRect() {
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    /** Recomputes the box in view pixels after the matrix or the box changed. */
    public void refresh() {
        bounds = computeBounds();
    }

    private Rect computeBounds() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public void draw(Canvas canvas) {
        if (locked) {
            return;
        }
        Path path = new Path();
        if (circle) {
            path.addOval(new RectF(bounds), Path.Direction.CW);
        } else {
            path.addRect(new RectF(bounds), Path.Direction.CW);
        }
        if (selected) {
            // Shades everything around the box.
            Rect viewRect = new Rect();
            view.getDrawingRect(viewRect);
            Path outside = new Path();
            outside.addRect(new RectF(viewRect), Path.Direction.CW);
            outside.addPath(path);
            outside.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(outside, shadePaint);
        }
        outlinePaint.setColor(selected ? 0xFFFF8A00 : Color.WHITE);
        canvas.drawPath(path, outlinePaint);
        if (mode == Mode.Grow) {
            // Handles on the edge midpoints while resizing.
            float half = 8f;
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            canvas.drawRect(bounds.left - half, cy - half, bounds.left + half, cy + half, outlinePaint);
            canvas.drawRect(bounds.right - half, cy - half, bounds.right + half, cy + half, outlinePaint);
            canvas.drawRect(cx - half, bounds.top - half, cx + half, bounds.top + half, outlinePaint);
            canvas.drawRect(cx - half, bounds.bottom - half, cx + half, bounds.bottom + half, outlinePaint);
        }
    }

    /**
     * Which part of the box a view point lands on: HIT_NONE outside, the HIT_LEFT/RIGHT/TOP/BOTTOM
     * edges (combined at corners) within EDGE_SLOP of an edge, else HIT_INSIDE.
     */
    public int hitTest(float x, float y) {
        Rect r = computeBounds();
        int hit = HIT_NONE;
        boolean withinY = y >= r.top - EDGE_SLOP && y < r.bottom + EDGE_SLOP;
        boolean withinX = x >= r.left - EDGE_SLOP && x < r.right + EDGE_SLOP;
        if (Math.abs(r.left - x) < EDGE_SLOP && withinY) {
            hit |= HIT_LEFT;
        }
        if (Math.abs(r.right - x) < EDGE_SLOP && withinY) {
            hit |= HIT_RIGHT;
        }
        if (Math.abs(r.top - y) < EDGE_SLOP && withinX) {
            hit |= HIT_TOP;
        }
        if (Math.abs(r.bottom - y) < EDGE_SLOP && withinX) {
            hit |= HIT_BOTTOM;
        }
        if (hit != HIT_NONE) {
            hit &= ~HIT_NONE;
        } else if (r.contains((int) x, (int) y)) {
            hit = HIT_INSIDE;
        }
        return hit;
    }

    /**
     * Moves (part HIT_INSIDE) or resizes (edge parts) the box by a touch step dx, dy given in view
     * pixels. The box stays inside the image.
     */
    public void drag(int part, float dx, float dy) {
        if (part == HIT_NONE || locked) {
            return;
        }
        Rect r = computeBounds();
        float toImageX = r.width() == 0 ? 1f : cropRect.width() / r.width();
        float toImageY = r.height() == 0 ? 1f : cropRect.height() / r.height();
        if (part == HIT_INSIDE) {
            moveBy(dx * toImageX, dy * toImageY);
            return;
        }
        if ((part & (HIT_LEFT | HIT_RIGHT)) == 0) {
            dx = 0;
        }
        if ((part & (HIT_TOP | HIT_BOTTOM)) == 0) {
            dy = 0;
        }
        growBy(((part & HIT_LEFT) != 0 ? -1 : 1) * dx * toImageX,
                ((part & HIT_TOP) != 0 ? -1 : 1) * dy * toImageY);
    }

    private void moveBy(float dx, float dy) {
        cropRect.offset(dx, dy);
        // Pushes the box back inside the image.
        cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
        cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
        refresh();
        view.invalidate();
    }

    /** Grows each side by dx (left and right) and dy (top and bottom), so the centre stays. */
    private void growBy(float dx, float dy) {
        if (keepAspect) {
            if (dx != 0) {
                dy = dx / aspect;
            } else if (dy != 0) {
                dx = dy * aspect;
            }
        }
        RectF r = new RectF(cropRect);
        // Growth stops where the image ends.
        if (dx > 0 && r.width() + 2 * dx > imageRect.width()) {
            dx = (imageRect.width() - r.width()) / 2;
            if (keepAspect) {
                dy = dx / aspect;
            }
        }
        if (dy > 0 && r.height() + 2 * dy > imageRect.height()) {
            dy = (imageRect.height() - r.height()) / 2;
            if (keepAspect) {
                dx = dy * aspect;
            }
        }
        r.inset(-dx, -dy);
        if (r.width() < MIN_SIZE) {
            r.inset(-(MIN_SIZE - r.width()) / 2, 0);
        }
        float minHeight = keepAspect ? MIN_SIZE / aspect : MIN_SIZE;
        if (r.height() < minHeight) {
            r.inset(0, -(minHeight - r.height()) / 2);
        }
        if (r.left < imageRect.left) {
            r.offset(imageRect.left - r.left, 0);
        } else if (r.right > imageRect.right) {
            r.offset(-(r.right - imageRect.right), 0);
        }
        if (r.top < imageRect.top) {
            r.offset(0, imageRect.top - r.top);
        } else if (r.bottom > imageRect.bottom) {
            r.offset(0, -(r.bottom - imageRect.bottom));
        }
        cropRect.set(r);
        refresh();
        view.invalidate();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setMode(Mode mode) {
        if (this.mode != mode) {
            this.mode = mode;
            view.invalidate();
        }
    }
}
