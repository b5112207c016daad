package base.lib.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, filled by SplashActivity.initScreenSize (screens that open first fill
 * it from their display metrics), and the density adaptation of game screens.
 */
public class ScreenAdapter {

    public static int screenWidth;
    public static int screenHeight;

    /**
     * Design width in dp that the adapted screen side spans.
     */
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Scales the activity's density so that the screen's short side (long side when landscape is
     * true) spans DESIGN_WIDTH_DP, keeping the user's font scale.
     */
    public static void setCustomDensity(Activity activity, boolean landscape) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        int shortSide = Math.min(appMetrics.widthPixels, appMetrics.heightPixels);
        int longSide = Math.max(appMetrics.widthPixels, appMetrics.heightPixels);
        float targetDensity = (landscape ? longSide : shortSide) / DESIGN_WIDTH_DP;
        float targetScaledDensity = targetDensity * (appMetrics.scaledDensity / appMetrics.density);

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = (int) (160 * targetDensity);
    }
}
