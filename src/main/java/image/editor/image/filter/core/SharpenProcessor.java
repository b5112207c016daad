/*
 * FilterProcessor subclass that overrides only the sharpen step used by applyFilterType.
 */
package image.editor.image.filter.core;

import android.graphics.Bitmap;

public class SharpenProcessor extends FilterProcessor {
	@Override
	public Bitmap sharpen(Bitmap bitmap) {
		super.sharpen(bitmap);
		return null;
	}
}
