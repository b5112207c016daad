/*
 * Names the SharedPreferences keys for app settings. BannerPrefs implements this interface and
 * uses the adv-prefixed keys in its "_app" file. There, advTimeKey and advTargetKey hold ints, and
 * the text banner keys hold strings. Each getter must match the type a key was written with.
 */
package app.core.base.data;

public interface AppSettingKeys {

	public static final String loginTimeKey = "login_time";
	public static final String isMusicKey = "isMusic";
	public static final String appCodeKey = "appcode";
	public static final String aboutUsWxIdTagKey = "about_us_wx_id_tag";
	public static final String aboutUsQrcodeDescribeKey = "about_us_qrcode_describe";
	public static final String deviceTokenKey = "device_token";
	public static final String aboutUsQrcodeKey = "about_us_qrcode";
	public static final String roomTipKey = "room_tip";
	/**
	 * loadBanner falls back to 5 only when this key is absent, but clearBanner writes 0, so a
	 * cleared banner reads back 0, not 5.
	 */
	public static final String advTimeKey = "adv_time";
	public static final String signInTimeKey = "sign_in_time";
	public static final String packageRedPointKey = "package_red_point";
	public static final String aboutWxIdNameKey = "about_wx_id_name";
	/**
	 * Stored as a long, so reading it with getInt throws ClassCastException.
	 */
	public static final String advTargetIdKey = "adv_target_id";
	public static final String aboutUsWxIdKey = "about_us_wx_id";
	public static final String aboutUsDescribeKey = "about_us_describe";
	public static final String advUrlKey = "adv_url";
	/**
	 * loadBanner returns null when this value is blank, so this key alone decides whether a stored
	 * banner is reported.
	 */
	public static final String advImageKey = "adv_image";
	public static final String isSoundKey = "isSound";
	public static final String signIdKey = "sign_id";
	public static final String advNameKey = "adv_name";
	public static final String bgmUrlKey = "bgm_url";
	public static final String showGetCoinImgKey = "show_get_coin_img";
	public static final String channelKey = "channel";
	public static final String advShareCodeKey = "adv_share_code";
	public static final String versionKey = "version";
	public static final String systemMessageCountKey = "system_message_count";
	public static final String imeiKey = "imei";
	public static final String requestTimeKey = "request_time";
	public static final String keywordUpdateTimeKey = "keyword_update_time";
	public static final String firstRechargeTimeKey = "first_recharge_time";
	public static final String aboutUsVersionKey = "about_us_version";
	/**
	 * An int; loadBanner defaults it to 0, the same value clearBanner writes.
	 */
	public static final String advTargetKey = "adv_target";
	public static final String aboutQrcodeKey = "about_qrcode";
	public static final String aboutWxNameKey = "about_wx_name";
	public static final String busTypeTipKey = "bus_type_tip";

	
}
