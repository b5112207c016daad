/*
 * Persists one banner record, plus general typed values, in the private "_app" SharedPreferences
 * file. saveBanner writes the record's seven fields, loadBanner rebuilds a BannerInfo from them,
 * and clearBanner overwrites them with blanks and zeros. The other get and put helpers read or
 * write single keys in the same file and commit synchronously. saveBanner, clearBanner and putInt
 * name the file with the literal "_app" instead of prefName. Both must change together, or those
 * writes go to a different file than the reads.
 */
package app.core.base.data;

import app.common.core.util.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.old.bean.BannerInfo;

public class BannerPrefs implements AppSettingKeys {

	private static String prefName = "_app";

	/**
	 * Returns null when the stored image URL is blank, even if the other fields are set. For
	 * example, after clearBanner writes "" there, the method returns null. It does the same after
	 * saveBanner with a null image URL, which removes the key so the "" default applies.
	 */
	public static BannerInfo loadBanner(Context mContext) {
		BannerInfo advBean = new  BannerInfo();
		SharedPreferences settings = mContext.getSharedPreferences(
				prefName, Context.MODE_PRIVATE);

		advBean.setTitle(settings.getString(advNameKey, ""));
		advBean.setUrl(settings.getString(advUrlKey, ""));
		advBean.setImgUrl(settings.getString(advImageKey, ""));
		advBean.setShareCode(settings.getString(advShareCodeKey, ""));
		// The default of 5 applies only when the key was never written, since saveBanner and
		// clearBanner both write a value.
		advBean.setStayTime(settings.getInt(advTimeKey, 5));
		advBean.setTarget(settings.getInt(advTargetKey, 0));
		// Read as a long to match putLong in saveBanner and clearBanner.
		advBean.setTargetId(settings.getLong(advTargetIdKey, 0l));
		if (StringUtils.isBlank(advBean.getImgUrl())) {
			advBean= null;
		}
		return advBean;
	}

	public static long getLong(Context ctx, String key, long deafatValue) {
		return ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).getLong(
				key, deafatValue);
	}

	public static void putLong(Context ctx, String key, long value) {
		SharedPreferences.Editor prefs;
		prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		prefs.putLong(key, value);
		prefs.commit();
	}

	/**
	 * bean must be non-null; all seven fields go through one commit.
	 */
	public static void saveBanner(Context mContext, BannerInfo bean) {
		SharedPreferences.Editor editor = mContext.getSharedPreferences(
				"_app", Context.MODE_PRIVATE).edit();
		editor.putString(advNameKey, bean.getTitle());
		editor.putString(advUrlKey, bean.getUrl());
		editor.putInt(advTimeKey, bean.getStayTime());
		editor.putString(advShareCodeKey, bean.getShareCode());
		editor.putInt(advTargetKey, bean.getTarget());
		editor.putLong(advTargetIdKey, bean.getTargetId());
		editor.putString(advImageKey, bean.getImgUrl());
		editor.commit();
	}

	public static void putBoolean(Context ctx, String key, boolean value) {
		SharedPreferences.Editor prefs;
		prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		prefs.putBoolean(key, value);
		prefs.commit();
	}

	public static void putInt(Context ctx, String key, int value) {
		SharedPreferences.Editor prefs;
		prefs = ctx.getSharedPreferences("_app", Context.MODE_PRIVATE).edit();
		prefs.putInt(key, value);
		prefs.commit();
	}

	public static void putString(Context ctx, String key, String value) {
		SharedPreferences.Editor prefs;
		prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		prefs.putString(key, value);
		prefs.commit();
	}

	public static void clearBanner(Context mContext) {
		SharedPreferences.Editor editor = mContext.getSharedPreferences(
				"_app", Context.MODE_PRIVATE).edit();
		editor.putString(advNameKey, "");
		editor.putString(advUrlKey, "");
		editor.putInt(advTimeKey, 0);
		editor.putString(advShareCodeKey, "");
		editor.putInt(advTargetKey, 0);
		editor.putLong(advTargetIdKey, 0L);
		editor.putString(advImageKey, "");
		editor.commit();
	}

	public static boolean getBoolean(Context ctx, String key, boolean deafatValue) {
		return ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE)
				.getBoolean(key, deafatValue);
	}

	public static void putFloat(Context ctx, String key, float value) {
		SharedPreferences.Editor prefs;
		prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		prefs.putFloat(key, value);
		prefs.commit();
	}

	/**
	 * Use this for advTimeKey and advTargetKey; advTargetIdKey needs getLong.
	 */
	public static int getInt(Context ctx, String key, int deafatValue) {
		return ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt(
				key, deafatValue);
	}

	public static float getFloat(Context ctx, String key, float deafatValue) {
		return ctx
				.getSharedPreferences(prefName, Context.MODE_PRIVATE).getFloat(
						key, deafatValue);
	}

	public static String getString(Context ctx, String key, String deafatValue) {
		return ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE)
				.getString(key, deafatValue);
	}

}
