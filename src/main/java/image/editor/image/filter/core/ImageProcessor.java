/*
 * Bitmap operations with untyped parameters; FilterProcessor casts each argument to Bitmap before
 * use.
 */
package image.editor.image.filter.core;

import android.graphics.Bitmap;

public interface ImageProcessor {
	public Bitmap scaleToFit(Object obj);

	public Bitmap applyFilter(Object obj1, Object obj2);

	public Bitmap scaleToSquare(Object obj);

	public Bitmap rotate(Object obj, int value);
}
