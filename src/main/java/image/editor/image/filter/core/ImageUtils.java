/*
 * Holds the editor's shared constants and mutable sizing settings, and builds a centered square
 * copy of a bitmap. The static targetWidth, targetHeight and keepAspect fields are read at call
 * time by FilterProcessor, EditSession and ThumbnailTask, so they must be set before scaling or
 * cropping starts.
 */
package image.editor.image.filter.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageUtils {
	public final static int TOOL_CROP = 0x1,
		TOOL_EFFECT = 0x2,
		TOOL_SAVE = 0x3,
		TOOL_ZOOM = 0x4,
		TOOL_SCALE = 0x5,
		TOOL_FILTER = 0x6,
		TOOL_ROTATE = 0x7,
		TOOL_PAINT = 0x8,
		TOOL_UNDO = 0x9,
		TOOL_TEXT = 0xa,
		TOOL_MOSAIC = 0xb,
		TOOL_COUNT = 0xc;
	public final static int PREVIEW_SIZE = 320;
	public static int targetWidth = 640, targetHeight = 640;
	public static boolean keepAspect = false;
	public static int thumbnailPixels = 204800;
	public static int maxPixels = 409600;
	
	public static final String CROP_BASE_FILE_NAME = "cropimgbase.png";
	public static final String CROP_FILE_NAME = "cropimg.png";
	public static final String COMPRESS_FILE_NAME = "compressimg.png";
	
	public static final int ERROR_INIT = 600;
	public static final int ERROR_LOAD_FAILED = 601;
	public static final int ERROR_WRITE_FAILED = 603;
	public static final int ERROR_SAVE_FAILED = 604;
	
	public static final int THUMB_SIZE = 320;
	
	public static Bitmap cropToRoundedSquare(Bitmap source) {
		if (source == null) return null;
		int width = source.getWidth();
		int height = source.getHeight();
		// The shorter side sets the square size and the longer side is centered: 800x600 gives
		// size 600 with dx 100 and dy 0.
		int size = width >= height ? height : width;
		Bitmap target = Bitmap.createBitmap(size, size,
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(target);
		int dx = 0;
		int dy = 0;
		if (width >= height) {
			dx = (width - height) / 2;
		} else {
			dy = (height - width) / 2;
		}
		Paint paint = new Paint();
		Rect srcRect = new Rect(0, 0, size, size);
		Rect dstRect = new Rect(dx, dy, (size + dx), (size + dy));
		RectF roundRect = new RectF(srcRect);
		float roundPx = 4;
		paint.setAntiAlias(true);
		// 填充背景地色
		canvas.drawARGB(0, 0, 0, 0);
		int color = 0xff424242;
		paint.setColor(color);
		canvas.drawRoundRect(roundRect, roundPx, roundPx, paint);
		// dstRect picks the centered square of the source and srcRect covers the whole target, so
		// 800x600 copies (100,0)-(700,600) into a 600x600 bitmap drawn over the rounded
		// background.
		canvas.drawBitmap(source, dstRect, srcRect, paint);
		return target;
	}
}
