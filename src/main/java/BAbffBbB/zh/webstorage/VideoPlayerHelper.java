/*
 * Static entry points for video playback: availability checks, a listener-based play that goes
 * through the VideoPlayerManager singleton, and an intent-based launch that starts this app's own
 * video activity.
 */
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tbs.video.interfaces.a;

public class VideoPlayerHelper
{
	public static boolean isPlayable(Context context)
	{
		boolean result = false;
		
		// Playback needs both the manager's player support and a passing QbSdk video feature check
		// with argument 1.
		if (VideoPlayerManager.getInstance(context).isSupported() && QbSdk.canUseVideoFeatrue(context, 1))
			result = true;

		return result;
	}
	
	public static boolean isAvailable(Context context)
	{
		return VideoPlayerManager.getInstance(context).isSupported();
	}

	public static boolean playWithListener(Context context, String url, Bundle extraData, a resultListener)
	{
		if (isPlayable(context))
			return VideoPlayerManager.getInstance(context).play(url, extraData, resultListener);
		else
			return false;
	}

	public static void play(Context context, String url)
	{
		launchPlayer(context, url, null);
	}

	public static void launchPlayer(Context context, String url, Bundle extraData)
	{
		// A null or empty URL returns without starting anything.
		if (TextUtils.isEmpty(url))
			return;

		if (extraData == null)
			extraData = new Bundle();

		// When the caller passes a bundle, it is changed in place.
		extraData.putString("videoUrl", url);
		
		final String TBS_ACTION_PLAY = "com.tencent.smtt.tbs.video.PLAY";
		Intent intent = new Intent(TBS_ACTION_PLAY);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Limiting the intent to this package keeps the play action from resolving to another app,
		// and the NEW_TASK flag above lets a non-activity context start it.
		intent.setPackage(context.getPackageName());
		intent.putExtra("extraData", extraData);
		context.startActivity(intent);
	}
}
