// Stand-in for the X5 core engine holder of the renamed TBS (X5) SDK copy (package-private inside
// tbssdk, so the copy can't reach the real one): a web engine.
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.Map;

import browser.core.engine.web.view.api.KeyCodec;

/**
 * Tells whether the X5 core is active and hands out its bridge. The X5 core is a separate engine
 * that TBS fetches at run time; it is never present here, so the registry is never active and every
 * caller takes its android.webkit path.
 */
public class BridgeRegistry {
    private static final BridgeRegistry INSTANCE = new BridgeRegistry();

    public static BridgeRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return false;
    }

    /** The active core's bridge; null while no core is active. */
    public Bridge getBridge() {
        return null;
    }

    /**
     * What the X5 core offers for storage, form data and date sorting.
     */
    public interface Bridge {
        KeyCodec createDateSorter(Context context);

        void webStorageDeleteAllData();

        void webStorageGetQuotaForOrigin(String origin, ValueCallback<Long> callback);

        void webStorageSetQuotaForOrigin(String origin, long quota);

        void webStorageDeleteOrigin(String origin);

        void webStorageGetOrigins(ValueCallback<Map> callback);

        void webStorageGetUsageForOrigin(String origin, ValueCallback<Long> callback);

        void webViewDatabaseClearFormData(Context context);

        boolean webViewDatabaseHasFormData(Context context);

        boolean webViewDatabaseHasUsernamePassword(Context context);

        void webViewDatabaseClearHttpAuthUsernamePassword(Context context);

        void webViewDatabaseClearUsernamePassword(Context context);

        boolean webViewDatabaseHasHttpAuthUsernamePassword(Context context);
    }
}
