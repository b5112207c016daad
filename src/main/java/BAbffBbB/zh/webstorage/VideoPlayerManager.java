/*
 * Process-wide singleton that starts video playback through a VideoPlayerLauncher, in either a
 * plain mode or a callback mode. In callback mode it keeps the caller's result listener and
 * attaches a state-change listener to it that forwards to the launcher. It also passes itself to
 * the launcher, so later activity results reach that listener through onActivityResult.
 */
package BAbffBbB.zh.webstorage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tbs.video.interfaces.IUserStateChangedListener;
import com.tencent.tbs.video.interfaces.a;

public class VideoPlayerManager
{
	private static VideoPlayerManager instance;
	public Context appContext;
	public VideoPlayerLauncher launcher = null;
    public a resultListener;
    public IUserStateChangedListener playbackListener;

	private VideoPlayerManager(Context context)
	{
		// Only the application context is kept, so the singleton holds no activity, and the
		// context of any later getInstance call is ignored.
		appContext = context.getApplicationContext();
		launcher = new VideoPlayerLauncher(appContext);
	}

	public static synchronized VideoPlayerManager getInstance(Context context)
	{
		if (instance == null)
			instance = new VideoPlayerManager(context);

		return instance;
	}

	public boolean play(String url, Bundle extraData, a resultListener)
	{
		if (extraData == null)
			extraData = new Bundle();

		// videoUrl is set only for a non-empty URL; otherwise any existing value in extraData is
		// kept.
		if (!(url == null || url.isEmpty()))
			extraData.putString("videoUrl", url);

		if (resultListener == null) 
		{
			// Plain mode skips the availability check and always returns true.
			extraData.putInt("callMode", 1);
		} 
		else 
		{
			// callback mode needs an available player and a playback listener on the result listener
			launcher.refreshAvailability();
	
			if (!launcher.isAvailable())
				return false;
			
			// Each callback-mode call replaces the stored listeners, so only the latest caller
			// receives results.
			this.resultListener = resultListener;
			this.playbackListener = new IUserStateChangedListener()
			{
				@Override
				public void onUserStateChanged()
				{
					launcher.handlePlaybackEvent();
				}
			};
			this.resultListener.a(playbackListener);
			
			extraData.putInt("callMode", 3);
		}

		launcher.startPlayer(extraData, (resultListener == null) ? null : this);

		return true;
	}

	public boolean isSupported()
	{
		launcher.refreshAvailability();
		return launcher.isAvailable();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// propagate onActivityResult to resultListener
		if (resultListener != null)
			resultListener.a(requestCode, resultCode, data);
	}

    public void launch(Activity hostActivity, int callerId) {
        launcher.launchFromActivity(hostActivity, callerId);
    }
}
