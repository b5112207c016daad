/*
 * Groups timestamps into date buckets and labels them, sending each call either to a KeyCodec from
 * the BridgeRegistry bridge or to the platform DateSorter. The constructor picks one backend by
 * whether the registry is active, and every method checks the registry again on each call. The
 * registry state must stay as it was at construction, because the backend that was not chosen is
 * left null.
 */
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.webkit.DateSorter;

import browser.core.engine.web.view.api.KeyCodec;

public class DateSorterCompat 
{
	public static int defaultMode;
	private KeyCodec provider;
	private DateSorter dateSorter;
	
	static
	{
		DateSorterCompat.isProviderActive();
		// For the platform DateSorter, valid bucket indices run from 0 to DAY_COUNT minus one.
		DateSorterCompat.defaultMode = DateSorter.DAY_COUNT;
	}
	
	public DateSorterCompat(Context context) 
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
        if (factory != null && factory.isActive()) 
        {
            this.provider = factory.getBridge().createDateSorter(context);
        }
        else
        {
    		dateSorter = new DateSorter(context);
        }
	}
	
	public long getBoundary(int index)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
        if (factory != null && factory.isActive()) 
        {
            // In bridge mode the boundary comes from the provider's encodeKey for the same index,
            // not from a DateSorter lookup.
            return this.provider.encodeKey(index);
        }
        else
        {
        	return dateSorter.getBoundary(index);
        }
	}
	
	public int getIndex(long time)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
        if (factory != null && factory.isActive()) 
        {
            return this.provider.decodeKey(time);
        }
        else
        {
        	return dateSorter.getIndex(time);
        }
	}
	
	public String getLabel(int index)
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
		
        if (factory != null && factory.isActive()) 
        {
            return this.provider.formatName(index);
        }
        else
        {
        	return dateSorter.getLabel(index);
        }
	}

	private static boolean isProviderActive()
	{
		BridgeRegistry factory = BridgeRegistry.getInstance();
    	return (factory != null && factory.isActive());
	}
	
}
