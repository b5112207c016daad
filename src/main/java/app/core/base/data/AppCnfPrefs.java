/*
 * Stores app configuration in one private SharedPreferences file and offers typed get and put
 * helpers on that same file. loadAppCnf does not read that file: it copies fields from the
 * AppConfig held by UserInfoManager. Values written by saveAppCnf or clearAppCnf are therefore
 * seen only through the getX helpers. Every write opens an editor and calls commit, which writes
 * to disk before returning and so blocks the calling thread. Each getX must match the type its key
 * was written with, since SharedPreferences throws ClassCastException on a type mismatch.
 */
package app.core.base.data;

import com.app.common.config.AppConfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.user.UserInfoManager;
import com.module.old.bean.AppCnf;

public class AppCnfPrefs implements AppCnfKeys {
	/**
	 * Every method here opens this one file, so renaming it leaves earlier values unreachable.
	 */
	private static String prefName = "_cnf";

	/**
	 * mContext is not used: the fields come from the AppConfig that UserInfoManager holds, which
	 * must be non-null, and nothing is read from the prefName file.
	 */
	public static AppCnf loadAppCnf(Context mContext) {
		UserInfoManager manager = UserInfoManager.getInstance();
		AppConfig appConfig = manager.getAppCnf();
		AppCnf c = new AppCnf();
		c.setAppId(appConfig.getWxAppId());
		c.setAppSecret(appConfig.getWxSecret());
		c.setHttpApi(appConfig.getHttpApi());
		c.setShareUrl(appConfig.getShareUrl());
		c.setPayReferer(appConfig.getPayReferer());
		c.setHtmlUrl(appConfig.getHtmlUrl());
		// getWxSecretCnt supplies the value that saveAppCnf later persists under appCntKey through
		// getCnt.
		c.setCnt(appConfig.getWxSecretCnt());
		c.setQqQrcode(appConfig.getQqQrcode());
		c.setQqGroupAndroid(appConfig.getQqGroupAndroid());
		c.setQqGroup(appConfig.getQqGroup());
		c.setShowShop(appConfig.getShowShop());
		c.setThirdPay(appConfig.getThirdPay());
		c.setImUrl(appConfig.getImUrl());
		return c;
	}

	/**
	 * deafatValue is returned only when the key is absent; a key stored as another type throws
	 * ClassCastException instead.
	 */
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
	 * All thirteen keys go through one editor and one commit, so they are written together. Per
	 * the Editor contract, a null string from appCnf removes that key rather than storing null.
	 */
	public static void saveAppCnf(Context mContext, AppCnf appCnf) {
		SharedPreferences.Editor editor; 
		editor = mContext.getSharedPreferences(prefName, 
				Context.MODE_PRIVATE).edit();
		editor.putString(appIdKey, appCnf.getAppId());
		editor.putString(appSecretKey, appCnf.getAppSecret());
		editor.putString(htmlUrlKey, appCnf.getHtmlUrl());
		editor.putString(payRefererKey, appCnf.getPayReferer());
		editor.putString(shareUrlKey, appCnf.getShareUrl());
		editor.putString(httpApiKey, appCnf.getHttpApi());
		editor.putString(imUrlKey, appCnf.getImUrl());
		// The count and the two flags below are stored as ints, so they must be read back with
		// getInt, not getLong.
		editor.putInt(appCntKey, appCnf.getCnt());
		editor.putString(qqGroupAndroidKey, appCnf.getQqGroupAndroid());
		editor.putString(qqQrcodeKey, appCnf.getQqQrcode());
		editor.putString(qqGroupKey, appCnf.getQqGroup());
		editor.putInt(showShopKey, appCnf.getShowShop());
		editor.putInt(thirdPayKey, appCnf.getThirdPay());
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
		prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		prefs.putInt(key, value);
		prefs.commit();
	}

	public static void putString(Context ctx, String key, String value) {
		SharedPreferences.Editor prefs;
		prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
		prefs.putString(key, value);
		prefs.commit();
	}

	/**
	 * Keys are overwritten, not removed, so afterwards getString and getInt return the blank
	 * values written here rather than the caller's default.
	 */
	public static void clearAppCnf(Context mContext) {
		SharedPreferences.Editor editor;
		editor = mContext.getSharedPreferences(prefName,
				Context.MODE_PRIVATE).edit();
		editor.putString(appIdKey, "");
		editor.putString(appSecretKey, "");
		editor.putString(htmlUrlKey, "");
		editor.putString(payRefererKey, "");
		editor.putString(shareUrlKey, "");
		editor.putString(httpApiKey, "");
		editor.putString(imUrlKey, "");
		editor.putInt(appCntKey, 0);
		editor.putString(qqGroupKey, "");
		editor.putString(qqGroupAndroidKey, "");
		editor.putString(qqQrcodeKey, "");
		editor.putInt(showShopKey, 0);
		editor.putInt(thirdPayKey, 0);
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
