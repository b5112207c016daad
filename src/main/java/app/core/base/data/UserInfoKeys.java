/*
 * Names SharedPreferences keys for user profile and session values. Each constant's string is the
 * key actually stored, and several differ from the constant's name: loginTokenKey is stored as
 * "loginKey" and userIdKey as "uid". Search stored data by the string, not the name.
 */
package app.core.base.data;

public interface UserInfoKeys {
	
	public static final String avatarHdKey = "head_hd";
	public static final String aboutKey = "about";
	public static final String redPacketAmtKey = "redPacketAmt";
	public static final String userIdKey = "uid";
	public static final String birthdayKey = "birthday";
	public static final String loginTypeKey = "loginType";
	public static final String loginTokenKey = "loginKey";
	public static final String everyDayInRedKey = "every_day_in_red";
	public static final String shopUrlKey = "shop_url";
	public static final String webpUrlKey = "webp_url";
	public static final String busOwnerUrlKey = "bus_owner_url";
	public static final String webpNameContentKey = "webp_name_content";
	public static final String signinStatusKey = "signinStatus";
	public static final String ageKey = "age";
	public static final String genderKey = "gender";
	public static final String youngKey = "young";
	public static final String hasRedpacketKey = "hasRedpacket";
	public static final String webpBusContentKey = "webp_bus_content";
	public static final String phoneKey = "phone";
	public static final String starSignKey = "starSign";
	public static final String coinKey = "coin";
	public static final String webpTimeKey = "webp_time";
	public static final String jewelKey = "jewel";
	/**
	 * This is a separate key from avatarHdKey, whose "head_hd" only shares this prefix.
	 */
	public static final String avatarKey = "head";
	public static final String commentNoticeKey = "comment_notice";
	public static final String busOwnerTitleKey = "bus_owner_title";
	public static final String shopPointKey = "shop_point";
	public static final String nameKey = "name";
	public static final String passwordKey = "password";
	

}
