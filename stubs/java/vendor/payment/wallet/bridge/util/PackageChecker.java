// Stand-in for a helper of the Sand pay (sandbao) bridge that the tree lacks; written from
// SandPayLauncher.
package vendor.payment.wallet.bridge.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app is installed on this device.
 */
public class PackageChecker {
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
