/*
 * Names the SharedPreferences keys for the stored app configuration. AppCnfPrefs implements this
 * interface, so saveAppCnf and clearAppCnf use the constants unqualified. Changing a string value
 * strands anything already saved under the old key.
 */
package app.core.base.data;

public interface AppCnfKeys {
	public static final String qqGroupKey = "qq_group";
	public static final String appIdKey = "app_id";
	public static final String thirdPayKey = "third_pay";
	public static final String htmlUrlKey = "html_url";
	public static final String payRefererKey = "pay_referer";
	public static final String httpApiKey = "http_api";
	public static final String appCntKey = "app_cnt";
	public static final String qqGroupAndroidKey = "qq_group_android";
	public static final String imUrlKey = "im_url";
	public static final String showShopKey = "show_shop";
	public static final String qqQrcodeKey = "qq_qrcode";
	public static final String appSecretKey = "app_secret";
	public static final String shareUrlKey = "share_url";
}
