/*
 * Turns HTTP responses for room-related requests into listener callbacks. The constructor stores
 * the callback, request code and URL, then creates an HttpRequest with this object as its handler;
 * results then arrive through onError or onResponse. onResponse reads the body as JSON and reports
 * a false "state" as a failure. Otherwise the request code decides whether the listener gets the
 * raw body, a single field, or an object built by one of the private handle methods. A successful
 * body whose request code is not listed produces no callback at all.
 */
package app.core.common.api.request;

import app.core.common.net.api.RequestCallback;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;
import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.module.old.bean.BannerInfo;
import app.core.base.model.BusInfo2;
import app.core.base.model.FloatInfo2;
import app.core.base.model.UserInfo2;
import com.module.old.bean.RedPackageInfo;
import com.module.old.bean.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only context is declared here; requestCode, listener, url, request and resultType are inherited.
 */
public class RoomDataHandler extends ApiRequest {
    public Context context;

    /**
     * Stores the fields, then creates the HttpRequest and passes this object as its handler.
     */
    public RoomDataHandler(Context context, RequestCallback listener, String url, int requestCode) {
        this.requestCode = requestCode;
        this.listener = listener;
        this.context = context;
        this.url = url;
        request = new HttpRequest(url, this, context);
    }

    @Override
    public void onError(String error) throws IOException {
        // The superclass handler runs first. The listener then gets the same error text in both
        // message arguments, with zero in the number slots.
        super.onError(error);
        listener.onFailure(error, error, 0, requestCode, 0, 0);
    }

