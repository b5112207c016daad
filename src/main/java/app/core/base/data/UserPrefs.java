/*
 * Static helpers over one SharedPreferences file named "user", which holds the logged-in user's
 * fields and some extra values. The generic put and get methods handle single keys. getUserInfo
 * and saveUser map a UserInfo onto fixed keys, and saveProfile writes only its profile part.
 * getWebpInfo and saveWebpInfo keep a second record that also reads head, uid and name from the
 * same file. Every write commits synchronously, and clearUser wipes the whole file.
 */
package app.core.base.data;

import app.common.core.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.module.old.bean.UserInfo;
import app.core.base.model.UserInfo2;

import java.math.BigDecimal;

/**
 * <p>描述：用户相关的数据存储</p>
 */
public class UserPrefs implements UserInfoKeys {
	
	/**
	 * UserConfig reads "uid" from this same file to name its own file.
	 */
	private static final String PREFS_NAME = "user";

	/**
	 * Removing a missing key has no effect.
	 */
	public static void remove(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.remove(key);
		editor.commit();
	}

	public static void putString(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString(key, value);
		editor.commit();

	}
	
	public static void putInt(Context context, String key, int value) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(key, value);
		editor.commit();

	}
	
	public static void putBoolean(Context context, String key,
			boolean value) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();

	}
	
	public static void putLong(Context context, String key, long value) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putLong(key, value);
		editor.commit();

	}
	
	public static int getInt(Context context, String key, int defValue) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		return sp.getInt(key, defValue);

	}
	
	public static long getLong(Context context, String key, long defValue) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		return sp.getLong(key, defValue);

	}
	
	public static String getString(Context context, String key, String defValue) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		return sp.getString(key, defValue);

	}
	
	public static boolean getBoolean(Context context, String key,
			boolean defValue) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		return sp.getBoolean(key, defValue);

	}
	
	/**
	 * Reads a number stored as text and rounds it half-up to two places: "3.14159" gives 3.14,
	 * while a missing key ("0"), an unparsable string or NaN gives 0.
	 */
	public static double getDouble(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		String str = sp.getString(key, "0");
		try {
			double val = Double.valueOf(str);
			// BigDecimal(double) uses the exact binary value, so rounding works on that value, not
			// on the decimal text.
			BigDecimal bd = new BigDecimal(val);
			return  bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		} catch (Exception e) {

		}
		return 0;
	}
	
	/*************用户信息存储 开始**************/
	
	public static UserInfo getUserInfo(Context context){
		// Keys never written come back as 0 or "".
		UserInfo info = new UserInfo();
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		info.setUid(sp.getLong("uid", 0));
		info.setGender(sp.getInt("gender", 0));
		info.setHead(sp.getString("head", ""));
		info.setName(sp.getString("name", ""));
		info.setAge(sp.getInt("age", 0));
		info.setBirthday(sp.getString("birthday", ""));
		info.setHead_hd(sp.getString("head_hd", ""));
		// loginType is read here, but saveUser never writes it.
		info.setLoginType(sp.getInt("loginType", 0));
		info.setLoginKey(sp.getString("loginKey", ""));
		info.setStarSign(sp.getInt("starSign", 0));
		info.setAbout(sp.getString("about", ""));
		info.setPhone(sp.getLong("phone", 0));
		info.setCoin(sp.getInt("coin", 0));
		info.setCommentNotice(sp.getInt("comment_notice", 0));
		return info;
	}
	
	/**
	 * Writes more keys than getUserInfo reads back, so signinStatus, redPacketAmt, hasRedpacket,
	 * shop_point and shop_url are only reachable through the generic getters.
	 */
	public static void saveUser(Context context, UserInfo userInfo) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putLong("uid", userInfo.getUid());
		editor.putString("loginKey", userInfo.getLoginKey());
		editor.putString("name", userInfo.getName());
		editor.putString("head", userInfo.getHead());
		editor.putInt("gender", userInfo.getGender());
		editor.putInt("age", userInfo.getAge());
		editor.putString("birthday", userInfo.getBirthday());
		editor.putString("head_hd", userInfo.getHead_hd());
		editor.putInt("starSign", userInfo.getStarSign());
		editor.putString("about", userInfo.getAbout());
		editor.putLong("phone", userInfo.getPhone());
		editor.putInt("coin", userInfo.getCoin());
		editor.putInt("comment_notice", userInfo.getCommentNotice());
		editor.putInt("signinStatus", userInfo.getSignInStatus());
		// Stored as text, so getDouble can read it back rounded to two places.
		editor.putString("redPacketAmt", userInfo.getRedPacketAmt()+"");
		editor.putInt("hasRedpacket", userInfo.getHasRedPacket());
		editor.putInt("shop_point", userInfo.getShopPoint());
		editor.putString("shop_url", userInfo.getShopUrl());
		editor.commit();
	}

	/**
	 * Leaves uid, loginKey, phone, coin and the other non-profile keys as they were.
	 */
	public static void saveProfile(Context context, UserInfo userInfo) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("name", userInfo.getName());
		editor.putString("head", userInfo.getHead());
		editor.putInt("gender", userInfo.getGender());
		editor.putInt("age", userInfo.getAge());
		editor.putString("birthday", userInfo.getBirthday());
		editor.putString("head_hd", userInfo.getHead_hd());
		editor.putInt("starSign", userInfo.getStarSign());
		editor.putString("about", userInfo.getAbout());
		editor.putInt("comment_notice", userInfo.getCommentNotice());
		editor.commit();
	}
	
	/**
	 * Clears every key in the file, including the webp record and keys written by the generic
	 * helpers.
	 */
	public static void clearUser(Context context){
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}
	
	/**
	 * Returns null unless both webp_url and webp_name_content are non-blank; the bus content may
	 * still be empty.
	 */
	public static UserInfo2 getWebpInfo(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		String webpUrl = sp.getString("webp_url","");
		String nameContent = sp.getString("webp_name_content","");
		String busContent = sp.getString("webp_bus_content","");
		int times = sp.getInt("webp_time",0);
		if(!StringUtils.isBlank(webpUrl) && !StringUtils.isBlank(nameContent)){
			UserInfo2 webpInfo = new UserInfo2();
			webpInfo.setNameContent(nameContent);
			webpInfo.setBusContent(busContent);
			webpInfo.setWebpUrl(webpUrl);
			webpInfo.setWebpTime(times);

			// These three come from the user record keys, so saveUser and saveProfile change what
			// this returns.
			webpInfo.setHead(sp.getString("head",""));
			webpInfo.setUid(sp.getLong("uid",0));
			webpInfo.setName(sp.getString("name",""));
			return webpInfo;
		}else{
			return null;
		}
	}

	/**
	 * Writes only the four webp keys, and head, uid and name are left to the user record.
	 */
	public static void saveWebpInfo(Context context,UserInfo2 info){
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("webp_time", info.getWebpTime());
		editor.putString("webp_name_content", info.getNameContent());
		editor.putString("webp_bus_content", info.getBusContent());
		editor.putString("webp_url", info.getWebpUrl());
		editor.commit();
	}
}
