/*
 * Turns the raw HTTP body of one API call into typed objects and hands them to a RequestCallback.
 * The constructor records the request code, listener, context and URL, then builds an HttpRequest
 * with this object as its handler, so the network layer later calls onResponse or onError.
 * onResponse reads the body as a JSON object, checks its "state" flag, and switches on requestCode
 * to an inline listener call or one of the private parse methods. Each parse method collects its
 * results in its own try block and then makes exactly one call, either onSuccess or onFailure. A
 * few codes also write coin, sign-in or config values into UserPrefs or BannerPrefs as a side
 * effect.
 */
package app.core.common.api.request;

import app.common.core.util.StringUtils;
import app.core.common.net.api.RequestCallback;
import app.core.base.data.BannerPrefs;
import app.core.base.data.UserPrefs;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import app.module.views.ActivityItem;

import android.content.Context;

import com.module.common.base.CommonApplication;
import com.module.old.bean.AppealInfo;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.CatchDollRecordInfo;
import com.module.old.bean.ColumnInfo;
import app.core.base.model.BusInfo2;
import com.module.old.bean.DollInfo;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.DollOtherInfo;
import com.module.old.bean.DollSucceRes;
import com.module.old.bean.ExpressInfo;
import com.module.old.bean.InviteCodeInfo;
import com.module.old.bean.InviteRedPacket;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.bean.InviteRewardMine;
import com.module.old.bean.InviteSituationInfo;
import com.module.old.bean.MyRedPacketInfo;
import com.module.old.bean.OpenRedInfo;
import com.module.old.bean.RankInfo;
import com.module.old.bean.RedRecordInfo;
import com.module.old.bean.StoreInfo;
import com.module.old.bean.TabInfo;
import com.module.old.bean.UserAddressInfo;
import com.module.old.bean.UserInfo;
import com.app.common.config.VersionInfo2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponseHandler2 extends ApiRequest {
	/**
	 * Handed to the HttpRequest built in the constructor.
	 */
	public Context context;
	public ApiResponseHandler2(Context context, RequestCallback listener,
                               String url, int type) {
		// Every field is assigned before the HttpRequest is built, because the request gets this
		// object as its callback target, and the callbacks read requestCode and listener.
		this.requestCode = type;
		this.listener = listener;
		this.context = context;
		this.url = url;
		request = new HttpRequest(url, this,context);
	}

	@Override
	public void onError(String msg) throws IOException {
		// The superclass handles the error first. The listener then gets the same message in both
		// text slots, with 0 as the failure code and 0 in both trailing ints.
		super.onError(msg);
		listener.onFailure(msg, msg, 0, requestCode,
				0,0);
	}

	@Override
	public void onResponse(InputStream in) throws IOException {
		try {
			// The whole stream is read into one string before parsing, so a body that is not a
			// single JSON object throws here and ends up in the generic catch below.
			String response = StreamUtils.readStreamToString(in);
			JSONObject obj = new JSONObject(response);
			// getBoolean throws when "state" is missing or is not a boolean. In that case the
			// generic failure is reported, not the server's "msg".
			if (obj.getBoolean("state")) {
				switch (requestCode) {
				case 1101:
					// The six config sections arrive as text. optString turns a missing key into
					// the default, and parseVersionAndConfig skips any section that is blank.
					parseVersionAndConfig(obj.optString("versionInfo", ""),
							obj.optString("bootimgInfoList", ""),
							obj.optString("adJump", ""),
							obj.optString("aboutInfo", ""),
							obj.optString("aboutUs", ""), obj.optString("bgmUrl",""));
					break;
				case 1102:
					// The inherited resultType field fills all three trailing int slots here,
					// unlike most other cases, which pass zeros.
					listener.onSuccess(obj.optString("result", ""), null, null,
							null, requestCode, resultType, resultType,resultType);
					break;
				case 1104:
					// Codes 1104 and 1110 share the home-page parser, so both expect a required
					// "banners" array.
					parseHomeData(obj);
					break;
				case 1105:
					// Codes 1105, 1106 and 1543 all use the ranking-list parser.
					parseRankList(obj);
					break;
				case 1106:
					parseRankList(obj);
					break;
				case 1107:
					parseRank(obj);
					break;
				case 1108:
					// Codes 1108, 1109 and 1540 all use the same device-list parser.
					parseDeviceList(obj);
					break;
				case 1109:
					parseDeviceList(obj);
					break;
				case 1110:
					parseHomeData(obj);
					break;
				case 1147:
					parseWords(obj);
					break;
				case 1160:
					parseAwards(obj);
					break;
				case 1161:
					parseAward(obj);
					break;
				case 1169:
				case 1170:
					// The integer "result" (0 when absent) is autoboxed into the first object
					// slot, not passed in an int slot.
					listener.onSuccess(obj.optInt("result",0), null, null,
							null, requestCode, 0, 0,0);
					break;
				case 1500:
					// Codes 1500 to 1503 share parseDollList, which also passes the response's
					// "size" in the seventh slot.
					parseDollList(obj);
					break;
				case 1501:
					parseDollList(obj);
					break;
				case 1502:
					parseDollList(obj);
					break;
				case 1503:
					parseDollList(obj);
					break;
				case 1504:
					parseDollRecords(obj);
					break;
				case 1505:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, 0, 0,0);
					break;
				case 1506:
					// isNull is true both when "appealInfo" is absent and when it is JSON null.
					// Either way the listener gets onSuccess with all four object slots null, not
					// a failure.
					if (obj.isNull("appealInfo")) {
						listener.onSuccess(null, null, null, null, requestCode,
								0, 0,0);
					} else {
						JSONObject appObj = obj.getJSONObject("appealInfo");
						AppealInfo appealInfo = new AppealInfo();
						appealInfo.parseInfo(appObj);
						listener.onSuccess(appealInfo, null, null, null,
								requestCode, 0, 0,0);
					}
					break;
				case 1507:
					// Despite the parser's name, this code produces a UserInfo built from the
					// "dollSizeInfo" object.
					parseDollSizeInfo(obj);
					break;
				case 1508:
					// parseDollDetail fills the first, second and fourth object slots and leaves
					// the third null.
					parseDollDetail(obj);
					break;
				case 1509:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, 0, 0,0);
					break;
				case 1510:
					parseDollItems(obj);
					break;
				case 1511:
					parseAddress(obj);
					break;
				case 1512:
					// The only path that forwards the inherited extra field, in the last int slot.
					parseCoinPostage(obj);
					break;
				case 1514:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, 0, 0,0);
					break;
				case 1515:
					parseAddressList(obj);
					break;
				case 1516:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, 0, 0,0);
					break;
				case 1519:
					parseInviteCode(obj);
					break;
				case 1520: {
					// add the returned coins to the stored balance
					int coin = UserPrefs.getInt(
							CommonApplication.getInstance(),"coin", 0);
					coin += obj.optInt("data", 0);
					UserPrefs.putInt(
							CommonApplication.getInstance(), "coin", coin);
					listener.onSuccess(obj.optString("msg", ""), null,
							null,null, requestCode,
							0, 0,0);
					break;
				}
				case 1521: {
					// Same balance update as code 1520. For example, a stored coin of 100 and
					// "data" of 30 store 130, and a missing "data" adds 0 and leaves the balance
					// unchanged.
					int coin = UserPrefs.getInt(
							CommonApplication.getInstance(),"coin", 0);
					coin += obj.optInt("data", 0);
					UserPrefs.putInt(
							CommonApplication.getInstance(), "coin", coin);
					listener.onSuccess(obj.optString("msg", ""), null,
							null,null, requestCode,
							0, 0,0);
					break;
				}
				case 1522:
					// Fills all four object slots: the caller's own reward info, the invite list,
					// the success list and an optional share code.
					parseInviteReward(obj);
					break;
				case 1523: {
					// A third code with the identical read-add-write of the "coin" preference
					// followed by a "msg" success callback.
					int coin = UserPrefs.getInt(
							CommonApplication.getInstance(),"coin", 0);
					coin += obj.optInt("data", 0);
					UserPrefs.putInt(
							CommonApplication.getInstance(), "coin", coin);
					listener.onSuccess(obj.optString("msg", ""), null,
							null,null, requestCode,
							0, 0,0);
					break;
				}
				case 1524:
					parseExpressList(obj);
					break;
				case 1525:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, 0, 0,0);
					break;
				case 1526:
					parseTabs(obj);
					break;
				case 1527:
					parseRedPacket(obj);
					break;
				case 1528:
					parseInviteRedPackets(obj);
					break;
				case 1529:
					parseOpenRed(obj);
					break;
				case 1530:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, resultType, 0,0);
					break;
				case 1531:
					// Both strings default to empty when absent, so the listener never sees null
					// in these two slots.
					listener.onSuccess(obj.optString("inviteImg", ""),
							obj.optString("shareCode", ""), null, null,
							requestCode, resultType, 0,0);
					break;
				case 1533:
					// The whole response object is passed through unparsed, so the listener has to
					// read its fields itself.
					listener.onSuccess(obj, null, null, null,
							requestCode, resultType, 0,0);
					break;
				case 1534:
					listener.onSuccess(obj.optString("content", ""), null, null,
							null, requestCode, resultType, 0,0);
					break;
				case 1535:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, resultType, 0,0);
					break;
				case 1536:
					parseRedRecords(obj);
					break;
				case 1537:
					parseInviteSituation(obj);
					break;
				case 1538:
					// Codes 1529 and 1538 both parse the top-level object into an OpenRedInfo.
					parseOpenRed(obj);
					break;
				case 1539:
					// Codes 1539 and 1542 both parse an optional "banners" array.
					parseBanners(obj);
					break;
				case 1540:
					parseDeviceList(obj);
					break;
				case 1541:
					parseDeviceWords(obj);
					break;
				case 1542:
					parseBanners(obj);
					break;
				case 1543:
					parseRankList(obj);
					break;
				case 1544:
					parseStoreList(obj);
					break;
				case 1545:
					// When "coin" is absent or JSON null the sixth slot is 0. Otherwise it carries
					// the coin value, for example 250.
					if (obj.isNull("coin")) {
						listener.onSuccess(obj.optString("msg", ""), null,
								null, null, requestCode, 0, 0,0);
					} else {
						listener.onSuccess(obj.optString("msg", ""), null,
								null, null, requestCode, obj.optInt("coin", 0),
								0,0);
					}
					break;
				case 1546:
					parseDollOrders(obj);
					break;
				case 1547:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, resultType, 0,0);
					break;
				case 1548:
					listener.onSuccess(obj.optString("msg", ""), null, null,
							null, requestCode, resultType, 0,0);
					break;

				default:
					// Unlisted request codes fall through silently, so their listener receives
					// neither onSuccess nor onFailure.
					break;
				}
			} else {
				// This local variable shadows the inherited resultType field. It carries the
				// server's "result" value (0 when absent) as the failure code, next to the
				// server's "msg".
				int resultType = obj.optInt("result", 0);
				listener.onFailure(obj.optString("msg", ""), null, resultType,
						requestCode, 0,0);
			}
		} catch (Exception e) {
			// Reached for any exception in reading, parsing or dispatching. It reports the fixed
			// failure text in both message slots with code 0.
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
		}
	}
	/**
	 * Builds a StoreInfo list from the optional "busOwnerItems" array; a missing or null array
	 * yields an empty list. The rules title and URL go in the second and third slots, each
	 * defaulting to an empty string.
	 */
	private void parseStoreList(JSONObject obj) {
		List<StoreInfo> tabs = new ArrayList<StoreInfo>();
		try {
			if(!obj.isNull("busOwnerItems")){
				JSONArray array = obj.getJSONArray("busOwnerItems");
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject storeObj = array.getJSONObject(i);
					StoreInfo detailInfo = new StoreInfo();
					detailInfo.parseInfo(storeObj);
					tabs.add(detailInfo);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			// The early return guarantees onSuccess is never sent after a parse failure. Every
			// parse method with a catch like this follows the same rule.
			return;
		}
		listener.onSuccess(tabs, obj.optString("rulesTitle",""), obj.optString("rulesUrl",""), null, requestCode, resultType, 0,0);
	}

	/**
	 * Parses the optional "list" array into DollOrderInfo items. A missing array gives an empty
	 * list, not a failure.
	 */
	private void parseDollOrders(JSONObject obj) {
		List<DollOrderInfo> tabs = new ArrayList<DollOrderInfo>();
		try {
			if(!obj.isNull("list")){
				JSONArray array = obj.getJSONArray("list");
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject dollObj = array.getJSONObject(i);
					DollOrderInfo detailInfo = new DollOrderInfo();
					detailInfo.parseInfo(dollObj);
					tabs.add(detailInfo);
				}

			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(tabs, null, null, null, requestCode, resultType, 0,0);
	}
	/**
	 * Turns the "awards" array into ActivityItem objects and passes the sign-in status separately.
	 */
	private void parseAwards(JSONObject obj) {
		List<ActivityItem> tabs = new ArrayList<ActivityItem>();
		try {
			if (!obj.isNull("awards")) {
				JSONArray array = obj.getJSONArray("awards");
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject detailObj = array.getJSONObject(i);
					ActivityItem detailInfo = new ActivityItem();
					detailInfo.parseFromJson(detailObj);
					// only the first award carries the description and draw count
					if (i == 0) {
						detailInfo.setPlayingDesc(obj.optString("playingDesc",
								""));
						detailInfo.setDrawTimes(obj.optInt("times", 0));
					}
					tabs.add(detailInfo);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		// Stored after the loop. A missing "id" stores 0.
		BannerPrefs.putLong(
				CommonApplication.getInstance(), "sign_id",
				obj.optLong("id", 0));
		// "signinStatus" defaults to -1, not 0, when absent, so the listener can tell a missing
		// status from a zero one.
		listener.onSuccess(tabs, null, null, null, requestCode, resultType,
				obj.optInt("signinStatus", -1), 0);
	}

	/**
	 * "dollList" is required here. getJSONArray throws when it is missing, which reports a failure
	 * instead of an empty list.
	 */
	private void parseDollItems(JSONObject obj) {
		List<DollInfo> tabs = new ArrayList<DollInfo>();
		try {
			JSONArray array = obj.getJSONArray("dollList");
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject dollObj = array.getJSONObject(i);
				DollInfo detailInfo = new DollInfo();
				detailInfo.parseInfo(dollObj);
				tabs.add(detailInfo);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(tabs, null, null, null, requestCode, resultType, 0,0);
	}

	/**
	 * The parsing is the same as in parseDollItems; the only difference is that "size" goes in the
	 * seventh slot, defaulting to 0.
	 */
	private void parseDollList(JSONObject obj) {
		List<DollInfo> tabs = new ArrayList<DollInfo>();
		try {
			JSONArray array = obj.getJSONArray("dollList");
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject dollObj = array.getJSONObject(i);
				DollInfo detailInfo = new DollInfo();
				detailInfo.parseInfo(dollObj);
				tabs.add(detailInfo);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(tabs, null, null, null, requestCode, resultType,
				obj.optInt("size", 0),0);
	}

	/**
	 * "records" is required. An empty array yields an empty list and onSuccess, but a missing one
	 * yields onFailure.
	 */
	private void parseRedRecords(JSONObject obj) {
		List<RedRecordInfo> redRecords = new ArrayList<RedRecordInfo>();
		try {
			JSONArray array = obj.getJSONArray("records");
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject redObj = array.getJSONObject(i);
				RedRecordInfo redInfo = new RedRecordInfo();
				redInfo.parseInfo(redObj);
				redRecords.add(redInfo);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(redRecords, null, null, null, requestCode,
				resultType, 0,0);
	}
	/**
	 * The invite code is parsed straight from the top-level response object, not from a nested
	 * key.
	 */
	private void parseInviteCode(JSONObject obj) {
		InviteCodeInfo info = new InviteCodeInfo();
		try {
			info.parseInfo(obj);
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(info, null, null, null, requestCode,
				resultType, 0,0);
	}
	/**
	 * Like parseInviteCode, this reads the top-level object into a single info bean.
	 */
	private void parseInviteSituation(JSONObject obj) {
		InviteSituationInfo info = new InviteSituationInfo();
		try {
			info.parseInfo(obj);
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(info, null, null, null, requestCode,
				resultType, 0,0);
	}
	/**
	 * Collects three results from one response: the caller's own reward info, parsed from the
	 * top-level object, plus two independent item lists.
	 */
	private void parseInviteReward(JSONObject obj) {
		InviteRewardMine mineInfo = new InviteRewardMine();
		List<InviteRewardInfo> rewardList = new ArrayList<InviteRewardInfo>();
		List<InviteRewardInfo> successList = new ArrayList<InviteRewardInfo>();
		try {
			mineInfo.parseInfo(obj);
			// Both arrays are optional and are parsed with the same bean type. A missing array
			// leaves its list empty, and the other one is still filled.
			if(!obj.isNull("inviteList")){
				JSONArray array = obj.getJSONArray("inviteList");
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject expObj = array.getJSONObject(i);
					InviteRewardInfo redInfo = new InviteRewardInfo();
					redInfo.parseInfo(expObj);
					rewardList.add(redInfo);
				}
			}
			if(!obj.isNull("successList")){
				JSONArray array = obj.getJSONArray("successList");
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject expObj = array.getJSONObject(i);
					InviteRewardInfo redInfo = new InviteRewardInfo();
					redInfo.parseInfo(expObj);
					successList.add(redInfo);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}

		// The share code slot is null when "shareCode" is absent or JSON null, and otherwise holds
		// its string value.
		listener.onSuccess(mineInfo, rewardList, successList, obj.isNull("shareCode")?null:obj.optString("shareCode",""),
				requestCode, resultType, 0,0);
	}
	/**
	 * "logisticsInfos" is optional, so a shipment with no tracking entries still succeeds with an
	 * empty list.
	 */
	private void parseExpressList(JSONObject obj) {
		List<ExpressInfo> expressList = new ArrayList<ExpressInfo>();
		try {
			if(!obj.isNull("logisticsInfos")){
				JSONArray array = obj.getJSONArray("logisticsInfos");
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject expObj = array.getJSONObject(i);
					ExpressInfo redInfo = new ExpressInfo();
					redInfo.parseInfo(expObj);
					expressList.add(redInfo);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(expressList, null, null, null, requestCode,
				resultType, 0,0);
	}

	private void parseRedPacket(JSONObject obj) {
		MyRedPacketInfo redPacket = new MyRedPacketInfo();
		try {
			// "myRedpacketInfo" must be a nested object, since getJSONObject throws otherwise. The
			// top-level "coin" then goes in the sixth slot.
			redPacket.parseInfo(obj.getJSONObject("myRedpacketInfo"));
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(redPacket, null, null, null, requestCode,obj.optInt("coin", 0), 0,0);
	}

	/**
	 * "inviteRedpacks" is required. Three extra values travel with the list: "isOverNum" as a
	 * Boolean in the second slot, "score" in the sixth and "maxSize" in the seventh, each
	 * defaulting to false or 0.
	 */
	private void parseInviteRedPackets(JSONObject obj) {
		List<InviteRedPacket> redList = new ArrayList<InviteRedPacket>();
		try {
			JSONArray array = obj.getJSONArray("inviteRedpacks");
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject redObj = array.getJSONObject(i);
				InviteRedPacket info = new InviteRedPacket();
				info.parseInfo(redObj);
				redList.add(info);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(redList, obj.optBoolean("isOverNum", false), null,
				null, requestCode, obj.optInt("score", 0),
				obj.optInt("maxSize", 0),0);
	}

	/**
	 * Used by both codes 1529 and 1538. The whole response object is handed to
	 * OpenRedInfo.parseInfo.
	 */
	private void parseOpenRed(JSONObject obj) {
		OpenRedInfo redInfo = new OpenRedInfo();
		try {
			redInfo.parseInfo(obj);
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(redInfo, null, null, null, requestCode, resultType, 0,0);
	}

	private void parseAward(JSONObject obj) {
		ActivityItem tabs = null;
		try {
			// optJSONObject returns null when "awardInfo" is absent or is not an object, so the
			// listener then gets a null item instead of a failure.
			JSONObject itemObj = obj.optJSONObject("awardInfo");
			if (itemObj != null) {
				tabs = new ActivityItem();
				tabs.parseFromJson(itemObj);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(tabs, null, null, null, requestCode, resultType, 0,0);
	}

	/**
	 * Both values default to 0 when absent. The coin count is boxed into the first slot, and the
	 * postage goes in the sixth int slot ahead of resultType.
	 */
	private void parseCoinPostage(JSONObject obj) {
		int coin = 0, postage = 0;
		try {
			coin = obj.optInt("coin", 0);
			postage = obj.optInt("postageRMB", 0);
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(coin, null, null, null, requestCode, postage,
				resultType, (Integer) extra);
	}

	/**
	 * The address stays null when "addressInfo" is absent or null, so callers must handle a null
	 * first slot as "no address".
	 */
	private void parseAddress(JSONObject obj) {
		UserAddressInfo addrInfo = null;
		try {
			if (!obj.isNull("addressInfo")) {
				addrInfo = new UserAddressInfo();
				addrInfo.parseInfo(obj.getJSONObject("addressInfo"));
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(addrInfo, null, null, null, requestCode, resultType, 0,0);
	}

	/**
	 * "addressInfos" is required. Each element must be an object, and one bad element fails the
	 * whole call, with nothing partially delivered.
	 */
	private void parseAddressList(JSONObject obj) {
		List<UserAddressInfo> addresses = new ArrayList<UserAddressInfo>();
		try {
			JSONArray array = obj.getJSONArray("addressInfos");
			for (int i = 0; i < array.length(); i++) {
				UserAddressInfo addr = new UserAddressInfo();
				addr.parseInfo(array.getJSONObject(i));
				addresses.add(addr);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(addresses, null, null, null, requestCode,
				resultType, 0,0);
	}

	/**
	 * Both "dollList" and "userInfo" are required.
	 */
	private void parseRank(JSONObject obj) {
		// The owner rank is parsed only after every doll entry, so a bad "dollList" element skips
		// it and reports failure.
		List<DollInfo> dollInfos = new ArrayList<DollInfo>();
		RankInfo ownerRank = new RankInfo();
		try {
			JSONArray array = obj.getJSONArray("dollList");
			for (int i = 0; i < array.length(); i++) {
				DollInfo info = new DollInfo();
				info.parseInfo(array.getJSONObject(i));
				dollInfos.add(info);
			}
			ownerRank.parseInfo(obj.getJSONObject("userInfo"));
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(dollInfos, ownerRank, null, null, requestCode,
				resultType, 0,0);
	}

	/**
	 * The records are parsed into DollInfo beans, not CatchDollRecordInfo as on the home page.
	 */
	private void parseDollRecords(JSONObject obj) {
		List<DollInfo> dollInfos = new ArrayList<DollInfo>();
		try {
			JSONArray array = obj.getJSONArray("records");
			for (int i = 0; i < array.length(); i++) {
				DollInfo info = new DollInfo();
				info.parseInfo(array.getJSONObject(i));
				dollInfos.add(info);
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(dollInfos, null, null, null, requestCode,
				resultType, 0,0);
	}

	/**
	 * "dollDetail" is required, and "dollSucceRes" is optional (null when absent). The extra
	 * DollOtherInfo is parsed from the whole response object, so it reads its fields from the top
	 * level.
	 */
	private void parseDollDetail(JSONObject obj) {
		DollInfo info = new DollInfo();
		DollSucceRes succRes = null;
		DollOtherInfo dollOtherInfo = new DollOtherInfo();
		try {
			info.parseInfo(obj.getJSONObject("dollDetail"));
			if (!obj.isNull("dollSucceRes")) {
				succRes = new DollSucceRes();
				succRes.paseInfo(obj.getJSONObject("dollSucceRes"));
			}
			dollOtherInfo.parseInfo(obj);
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(info, dollOtherInfo, null, succRes, requestCode,
				resultType, 0,0);
	}

	private void parseDollSizeInfo(JSONObject obj) {
		UserInfo ui = new UserInfo();
		try {
			// Only these four fields are copied. Missing ones default to an empty string or 0, but
			// a missing "dollSizeInfo" object fails the call.
			JSONObject detailObj = obj.getJSONObject("dollSizeInfo");
			ui.setName(detailObj.optString("name", ""));
			ui.setUid(detailObj.optLong("uid", 0));
			ui.setHead(detailObj.optString("head", ""));
			ui.setSize(detailObj.optInt("size", 0));
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}

		// The share code is null when it is absent or JSON null, the same convention as in
		// parseInviteReward.
		listener.onSuccess(ui, obj.isNull("shareCode")?null:obj.optString("shareCode",""), null, null, requestCode, resultType, 0,0);
	}

	/**
	 * Devices are built with BusInfo2.fromJson from the optional "list" array, and an absent list
	 * yields an empty result.
	 */
	private void parseDeviceList(JSONObject obj) {
		List<BusInfo2> dollInfos = new ArrayList<BusInfo2>();
		try {
			if (!obj.isNull("list")) {
				JSONArray array = obj.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					BusInfo2 device = new BusInfo2();
					device.fromJson(array.getJSONObject(i));
					dollInfos.add(device);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(dollInfos, null, null, null, requestCode,
				resultType, 0,0);
	}

	/**
	 * "list" and "words" are each optional.
	 */
	private void parseDeviceWords(JSONObject obj) {
		// The device list goes in the first slot and the plain-string words in the second; either
		// one may be empty.
		List<String> histories = new ArrayList<String>();
		List<BusInfo2> deviceList = new ArrayList<BusInfo2>();
		try {
			if (!obj.isNull("list")) {
				JSONArray array = obj.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					BusInfo2 device = new BusInfo2();
					device.fromJson(array.getJSONObject(i));
					deviceList.add(device);
				}
			}
			if (!obj.isNull("words")) {
				JSONArray array = obj.getJSONArray("words");
				for (int i = 0; i < array.length(); i++) {
					// getString requires every "words" entry to be present. One non-convertible
					// entry sends the whole call to onFailure.
					histories.add(array.getString(i));
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(deviceList, histories, null, null, requestCode,
				resultType, 0,0);
	}

	/**
	 * "banners" is required while "records" and "icons" are optional. The three lists fill the
	 * first three slots, and all the int slots are 0 instead of resultType.
	 */
	private void parseHomeData(JSONObject obj) {
		List<BannerInfo> banners = new ArrayList<BannerInfo>();
		List<CatchDollRecordInfo> records = new ArrayList<CatchDollRecordInfo>();
		List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		try {
			JSONArray bannerArray = obj.getJSONArray("banners");
			for (int i = 0; i < bannerArray.length(); i++) {
				BannerInfo info = new BannerInfo();
				info.parseInfo(bannerArray.getJSONObject(i));
				banners.add(info);
			}
			if (!obj.isNull("records")) {
				JSONArray recordArray = obj.getJSONArray("records");
				for (int i = 0; i < recordArray.length(); i++) {
					CatchDollRecordInfo record = new CatchDollRecordInfo();
					record.parseInfo(recordArray.getJSONObject(i));
					records.add(record);
				}
			}
			if (!obj.isNull("icons")) {
				JSONArray iconArray = obj.getJSONArray("icons");
				for (int i = 0; i < iconArray.length(); i++) {
					ColumnInfo column = new ColumnInfo();
					column.parseInfo(iconArray.getJSONObject(i));
					columns.add(column);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(banners, records, columns, null, requestCode, 0, 0,0);
	}

	/**
	 * Tab categories come from the optional "classifyList" array, and an empty list is still a
	 * success.
	 */
	private void parseTabs(JSONObject obj) {
		List<TabInfo> tabs = new ArrayList<TabInfo>();
		try {
			if (!obj.isNull("classifyList")) {
				JSONArray array = obj.getJSONArray("classifyList");
				for (int i = 0; i < array.length(); i++) {
					JSONObject detailObj = array.getJSONObject(i);
					TabInfo detailInfo = new TabInfo();
					detailInfo.parseInfo(detailObj);
					tabs.add(detailInfo);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(tabs, null, null, null, requestCode, resultType, 0,0);
	}

	/**
	 * "rankingItems" is required. ownerRank is always a RankInfo object, left unparsed when
	 * "selfRankingInfo" is absent, so the second slot is never null.
	 */
	private void parseRankList(JSONObject obj) {
		List<RankInfo> ranks = new ArrayList<RankInfo>();
		RankInfo ownerRank = new RankInfo();
		try {
			JSONArray array = obj.getJSONArray("rankingItems");
			for (int i = 0; i < array.length(); i++) {
				RankInfo rankInfo = new RankInfo();
				rankInfo.parseInfo(array.getJSONObject(i));
				ranks.add(rankInfo);
			}
			if (!obj.isNull("selfRankingInfo")) {
				ownerRank.parseInfo(obj.getJSONObject("selfRankingInfo"));
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(ranks, ownerRank, null, null, requestCode,
				resultType, 0,0);
	}

	/**
	 * Unlike the home-page parser, this one treats "banners" as optional and returns an empty list
	 * when it is missing.
	 */
	private void parseBanners(JSONObject obj) {
		List<BannerInfo> banners = new ArrayList<BannerInfo>();
		try {
			if (!obj.isNull("banners")) {
				JSONArray array = obj.getJSONArray("banners");
				for (int i = 0; i < array.length(); i++) {
					JSONObject bannerObj = array.getJSONObject(i);
					BannerInfo bannerInfo = new BannerInfo();
					bannerInfo.parseInfo(bannerObj);
					banners.add(bannerInfo);
				}
			}
		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		listener.onSuccess(banners, null, null, null, requestCode, resultType, 0,0);
	}

	private void parseWords(JSONObject obj) {
		try {
			// The branch depends on the inherited resultType field, not on the response. Mode 0
			// returns the added and deleted word lists, and any other value returns only the added
			// words.
			if (resultType == 0) {
				List<String> delWordIds = new ArrayList<String>();
				List<String> addWordIds = new ArrayList<String>();
				// Each value is read as text with optString and reparsed with new JSONArray. For
				// example, addWords holding ["a","b"] yields the list a, b, and a blank value
				// yields an empty list.
				String addWords = obj.optString("addWords", "");
				if (!StringUtils.isBlank(addWords)) {
					JSONArray array = new JSONArray(addWords);
					for (int i = 0; i < array.length(); i++) {
						addWordIds.add(array.getString(i));
					}
				}
				String delWords = obj.optString("delWords", "");
				if (!StringUtils.isBlank(delWords)) {
					JSONArray array = new JSONArray(delWords);
					for (int i = 0; i < array.length(); i++) {
						delWordIds.add(array.getString(i));
					}
				}
				listener.onSuccess(addWordIds, delWordIds, null, null,
						requestCode, resultType, 0,0);
			} else {
				List<String> words = new ArrayList<String>();
				String addWords = obj.optString("addWords", "");
				if (!StringUtils.isBlank(addWords)) {
					JSONArray array = new JSONArray(addWords);
					for (int i = 0; i < array.length(); i++) {
						words.add(array.getString(i));
					}
				}
				// In this branch "delWords" is ignored entirely and the second slot is null.
				listener.onSuccess(words, null, null, null, requestCode,
						resultType, 0,0);
			}
		} catch (Exception e) {
			// There is no return after this call because the method ends here, and both listener
			// calls happen inside the try block.
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
		}
	}

	/**
	 * Each argument is JSON text taken from one response field, and a blank argument skips its
	 * section. The version and ad-jump sections become VersionInfo2 objects, the boot-image list
	 * becomes BannerInfo items, and the two about sections are written to BannerPrefs.
	 */
	private void parseVersionAndConfig(String jsonVersion,
			String jsonImageConfig, String adt, String wx, String aboutUs,String bgm) {
		VersionInfo2 info = null;
		List<BannerInfo> infoList = new ArrayList<BannerInfo>();
		VersionInfo2 advJumpInfo = null;
		try {
			if (!StringUtils.isBlank(jsonVersion)) {
				JSONObject obj = new JSONObject(jsonVersion);
				info = new VersionInfo2();
				info.parseUpdateInfo(obj);
			}
			if (!StringUtils.isBlank(jsonImageConfig)) {
				JSONArray array = new JSONArray(jsonImageConfig);
				for (int i = 0, size = array.length(); i < size; i++) {
					JSONObject obj = array.getJSONObject(i);
					BannerInfo bi = new BannerInfo();
					bi.parseInfo(obj);
					// Each boot image stays 5 by default unless "stayTime" is given. Entries with
					// a blank image URL are dropped, so three entries with one blank URL give a
					// list of two.
					bi.setStayTime(obj.optInt("stayTime", 5));
					if (!StringUtils.isBlank(bi.getImgUrl())) {
						infoList.add(bi);
					}
				}
			}
			if (!StringUtils.isBlank(adt)) {
				JSONObject obj = new JSONObject(adt);
				advJumpInfo = new VersionInfo2();
				// The same VersionInfo2 type is reused here, filled through parseLocationInfo
				// rather than parseUpdateInfo.
				advJumpInfo.parseLocationInfo(obj);
			}
			if (!StringUtils.isBlank(wx)) {
				JSONObject obj = new JSONObject(wx);
				// Preference writes happen while parsing goes on. If a later section is malformed,
				// these values stay stored even though onFailure is reported.
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_qrcode",
						obj.optString("qrcode", ""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_wx_name",
						obj.optString("name", ""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_wx_id_name", obj.optString("id", ""));
			}
			if (!StringUtils.isBlank(aboutUs)) {
				JSONObject obj = new JSONObject(aboutUs);
				// Six keys are written from the about-us object, each defaulting to an empty
				// string when its field is missing.
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_us_qrcode",
						obj.optString("qrCode", ""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_us_describe",
						obj.optString("des", ""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_us_qrcode_describe",
						obj.optString("qrCodeDes", ""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_us_version",
						obj.optString("version", ""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_us_wx_id_tag", obj.optString("wxIdTag",
								""));
				BannerPrefs.putString(
						CommonApplication.getInstance(),
						"about_us_wx_id", obj.optString("wxId", ""));
			}
			// Written on every successful pass, even when "bgmUrl" was absent and bgm holds the
			// optString default.
			BannerPrefs.putString(
					CommonApplication.getInstance(),
					"bgm_url",
					bgm);

		} catch (Exception e) {
			listener.onFailure("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...",
					"\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...", 0, requestCode, 0,0);
			return;
		}
		// The first three object slots carry the update info, the boot-image list and the ad-jump
		// info. The first and third stay null when their sections were blank.
		listener.onSuccess(info, infoList, advJumpInfo, null, requestCode,
				0, 0,0);
	}

}
