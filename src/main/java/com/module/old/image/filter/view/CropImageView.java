/*
 * Displays an image with crop boxes laid over it and lets the user select, drag and resize those
 * boxes by touch. Each box carries its own matrix, which is kept in step with the view's image
 * matrix whenever the base view resets, scales, rotates, translates or lays out, so boxes follow
 * the image. Touch handling depends on the shared ImageEditor: nothing responds once it is
 * cropped, and its multiSelect flag switches between tapping to pick a box and dragging a single
 * box. Boxes are drawn and touchable only while state is 0. setEditImage must be called before the
 * first touch event.
 */
package com.module.old.image.filter.view;

import app.common.core.util.AppUtil;
import base.common.core.image.edit.crop.BaseImageView;
import image.editor.image.filter.core.crop.CropRegion;
import image.editor.image.filter.core.crop.ImageEditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class CropImageView extends BaseImageView {
    /**
     * Boxes in drawing and hit-test order; the first box hit by a touch wins.
     */
    public ArrayList<CropRegion> cropBoxes;
    private ImageEditor editImage;
    /**
     * Last touch position, used to turn each move event into a delta for dragging.
     */
    public float lastX;
    public float lastY;
    public CropRegion selectedBox;
    /**
     * Hit-test result captured on touch down, telling drag which part of the box is being moved.
     */
    public int touchPart;

    public CropImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.cropBoxes = new ArrayList<>();
        this.selectedBox = null;
    }

    /**
     * Clears selection on every box, then selects the first box whose hit test is not outside,
     * unless that box is locked; a locked hit still stops the search, so boxes behind it are not
     * considered.
     */
    private void selectBoxAt(MotionEvent event) {
        for (int i = 0; i < this.cropBoxes.size(); i++) {
            CropRegion box = this.cropBoxes.get(i);
            box.setSelected(false);
            box.refresh();
        }
        int j = 0;
        while (true) {
            if (j >= this.cropBoxes.size()) {
                break;
            }
            CropRegion box = this.cropBoxes.get(j);
            // A hit test result of 1 means the point lies outside this box
            if (box.hitTest(event.getX(), event.getY()) == 1) {
                j++;
            } else {
                if (!box.isLocked()) {
                    box.setSelected(true);
                    box.refresh();
                }
                break;
            }
        }
        invalidate();
    }

    /**
     * Shifts the image so the box lies within the view edges, with left overflow taking priority
     * over right and top over bottom. With getLeft() 0 and bounds.left -20, maxX is 20 and the
     * image moves 20 right whatever the right edge shows; with no left overflow and bounds.right
     * 50 past getRight(), the shift is -50.
     */
    private void keepBoxInView(CropRegion cropRegion) {
        Rect bounds = cropRegion.bounds;
        int maxX = Math.max(0, getLeft() - bounds.left);
        int minX = Math.min(0, getRight() - bounds.right);
        int maxY = Math.max(0, getTop() - bounds.top);
        int minY = Math.min(0, getBottom() - bounds.bottom);
        if (maxX == 0) {
            maxX = minX;
        } else {
            minX = maxX;
        }
        if (maxY == 0) {
            maxY = minY;
        } else {
            minY = maxY;
        }
        if (minX != 0 || minY != 0) {
            translateBy(minX, minY);
        }
    }

    /**
     * Targets a scale at which the box fills 60% of the view along its tighter axis, never below
     * 1. For a 1000x800 view, a 500x200 box and scale 1, min(1.2, 2.4) gives 1.2; the change
     * 0.2/1.2 is about 0.17, so it zooms about the box's mapped center. The in-view check runs
     * either way.
     */
    private void zoomToBox(CropRegion cropRegion) {
        Rect rect = cropRegion.bounds;
        float width = rect.width();
        float height = rect.height();
        float scale = getScale();
        float max = Math.max(1.0f, Math.min((getWidth() / width) * 0.6f, (getHeight() / height) * 0.6f) * scale);
        float abs = Math.abs(max - scale) / max;
        // Only animate when the scale changes by more than 10%
        if (abs > 0.1d) {
            RectF rectF = cropRegion.cropRect;
            float[] center = {rectF.centerX(), rectF.centerY()};
            // cropRect is in image coordinates, so it is mapped to view coordinates to give the
            // zoom a screen pivot.
            getImageMatrix().mapPoints(center);
            zoomTo(max, center[0], center[1], 300.0f);
        }
        keepBoxInView(cropRegion);
    }

    /**
     * After the base matrix is reset, each box copies the new image matrix and is refreshed so its
     * on-screen position matches.
     */
    @Override // base.common.core.image.edit.crop.BaseImageView
    public void resetMatrix() {
        super.resetMatrix();
        Iterator<CropRegion> iterator = this.cropBoxes.iterator();
        while (iterator.hasNext()) {
            CropRegion next = iterator.next();
            next.matrix.set(getImageMatrix());
            next.refresh();
        }
    }

    /**
     * Translation is applied incrementally to each box's matrix rather than copied, matching the
     * delta given to the base view.
     */
    @Override // base.common.core.image.edit.crop.BaseImageView
    public void onTranslate(float dx, float dy) {
        super.onTranslate(dx, dy);
        int i = 0;
        while (i < this.cropBoxes.size()) {
            CropRegion box = this.cropBoxes.get(i);
            box.matrix.postTranslate(dx, dy);
            i++;
            box.refresh();
        }
    }

    public void addCropBox(CropRegion cropRegion) {
        this.cropBoxes.add(cropRegion);
        invalidate();
    }

    /**
     * Copies the image matrix, already updated by the base scale step, into each box.
     */
    @Override // base.common.core.image.edit.crop.BaseImageView
    public void onScale(float scale, float centerX, float centerY) {
        super.onScale(scale, centerX, centerY);
        Iterator<CropRegion> iterator = this.cropBoxes.iterator();
        while (iterator.hasNext()) {
            CropRegion next = iterator.next();
            next.matrix.set(getImageMatrix());
            next.refresh();
        }
    }

    /**
     * Boxes are drawn over the image only while state is 0; any exception during drawing is
     * printed rather than thrown.
     */
    @Override // base.common.core.image.edit.crop.BaseImageView, android.view.View
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            if (this.state == 0) {
                for (int i = 0; i < this.cropBoxes.size(); i++) {
                    this.cropBoxes.get(i).draw(canvas);
                }
            }
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e, -1));
        }
    }

    /**
     * Resynchronises box matrices on layout when an image is loaded; boxes already marked cropped
     * are also zoomed to and kept in view.
     */
    @Override // base.common.core.image.edit.crop.BaseImageView, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.imageHolder.getImage() != null) {
            Iterator<CropRegion> iterator = this.cropBoxes.iterator();
            while (iterator.hasNext()) {
                CropRegion next = iterator.next();
                next.matrix.set(getImageMatrix());
                next.refresh();
                if (next.isCropped) {
                    zoomToBox(next);
                }
            }
        }
    }

    /**
     * Down picks the box under the finger, move drags it, up zooms to it. In multiSelect mode down
     * and move only change the selection, and up makes the first locked box the editor's crop
     * region, locks all others, zooms to it and leaves multiSelect, returning before the fit step.
     */
    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        // Once the editor reports a cropped image, touches are not consumed at all.
        if (this.editImage.isCropped) {
            return false;
        }
        int action = event.getAction();
        // 0: down, 1: up, 2: move
        if (action != 0) {
            if (action != 1) {
                if (action == 2 && this.state == 0) {
                    if (!this.editImage.multiSelect) {
                        CropRegion box = this.selectedBox;
                        if (box != null) {
                            // The drag delta is relative to the previous event, so lastX and lastY
                            // must be updated after each drag.
                            box.drag(this.touchPart, event.getX() - this.lastX, event.getY() - this.lastY);
                            this.lastX = event.getX();
                            this.lastY = event.getY();
                        }
                    } else {
                        selectBoxAt(event);
                    }
                }
            } else if (this.state == 0) {
                if (this.editImage.multiSelect) {
                    for (int i = 0; i < this.cropBoxes.size(); i++) {
                        CropRegion box = this.cropBoxes.get(i);
                        if (box.isLocked()) {
                            ImageEditor imageEditor = this.editImage;
                            imageEditor.cropRegion = box;
                            for (int j = 0; j < this.cropBoxes.size(); j++) {
                                if (j != i) {
                                    this.cropBoxes.get(j).setLocked(true);
                                }
                            }
                            zoomToBox(box);
                            imageEditor.multiSelect = false;
                            return true;
                        }
                    }
                } else {
                    CropRegion box = this.selectedBox;
                    if (box != null) {
                        zoomToBox(box);
                        this.selectedBox.setMode(CropRegion.Mode.None);
                    }
                }
                // Clearing the selection on up means a later move without a new down drags
                // nothing.
                this.selectedBox = null;
            }
        } else if (this.state == 0) {
            if (!this.editImage.multiSelect) {
                int i = 0;
                while (true) {
                    if (i >= this.cropBoxes.size()) {
                        break;
                    }
                    CropRegion box = this.cropBoxes.get(i);
                    int hitTest = box.hitTest(event.getX(), event.getY());
                    // Any result other than outside selects the box and stops the search; every
                    // result other than 32 puts it in Grow mode.
                    if (hitTest != 1) {
                        this.touchPart = hitTest;
                        this.selectedBox = box;
                        this.lastX = event.getX();
                        this.lastY = event.getY();
                        // A hit test result of 32 means the inside of the box was touched
                        this.selectedBox.setMode(hitTest == 32 ? CropRegion.Mode.Move : CropRegion.Mode.Grow);
                        break;
                    }
                    i++;
                }
            } else {
                selectBoxAt(event);
            }
        }
        // After the action is handled, the image is refit to bounds on every up, and on move only
        // while the scale is exactly 1.
        int action2 = event.getAction();
        if (action2 != 1) {
            if (action2 == 2 && getScale() == 1.0f) {
                fitToBounds(true, true);
            }
        } else {
            fitToBounds(true, true);
        }
        return true;
    }

    public void setEditImage(ImageEditor imageEditor) {
        this.editImage = imageEditor;
    }

    /**
     * Only state 0 enables box drawing and box touch handling.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Locks every box, which keeps selectBoxAt from selecting any of them.
     */
    public void resetBoxes() {
        int size = this.cropBoxes.size();
        for (int i = 0; i < size; i++) {
            this.cropBoxes.get(i).setLocked(true);
        }
        invalidate();
    }

    @Override // base.common.core.image.edit.crop.BaseImageView
    public void onRotate() {
        super.onRotate();
        Iterator<CropRegion> iterator = this.cropBoxes.iterator();
        while (iterator.hasNext()) {
            CropRegion next = iterator.next();
            next.matrix.set(getImageMatrix());
            next.refresh();
        }
    }
}
