/*
 * Lazily created singleton over web storage. Each operation asks BridgeRegistry at call time and,
 * when the registry is active, calls the matching webStorage method on its bridge; otherwise it
 * uses android.webkit.WebStorage. The query methods return nothing and deliver their results later
 * through the given ValueCallback, whichever backend was picked.
 */
package BAbffBbB.zh.webstorage;

import android.webkit.WebStorage;

import com.tencent.smtt.sdk.ValueCallback;

import java.util.Map;

public class WebStorageProxy {

	private static WebStorageProxy instance; // singleton

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	private static synchronized WebStorageProxy ensureInstance()
	{
		if (instance == null)
			instance = new WebStorageProxy();
		return instance;
	}

	public static WebStorageProxy getInstance()
	{
		return ensureInstance();
	}

	public void clearAllData()
	{	
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
		if (factory != null && factory.isActive())
		{
            // Wipes storage for every origin on the chosen backend, not just one.
            factory.getBridge().webStorageDeleteAllData();
		}
		else
		{
			WebStorage.getInstance().deleteAllData();
		}
	}

	public void getQuotaForOrigin2(String origin, ValueCallback<Long> resultCallback)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
		if (factory != null && factory.isActive())
		{
            // The quota arrives asynchronously as a Long through resultCallback.
            factory.getBridge().
                    webStorageGetQuotaForOrigin(origin, resultCallback);
		}
		else
		{
			WebStorage.getInstance(). getQuotaForOrigin(origin, resultCallback);
		}
	}

	@Deprecated
	public void setQuotaForOrigin2(String origin, long quota)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
		if (factory != null && factory.isActive())
		{
            factory.getBridge().webStorageSetQuotaForOrigin(origin, quota);
		}
		else
		{
			WebStorage.getInstance().setQuotaForOrigin(origin, quota);
		}
	}

	public void deleteOrigin2(String origin)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
		if (factory != null && factory.isActive())
		{
            // Removes stored data for the given origin only.
            factory.getBridge().webStorageDeleteOrigin(origin);
		}
		else
		{
			WebStorage.getInstance().deleteOrigin(origin);
		}
	}

	public void getOrigins3(ValueCallback<Map> resultCallback)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
		if (factory != null && factory.isActive())
		{
            // The callback receives a raw Map of origins, and this signature does not fix its key
            // and value types.
            factory.getBridge().
                    webStorageGetOrigins(resultCallback);
		}
		else
		{
			WebStorage.getInstance().getOrigins(resultCallback);
		}
	}

	public void getUsageForOrigin2(String origin, ValueCallback<Long> resultCallback)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
		if (factory != null && factory.isActive())
		{
            // Usage for the origin arrives later through resultCallback as a Long, the same way as
            // the quota query.
            factory.getBridge().
                    webStorageGetUsageForOrigin(origin, resultCallback);
		}
		else
		{
			WebStorage.getInstance().getUsageForOrigin(origin, resultCallback);
		}
	}

	@Deprecated
	public interface QuotaCallback
	{
		void onQuotaResult(long quotaInBytes);
	}
}