    @Override
    public void onResponse(InputStream inputStream) throws IOException {
        try {
            String resp = StreamUtils.readStreamToString(inputStream);
            JSONObject json = new JSONObject(resp);
            // getBoolean throws when "state" is missing, so such a body falls into the catch and
            // gets the generic failure message.
            boolean state = json.getBoolean("state");
            if (!state) {
                int result = json.optInt("result", 0);
                // A false state forwards the server's "msg" (empty if absent) and its numeric
                // "result" (0 if absent), with null in the second slot.
                listener.onFailure(json.optString("msg", ""), null, result, requestCode, 0, 0);
            }else {
                // Request codes not named in this switch get no callback.
                switch (requestCode) {
                    case 3000:
                    case 3002:
                    case 3003:
                    case 3004:
                    case 3005:
                    case 3006:
                    case 3007:
                    case 3008:
                    case 3009:
                    case 3010:
                    case 3011:
                    case 3012:
                    case 3013:
                    case 3014:
                    case 3015:
                    case 3016:
                    case 3017:
                    case 3018:
                        // These codes pass the whole response text unparsed, so the listener does
                        // its own parsing.
                        listener.onSuccess(resp, null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 3020:
                    case 5001:
                    case 5005:
                        listener.onSuccess(resp, null, null, null, requestCode, resultType, resultType, resultType);
                        break;

                    case 3050:
                    case 3051:
                    case 3052:
                    case 3053:
                    case 3054:
                    case 3055:
                    case 3056:
                    case 3057:
                        listener.onSuccess(resp, null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 1132:
                        handleDeviceInfo(json);
                        break;
                    case 1131:
                        handleRoomInfo(json);
                        break;
                    case 4000:
                        handleCoinAndPlayTime(json);
                        break;

                    case 1140:
                        handleRecordsAndBanners(json);
                        break;
                    case 1142:
                    case 1145:
                    case 1150:
                        // An absent or non-object "redpacket" still counts as success, with a null
                        // payload.
                        JSONObject ok = json.optJSONObject("redpacket");
                        if (ok != null) {
                            RedPackageInfo info = new RedPackageInfo();
                            info.parseInfoRoom(ok);
                            listener.onSuccess(info, null, null, null, requestCode, resultType, resultType, resultType);
                        } else {
                            listener.onSuccess(null, null, null, null, requestCode, resultType, resultType, resultType);
                        }
                        break;
                    case 1137:
                        handleWatcherList(json);
                        break;
                    case 1143: {
                        JSONObject obj = json.optJSONObject("info");
                        BusInfo2 info = null;
                        if (obj != null) {
                            // Gson fills BusInfo2 by field name from the "info" object.
                            // Without that object the payload is null.
                            Gson gson = new Gson();
                            info = gson.fromJson(obj.toString(), BusInfo2.class);
                        }
                        listener.onSuccess(info, null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    }
                    case 4001:
                    case 4002:
                    case 4003:
                    case 4004:
                    case 4005:
                    case 4006:
                    case 4007:
                        listener.onSuccess(resp, null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 1144:
                        // Only the message string is handed over.
                        listener.onSuccess(json.optString("msg", ""), null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                    case 1133:
                    case 1141:
                    case 1146:
                    case 3001:
                        // optString turns a numeric result into text, so 5 becomes "5"; an absent
                        // result gives "".
                        listener.onSuccess(json.optString("result", ""), null, null, null, requestCode, resultType, resultType, resultType);
                        break;
                }
            }
        } catch (Exception e) {
            // An exception from reading, parsing or the direct callbacks above ends here, with a
            // fixed message and zero codes.
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
        }
    }

    /**
     * Every field is read with an opt default (optId 0, remainSecond 30, strings empty), so a
     * sparse body still yields a BusInfo2. The catch only sees errors from the setters. The
     * success call ends with 0, 0 instead of resultType.
     */
    private void handleDeviceInfo(JSONObject json) {
        BusInfo2 info = null;
        try {
            info = new BusInfo2();
            info.setOptId(json.optLong("optId", 0));
            info.setStream1(json.optString("stream1Realy", ""));
            info.setStream2(json.optString("stream2Realy", ""));
            info.setRemainSecond(json.optInt("remainSecond", 30));
            info.setLogKey(json.optString("logKey", ""));
            info.setReward(json.optString("reward", ""));
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(info, null,null, null, requestCode, resultType, 0, 0);
    }

    //获取房间信息
    private void handleRoomInfo(JSONObject json) {
        // room stays null when "info" is missing, but the call still succeeds and may carry only
        // the player.
        BusInfo2 room = null;
        UserInfo user = null;
        try {
            //房间数据
            JSONObject info = json.optJSONObject("info");
            if (info != null) {
                room = new BusInfo2();
                room.fromJson(info);
                // Only these four fields come from "info"; the settings below read the top-level
                // response instead.
                room.setPlayDirectionUrl(info.optString("imgRoomDialog", ""));
                room.setImgBusTypeDialog(info.optString("imgBusTypeDialog", ""));
                room.setGoodsType(info.optInt("goodsType", 0));
                room.setSpecType(info.optInt("specType", 0));
                room.setStickerImg(json.optString("wallPaint", ""));
                room.setForbid(json.optBoolean("slient", false));
                room.setNeedCheckPhone(json.optBoolean("needTalkPhone", false));
                // isPay and isOpen default to true when absent; the other flags default to false.
                room.setPay(json.optBoolean("isPay", true));
                room.setShowQpay(json.optBoolean("isShowQPay", false));
                room.setHistoryMessageCount(json.optInt("msgNum", 0));
                room.setHasOpenWeekCard(json.optBoolean("isOpen", true));
                room.setWelcomes(json.optString("welcomes",""));
                room.setBusOwnerUrl(json.optString("busOwnerUrl", ""));
                room.setBusOwnerTitle(json.optString("busOwnerTitle", ""));
                // A "busOwnerRes" object is parsed into UserInfo2; without it the owner is left
                // unset.
                if (null != json.optJSONObject("busOwnerRes")) {
                    JSONObject webpJson = json.optJSONObject("busOwnerRes");
                    UserInfo2 webpInfo = new UserInfo2();
                    webpInfo.fromJson(webpJson);
                    room.setBusOwners(webpInfo);
                }
                //房间广播
                if (null != json.optJSONObject("broad"))
                    room.setBroad(json.optJSONObject("broad").optString("body", ""));
                //系统浮动 活动
                if (null != json.optJSONObject("ad")) {
                    // An "ad" object becomes the room's FloatInfo2; without it the float info is
                    // left unset.
                    JSONObject infoFloat = json.optJSONObject("ad");
                    FloatInfo2 floatInfo = new FloatInfo2();
                    floatInfo.fromJson(infoFloat);
                    room.setFloatInfo(floatInfo);
                }
            }
            //用户数据
            JSONObject userObj = json.optJSONObject("player");
            if (userObj != null) {
                user = new UserInfo();
                user.parseUser(userObj);
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            // The stack trace is printed to standard output after the failure callback.
            System.out.println(AppUtil.getStackTraceString(e, -1));
            return;
        }
        // coin is -1 when absent and is passed after resultType. toast is "" when absent and goes
        // in the third object slot.
        int coin = json.optInt("coin", -1);
        String toast = json.optString("toast", "");
        listener.onSuccess(room, user, toast, null, requestCode, resultType, coin, 0);
    }

    private void handleCoinAndPlayTime(JSONObject json) {
        BusInfo2 info = null;
        try {
            info = new BusInfo2();
            info.setOptId(json.optLong("optId", 0));
            info.setLogKey(json.optString("logKey", ""));
            // getInt and getJSONObject throw on a missing key. A body without "playTime" or
            // "data", or without "coin" or "jewel" inside data, therefore ends in the failure
            // callback instead of partial values.
            info.setPlayTime(json.getInt("playTime"));
            JSONObject data = json.getJSONObject("data");
            if (data != null) {
                info.setCoin(data.getInt("coin"));
                info.setJewel(data.getInt("jewel"));
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(info, null,null, null, requestCode, resultType, 0, 0);
    }

    //获取在线人数 列表
    private void handleWatcherList(JSONObject json) {
        // Builds the online-user list. "watchers" is read as text and parsed again, so an array
        // value is handled through its JSON form. A parse error sends a failure callback.
        try {
            List<UserInfo> list = new ArrayList<>();
            String str = json.optString("watchers", "");
            if (!StringUtils.isBlank(str)) {
                JSONArray array = new JSONArray(str);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    UserInfo info = new UserInfo();
                    info.parseUser(obj);
                    list.add(info);
                }
            }
            // watcherNum (0 if absent) fills both int slots after requestCode; it does not come
            // from the list length.
            int count = json.optInt("watcherNum", 0);
            listener.onSuccess(list, null, null, null, requestCode, count, count, 0);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
        }
    }

    /**
     * Same reads as handleDeviceInfo plus a required "playTime"; if it is absent, the failure
     * callback runs.
     */
    private void handlePlayStart(JSONObject json) {
        BusInfo2 info = null;
        try {
            info = new BusInfo2();
            info.setOptId(json.optLong("optId", 0));
            info.setStream1(json.optString("stream1Realy", ""));
            info.setStream2(json.optString("stream2Realy", ""));
            info.setRemainSecond(json.optInt("remainSecond", 30));
            info.setLogKey(json.optString("logKey", ""));
            info.setReward(json.optString("reward", ""));
            info.setPlayTime(json.getInt("playTime"));
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(info, null,null, null, requestCode, resultType, 0, 0);
    }

    //更新 记录 banner
    private void handleRecordsAndBanners(JSONObject json) {
        // Records go in the first slot, banners in the second and the doll's "imgRoom" image in
        // the third. doll stays empty without "dollInfo". A single malformed record or banner
        // entry abandons the whole response, and a failure callback is made.
        String doll = "";
        try {
            List<UserInfo> list = new ArrayList<>();
            List<BannerInfo> bannerList = new ArrayList<>();
            String str = json.optString("records", "");
            String banner = json.optString("banners", "");

            if (!StringUtils.isBlank(str)) {
                JSONArray array = new JSONArray(str);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    UserInfo info = new UserInfo();
                    // Records use parseDollRecord, while the watcher list uses parseUser.
                    info.parseDollRecord(obj);
                    list.add(info);
                }
            }
            if (!StringUtils.isBlank(banner)) {
                JSONArray arrayBanner = new JSONArray(banner);
                for (int i = 0; i < arrayBanner.length(); i++) {
                    BannerInfo info = new BannerInfo();
                    info.parseInfo(arrayBanner.getJSONObject(i));
                    bannerList.add(info);
                }
            }
            if (json.optJSONObject("dollInfo") != null) {
                doll = json.optJSONObject("dollInfo").optString("imgRoom", "");
            }
            // As in the watcher list, watcherNum fills both int slots.
            int count = json.optInt("watcherNum", 0);
            listener.onSuccess(list, bannerList, doll, null, requestCode, count, count, 0);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
        }
    }
}
