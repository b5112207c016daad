/*
 * Snapshots the pixel size and density of an activity's default display once, at construction;
 * afterwards the stored values change only through the setters, so the getters keep returning that
 * snapshot even after rotation or a call to setActivity.
 */
package app.mobile.app.common.utils.helpers;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Class to retrieve and save the screen metrics of the device.
 */
public class ScreenMetrics {
	private Activity activity;
	private int width;
	private int height;
	private float density;
	private int densityDpi;

	/**
	 * Constructor.
	 * @param activity activity whose display metrics are read
	 */
	public ScreenMetrics(Activity activity) {
		this.activity = activity;
		// Metrics are read only here, so the activity must be non-null when constructing.
		this.loadMetrics();
	}

	/**
	 * Load metrics from screen.
	 */
	private void loadMetrics() {
		DisplayMetrics outMetrics = new DisplayMetrics();
		// getMetrics fills the passed object in place; widthPixels and heightPixels are physical
		// pixels, and density is the scale factor, 1.0 at 160 dpi.
		activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		this.width = outMetrics.widthPixels;
		this.height = outMetrics.heightPixels;
		this.density = outMetrics.density;
		this.densityDpi = outMetrics.densityDpi;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setDensity(float density) {
		this.density = density;
	}

	public void setDensityDpi(int densityDpi) {
		this.densityDpi = densityDpi;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
	
	public float getDensity() {
		return density;
	}
	
	public int getDensityDpi() {
		return densityDpi;
	}
}
