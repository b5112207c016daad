/*
 * Runs on the editor's worker thread after a bitmap swap: records the crop view's image matrix,
 * computes a thumbnail scale, then posts ThumbnailUpdater, whose call to applyCropRegion on the
 * Handler thread places a centered default crop box using that matrix.
 */
package image.editor.image.filter.core.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import image.editor.image.filter.core.ImageUtils;

public class ThumbnailTask implements Runnable {
	public final ImageEditor e;
	public float scale = 1f;
	public int touchCount;
	public Matrix imageMatrix;

	public ThumbnailTask(ImageEditor e) {
		this.e = e;
	}

	private void applyCropRegion() {
		CropRegion cropRegion = new CropRegion(e.getCropView());
		int width = e.getBitmap().getWidth();
		int height = e.getBitmap().getHeight();
		Rect imageRect = new Rect(0, 0, width, height);
		int dx = width * 4 / 5;
		int dy = dx;
		if (ImageUtils.keepAspect) {
			dy = dy * ImageUtils.targetHeight / ImageUtils.targetWidth;
		}
		// The box is four fifths of the width, square unless keepAspect; below the target or
		// taller than the image it becomes the target size: 1000x800 with 640x640 gives 800x800 at
		// (100,0), 700x900 gives 640x640 at (30,130).
		if (dy < ImageUtils.targetHeight || dx < ImageUtils.targetWidth
				|| dy > height) {
			dx = ImageUtils.targetWidth;
			dy = ImageUtils.targetHeight;
		}
		int left = (width - dx) / 2;
		int top = (height - dy) / 2;
		int right = left + dx;
		int bottom = top + dy;
		RectF region = new RectF(left, top, right, bottom);
		cropRegion.setRegion(imageMatrix, imageRect, region, false, false);
		e.getCropView().cropBoxes.clear();
		e.getCropView().addCropBox(cropRegion);
	}

	public static void updateCropRegion(ThumbnailTask taskRunnable) {
		taskRunnable.applyCropRegion();
	}

	private Bitmap createThumbnail() {
		Bitmap thumbnail = null;
		if (e.getBitmap() == null) {
			return null;
		}
		final int maxPixels = 256;
		scale = 1f;
		if (e.getBitmap().getWidth() > maxPixels) {
			// Caps the width at 256: a 1024-wide bitmap gives 0.25, which run inverts to 4.
			scale = maxPixels / ((float) e.getBitmap().getWidth());
		}
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		thumbnail = Bitmap.createBitmap(e.getBitmap(), 0, 0, e.getBitmap()
				.getWidth(), e.getBitmap().getHeight(), matrix, true);

		return thumbnail;
	}

	public void run() {
		Bitmap thumbBitmap = null;
		imageMatrix = e.getCropView().getImageMatrix();
		thumbBitmap = createThumbnail();
		scale = 1 / scale;
		if (null != thumbBitmap) {
			touchCount = 0;
		}
		// With width at most 256 the matrix is identity and createBitmap may return the editor's
		// own bitmap, which must stay alive.
		if (thumbBitmap != null && thumbBitmap != e.getBitmap()) {
			thumbBitmap.recycle();
		}
		e.getHandler().post(new ThumbnailUpdater(this));
	}
}
