/*
 * Implements ImageProcessor with Android Bitmap scaling, rotation and a FilterType switch that
 * routes to the sharpen, blur or overlay step, which subclasses can override. Target sizes come
 * from the static fields of ImageUtils, so changing them affects every later call. Arguments
 * arrive as Object and are cast to Bitmap, so other types throw ClassCastException.
 */
package image.editor.image.filter.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class FilterProcessor implements ImageProcessor {
	/**
	 * Null after the no-argument constructor until setFilterType runs; applyFilter switches on it,
	 * and a switch on null throws NullPointerException.
	 */
	public FilterType filterType;

	public FilterProcessor() {
	}

	public FilterProcessor(FilterType type) {
		setFilterType(type);
	}

	public Bitmap sharpen(Bitmap bitmap) {
		return bitmap;
	}

	public Bitmap blur(Bitmap bitmap) {
		return bitmap;
	}

	public Bitmap overlay(Bitmap base, Bitmap over) {
		return base;
	}

	@Override
	public Bitmap applyFilter(Object base, Object over) {
		return applyFilterType(base, over, filterType);
	}

	@Override
	public Bitmap scaleToFit(Object bitmap) {
		if (null == bitmap) {
			return null;
		}
		if (((Bitmap) bitmap).isRecycled()) {
			return null;
		}
		int width = ((Bitmap) bitmap).getWidth();
		int height = ((Bitmap) bitmap).getHeight();
		// A zero side falls back to the target so the division below cannot divide by zero.
		if (width == 0) {
			width = ImageUtils.targetWidth;
		}
		if (height == 0) {
			height = ImageUtils.targetHeight;
		}

		// Width is always forced to targetWidth, even when upscaling, and height keeps the ratio:
		// 1280x960 and 320x240 both become 640x480 with targetWidth 640.
		float scale = (ImageUtils.targetWidth + 0.0f) / (width + 0.0f);
		int targetW = ImageUtils.targetWidth;
		int targetH = (int) (height * scale);
		Bitmap result = Bitmap.createScaledBitmap((Bitmap) bitmap, targetW,
				targetH, true);

		return result;
	}

	@Override
	public Bitmap scaleToSquare(Object bitmap) {
		if (null == bitmap) {
			return null;
		}
		if (((Bitmap) bitmap).isRecycled()) {
			return null;
		}
		// ImageUtils.targetWidth/targetHeight are ignored, so the output fits a fixed square
		// size.
		int targetW = 640;
		int targetH = 640;

		// source ratio within the square when the aspect ratio is kept
		if (ImageUtils.keepAspect) {
			int srcW = ((Bitmap) bitmap).getWidth();
			int srcH = ((Bitmap) bitmap).getHeight();
			if (srcW >= srcH) {
				// The long cast avoids int overflow and max(1) keeps the side positive, as
				// createScaledBitmap requires; 1280x960 becomes 640x480.
				targetH = Math.max(1, (int) ((long) targetH * srcH / srcW));
			} else {
				targetW = Math.max(1, (int) ((long) targetW * srcW / srcH));
			}
		}

		Bitmap result = Bitmap.createScaledBitmap((Bitmap) bitmap, targetW,
				targetH, true);

		return result;
	}

	public Bitmap applyFilterType(Object bitmap, Object bitmapOver,
			FilterType type) {
		if (null == bitmap) {
			return null;
		}
		Bitmap cacheBitmap = (Bitmap) bitmap;
		switch (type) {
		case Sharpen:
			cacheBitmap = sharpen(cacheBitmap);
			break;
		case Vague:
			cacheBitmap = blur(cacheBitmap);
			break;
		case Overlap:
			if (bitmapOver != null) {
				cacheBitmap = overlay(cacheBitmap, (Bitmap) bitmapOver);
			}
			break;
		}
		return cacheBitmap;
	}

	@Override
	public Bitmap rotate(Object bitmap, int angle) {
		if (null == bitmap) {
			return null;
		}
		// Angles wrap into 0..359. For example, -90 becomes 270 and 450 becomes 90.
		angle = (angle % 360 + 360) % 360;
		final Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// The input bitmap is recycled after rotation unless it is returned as is, so callers must
		// not use it afterwards.
		final Bitmap cropthumbBitmap = Bitmap.createBitmap((Bitmap) bitmap, 0,
				0, ((Bitmap) bitmap).getWidth(), ((Bitmap) bitmap).getHeight(),
				matrix, true);
		// createBitmap may return the source itself when nothing changes, such as at angle 0, and
		// recycling it would then destroy the result.
		if (cropthumbBitmap != bitmap) {
			((Bitmap) bitmap).recycle();
		}
		return cropthumbBitmap;
	}

	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
	}
}
