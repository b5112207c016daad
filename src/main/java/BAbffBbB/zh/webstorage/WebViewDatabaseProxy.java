/*
 * Routes form-data and saved-credential queries and clears either to the BridgeRegistry bridge or
 * to android.webkit.WebViewDatabase, deciding on each call by whether the registry is active. Both
 * backends receive the context held by this object. For the shared instance, that is the context
 * passed to the first getInstance call.
 */
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.webkit.WebViewDatabase;

public class WebViewDatabaseProxy {

	private static WebViewDatabaseProxy instance; 
	private Context context;
	
	public WebViewDatabaseProxy(Context context)
	{
		// The context is stored as given, so a passed activity stays referenced for as long as
		// this object lives.
		this.context = context;
	}
	
	/**
	 * Once the instance exists, later contexts are ignored; the public constructor still allows
	 * separate instances with their own context.
	 */
	private static synchronized WebViewDatabaseProxy createInstance(Context context)
	{
		if (instance == null)
			instance = new WebViewDatabaseProxy(context);
		return instance;
	}
	
	public static WebViewDatabaseProxy getInstance(Context context)
	{
		return createInstance(context);
	}
	
	public void clearFormData2()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
	    if (factory != null && factory.isActive()) 
	    {
            factory.getBridge().webViewDatabaseClearFormData(context);
	    }
	    else {
			WebViewDatabase.getInstance(context).clearFormData();
		}
	}
	/**
	 * True when the backend holds saved form autofill data.
	 */
	public boolean hasFormData2()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		if (factory != null && factory.isActive()) {
            return factory.getBridge().webViewDatabaseHasFormData(context);
		}
		else {
			return WebViewDatabase.getInstance(context).hasFormData();
		}
	}
	
	@Deprecated 
	public boolean hasUsernamePassword2()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
	    if (factory != null && factory.isActive()) 
	    {
            return factory.getBridge().webViewDatabaseHasUsernamePassword(context);
	    }
	    else {
			return WebViewDatabase.getInstance(context).hasUsernamePassword();
		}
	}
	
	/**
	 * Clears HTTP authentication credentials, which are separate from the site username and
	 * password store cleared below.
	 */
	public void clearHttpAuthUsernamePassword2()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
	    if (factory != null && factory.isActive()) 
	    {
            factory.getBridge().webViewDatabaseClearHttpAuthUsernamePassword(context);
	    }
	    else {
			WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword();
		}
	}
	
	@Deprecated 
	public void clearUsernamePassword2()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
	    if (factory != null && factory.isActive()) 
	    {
            factory.getBridge().webViewDatabaseClearUsernamePassword(context);
	    }
	    else {
			WebViewDatabase.getInstance(context).clearUsernamePassword();
		}
	}
	/**
	 * Reports whether any saved HTTP authentication credentials exist.
	 */
	public boolean hasHttpAuthUsernamePassword2()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		if (factory != null && factory.isActive()) {
            return factory.getBridge().webViewDatabaseHasHttpAuthUsernamePassword(context);
		}
		else {
			return WebViewDatabase.getInstance(context).hasHttpAuthUsernamePassword();
		}
	}
	
	
	
}
