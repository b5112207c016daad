/*
 * Per-user settings kept in a SharedPreferences file whose name is the user id plus "_config". The
 * id comes from the UserPrefs key "uid" at construction, defaulting to 0, which gives "0_config",
 * and setUid can replace it. Every getter and setter opens the file by the current name, so
 * changing the id switches the file for later calls. Writes use commit, which blocks until the
 * data is stored.
 */
package app.core.base.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * <p>描述：用户配置</p>
 */
public class UserConfig {

	private Context context;
	private String uid;
	private String prefsName;

	public UserConfig(Context ctx) {
		context = ctx;
		// The stored long becomes text, so uid 42 gives the file "42_config".
		uid = "" + UserPrefs.getLong(ctx, "uid", 0);
		prefsName = uid + "_config";
	}


	public boolean getBoolean(String key, boolean defVal) {
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		return sp.getBoolean(key, defVal);
	}

	public void putBoolean(String key, boolean val) {
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean(key, val);
		editor.commit();
	}


	public void putString(String key, String val) {
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString(key, val);
		editor.commit();
	}




	public int getInt(String key, int defVal){
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		return sp.getInt(key, defVal);
	}

	/**
	 * Only the name changes; settings saved under the old id stay in their old file.
	 */
	public void setUid(String uid) {
		this.uid = uid;
		prefsName = uid + "_config";
	}

	/**
	 * Wipes only the current user's file.
	 */
	public void clear() {
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}


	public String getUid() {
		return uid;
	}


	public String getString(String key, String defVal) {
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		return sp.getString(key, defVal);
	}

	public void putInt(String key, int val){
		SharedPreferences sp = context.getSharedPreferences(prefsName,
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(key, val);
		editor.commit();
	}
}
