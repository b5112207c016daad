/*
 * Static process helpers; only getProcessName does any work, finding the current process name
 * through ActivityManager.
 */
package app.lib.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class ProcessUtils {

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void noOpThird() {
    }

    public static void noOpWithContext(Context context) {
    }

    /**
     * Scans the running app processes for the entry whose pid matches this process. Returns null
     * when none matches or when the lookup throws, for example if getRunningAppProcesses returns
     * null.
     */
    public static String getProcessName(Context context) {
        String currentProcessName = null;
        try {
            int pid = Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    currentProcessName = appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }
}
