/*
 * Adjusts an activity's status bar: it lets content draw underneath, sets the bar's colour or
 * transparency, reports its height, and switches its icons between dark and light.
 * setTranslucentStatusBar runs setStatusBarColor and then setStatusBarDarkMode, so the later call
 * decides the final system UI flags. Dark mode is tried in three independent ways, each attempted
 * whatever the others did: MIUI window flags and Flyme window flags through reflection, then the
 * Android 6.0 light-status-bar flag.
 */
package app.core.legacy.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Global switch read on every setStatusBarColor call; while it is false, the colour argument
     * is ignored and the bar is made transparent.
     */
    public static boolean useStatusBarColor;

    /**
     * 设置状态栏颜色，useStatusBarColor 为 false 时设为透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity activity, int statusColor, boolean lightMode){
        if (Build.VERSION.SDK_INT >= 21) {
            // Replaces the whole visibility flag set, so content is laid out under the status bar
            // with stable insets.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (useStatusBarColor){
                activity.getWindow().setStatusBarColor(statusColor);
            }else {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /***
     * 透明状态栏
     */
    @TargetApi(21)
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下；dark 为 true 时状态栏用黑色字体图标
     */
    public static void setTranslucentStatusBar(Activity activity, boolean dark) {
        // setStatusBarColor does not read its lightMode argument, so dark takes effect only
        // through the next call.
        setStatusBarColor(activity, Color.TRANSPARENT, dark);
        setStatusBarDarkMode(dark, activity);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name; an id of 0 means it was not
        // found, and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置状态栏黑色字体图标，
     * 适配MIUI、Flyme和6.0以上版本其他Android
     */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {

        // 小米
        try {
            Window window = activity.getWindow();
            Class clazz = activity.getWindow().getClass();
            // On ROMs without this class or member the lookup throws and the stack trace is
            // printed, but the Flyme and Android 6.0 steps still run.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 魅族
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The field is static, so null is passed as its owner.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                // For example, with bit 4 and value 5, dark leaves 5 and light gives 1, keeping
                // every other bit unchanged.
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // lp was changed in place, and setting it back on the window is what applies the new
            // flags.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // android6.0+系统
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // With dark true this replaces the whole flag set, so LAYOUT_STABLE from
            // setStatusBarColor is dropped. With dark false only the light-status-bar flag is cleared.
            if (dark) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                View decorView = activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

}
