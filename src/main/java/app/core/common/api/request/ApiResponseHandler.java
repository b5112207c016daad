/*
 * Parses the JSON reply of one HTTP call and hands typed results to a RequestCallback, choosing
 * the parser by the request code given at construction. The constructor creates the HttpRequest
 * with this object as its callback, an inherited post method sends it, and the HTTP layer later
 * calls onResponse or onError. onResponse reads the whole body, checks its state flag and either
 * dispatches to a handle method or reports the server's error. Each handle method builds model
 * objects and ends in exactly one onSuccess or onFailure call. requestCode, resultType and extra,
 * set before sending, are echoed back in those callbacks.
 */
package app.core.common.api.request;

import app.core.common.net.api.RequestCallback;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.HttpRequest;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;
import app.core.base.data.UserPrefs;
import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;
import app.common.core.util.LogUtil;

import android.content.Context;

import com.module.common.base.CommonApplication;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.GameCoinBillInfo;
import com.module.old.bean.PayReqInfo;
import com.module.old.bean.RechargeCharterInfo;
import com.module.old.bean.RechargeInfo;
import com.module.old.bean.RedPackageInfo;
import com.module.old.bean.ShareInfo;
import com.module.old.bean.UserInfo;
import app.core.base.model.UserInfo2;
import com.module.old.bean.WithdrawCashInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析接口响应，并按请求代码回调结果
 */
public class ApiResponseHandler extends ApiRequest {
    /**
     * Context given to HttpRequest; kept apart from the inherited appContext, which this class
     * never sets.
     */
    public Context context;

    public ApiResponseHandler(Context context, RequestCallback listener, String url, int requestType) {
        this.requestCode = requestType;
        this.listener = listener;
        this.context = context;
        this.url = url;
        // HttpRequest is built with this as its callback, so the handler exists before any body is
        // set; the request code fixed here selects the parser in onResponse.
        request = new HttpRequest(url, this, context);
        LogUtil.logFormat("url", this.url);
    }


    /**
     * 处理基本UserInfo类
     */
    private void handleUser(JSONObject json) {
        UserInfo user = new UserInfo();
        try {
            // The reply must hold a user object; if it is missing or fails to parse, a generic
            // failure with result 0 is sent instead of success.
            user.parseUser(json.getJSONObject("user"));
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        // The parsed user goes in the first slot and resultType is echoed from the post call.
        listener.onSuccess(user, null, null, null, requestCode, resultType, 0, 0);
    }

    /**
     * 代币订单
     */
    private void handleDollOrder(JSONObject json) {
        DollOrderInfo order = new DollOrderInfo();
        try {
            // Receives the order object already extracted by onResponse for code 1549, not the
            // whole reply.
            order.parseInfo(json);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(order, null, null, null, requestCode, resultType, 0, 0);
    }

    /**
     * 分享信息
     */
    private void handleShare(JSONObject json) {
        ShareInfo share = new ShareInfo();
        try {
            share.parseInfo(json);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(share, null, null, null, requestCode, resultType, 0, 0);
    }

    /**
     * 处理支付请求信息
     */
    private void handlePayRequest(JSONObject json) {
        PayReqInfo info = new PayReqInfo();
        try {
            String payUrl = json.optString("payUrl");
            // The reply key payRefer fills payReferer, and openInBrowser defaults to false when
            // absent.
            String payReferer = json.optString("payRefer", "");
            boolean openInBrowser = json.optBoolean("openInBrowser", false);
            info.setPayUrl(payUrl);
            info.setPayReferer(payReferer);
            info.setOpenInBrowser(openInBrowser);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        // The coin balance from the reply, or 0 when absent, travels in the seventh callback slot.
        listener.onSuccess(info, null, null, null, requestCode, resultType, json.optInt("coin", 0), 0);
    }

    /**
     * 处理充值配置
     */
    private void handleRechargeCharters(JSONObject json) {
        List<RechargeCharterInfo> list = new ArrayList<>();
        try {
            // data is read as text and reparsed, so it may arrive as an array or as its string
            // form; blank or absent data yields an empty list rather than a failure.
            if (!StringUtils.isBlank(json.optString("data", ""))) {
                JSONArray array = new JSONArray(json.optString("data", ""));
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    JSONObject j_catalog = array.getJSONObject(i);
                    RechargeCharterInfo info = new RechargeCharterInfo();
                    info.parseData(j_catalog);
                    list.add(info);
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        // Unlike most handlers, this one sends 0 in the resultType slot rather than the stored
        // value.
        listener.onSuccess(list, null, null, null, requestCode, 0, 0, 0);
    }

    /**
     * 处理充值目录类
     */
    private void handleRechargeCatalogs(JSONObject json) {
        List<RechargeInfo> rechargeInfos = new ArrayList<>();
        List<RechargeInfo> specialRechargeInfos = new ArrayList<>();
        List<RechargeInfo> freePlayRechargeInfos = new ArrayList<>();  // 免费试玩的充值目录列表

        try {
            // The three catalog arrays are parsed independently and any may be absent, but one
            // malformed entry in any of them fails the whole call with no partial lists sent.
            if (!StringUtils.isBlank(json.optString("catalogs", ""))) {
                JSONArray j_catalogs = new JSONArray(json.optString("catalogs", ""));
                int len = j_catalogs.length();
                for (int i = 0; i < len; i++) {
                    JSONObject j_catalog = j_catalogs.getJSONObject(i);
                    RechargeInfo catalog = new RechargeInfo();
                    catalog.parseData(j_catalog);
                    rechargeInfos.add(catalog);
                }
            }

            if (!StringUtils.isBlank(json.optString("specialCatalogs"))) {
                JSONArray j_catalogs = new JSONArray(json.optString("specialCatalogs"));
                int len = j_catalogs.length();
                for (int i = 0; i < len; i++) {
                    JSONObject j_catalog = j_catalogs.getJSONObject(i);
                    RechargeInfo catalog = new RechargeInfo();
                    catalog.parseData(j_catalog);
                    specialRechargeInfos.add(catalog);
                }
            }


            if (!StringUtils.isBlank(json.optString("freePlayCatalogs"))) {
                JSONArray j_catalogs = new JSONArray(json.optString("freePlayCatalogs"));
                int len = j_catalogs.length();
                for (int i = 0; i < len; i++) {
                    JSONObject j_catalog = j_catalogs.getJSONObject(i);
                    RechargeInfo catalog = new RechargeInfo();
                    catalog.parseData(j_catalog);
                    freePlayRechargeInfos.add(catalog);
                }
            }

        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        // Slots here differ from other handlers: extra goes third, free-play catalogs fourth, and
        // the coin balance takes the resultType position.
        listener.onSuccess(rechargeInfos, specialRechargeInfos, extra, freePlayRechargeInfos, requestCode, json.optInt("coin", 0), 0, 0);
    }

    /**
     * 处理娃娃币消费记录列表
     */
    private void handleGameCoinBills(JSONObject json) {
        List<GameCoinBillInfo> list = new ArrayList<>();
        try {
            // isNull is true both when list is missing and when it is JSON null, and either case
            // yields an empty list.
            if (!json.isNull("list")) {
                JSONArray jsonArray = json.getJSONArray("list");
                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject json1 = jsonArray.getJSONObject(i);
                    GameCoinBillInfo transType = new GameCoinBillInfo();
                    transType.parseInfo(json1);
                    list.add(transType);
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(list, null, null, null, requestCode, resultType, json.optInt("coin", 0), 0);
    }

    /**
     * 处理可提现金额信息和明细
     */
    private void handleWithdrawCash(JSONObject json) {
        WithdrawCashInfo info = null;
        List<WithdrawCashInfo> list = new ArrayList<>();
        JSONObject jsonObject;
        try {
            // info stays null when withdrawInfo is absent; records are read from inside that same
            // object, so the list is empty in that case too.
            jsonObject = json.optJSONObject("withdrawInfo");
            if (jsonObject != null) {
                info = new WithdrawCashInfo();
                info.parseInfo(jsonObject);
            }
            if (jsonObject != null && !jsonObject.isNull("withdrawRecords")) {
                JSONArray jsonArray = jsonObject.getJSONArray("withdrawRecords");
                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject json1 = jsonArray.getJSONObject(i);
                    WithdrawCashInfo transType = new WithdrawCashInfo();
                    transType.parseRecord(json1);
                    list.add(transType);
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        // The summary goes in the first slot and the record list in the second.
        listener.onSuccess(info, list, null, null, requestCode, resultType, json.optInt("coin", 0), 0);
    }

    /**
     * 处理充值信息类
     */
    private void handleRechargeInfo(JSONObject json) {
        RechargeInfo rechargeInfo = null;
        try {
            // Here catalogs is a single object, not an array; when it is absent, success is still
            // reported with a null RechargeInfo.
            if (json.optJSONObject("catalogs") != null) {
                rechargeInfo = new RechargeInfo();
                rechargeInfo.parseData(json.optJSONObject("catalogs"));
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }
        listener.onSuccess(rechargeInfo, null, extra, null, requestCode, 0, 0, 0);
    }


    /**
     * 处理用户登录注册类
     */
    private void handleLogin(JSONObject json) {
        UserInfo user = new UserInfo();
        try {
            // Only this first stage can fail the login: a missing user object sends a generic
            // failure before any preferences are written.
            user.setLoginKey(json.optString("loginKey", ""));
            user.parseUser(json.getJSONObject("user"));
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
            return;
        }

        int handselCoin = 0;//注册赠送的娃娃币
        int inviteCoin = 0;
        RedPackageInfo info = null;
        // Errors in additionData are swallowed, so login still succeeds with whatever fields were
        // set before the exception.
        try {
            JSONObject additionData = json.optJSONObject("additionData");
            if (additionData != null) {
                user.setCoin(additionData.optInt("coin", 0));
                handselCoin = additionData.optInt("regReward", 0);
                inviteCoin = additionData.optInt("inviteReward", 0);
                user.setSignInStatus(additionData.optInt("signinStatus", 0));//登录后签到状态
                user.setRedPacketAmt(additionData.optDouble("redPacketAmt", 0));
                user.setHasRedPacket(additionData.optInt("hasRedpacket", 0));
                user.setShopPoint(additionData.optInt("shopPoint", 0));//商城积分
                user.setShopUrl(additionData.optString("shopUrl", ""));

                // These values are written to UserPrefs on every login that carries additionData,
                // with empty strings when the keys are absent.
                UserPrefs.putString(CommonApplication.getInstance(), "bus_owner_title", additionData.optString("busOwnerTitle", ""));
                UserPrefs.putString(CommonApplication.getInstance(), "bus_owner_url", additionData.optString("busOwnerUrl", ""));

                JSONObject redpacketRes = additionData.optJSONObject("redpacketRes");
                UserInfo2 webpInfo = new UserInfo2();
                // Without busOwnerRes a blank UserInfo2 is saved, replacing any earlier saved
                // values rather than keeping them.
                if (additionData.optJSONObject("busOwnerRes") != null) {
                    webpInfo.fromJson(additionData.optJSONObject("busOwnerRes"));
                    UserPrefs.saveWebpInfo(CommonApplication.getInstance(), webpInfo);
                } else {
                    webpInfo.setWebpUrl("");
                    webpInfo.setBusContent("");
                    webpInfo.setNameContent("");
                    webpInfo.setWebpTime(0);
                    UserPrefs.saveWebpInfo(CommonApplication.getInstance(), webpInfo);
                }

                // If parseInfo throws, the exception is ignored and the same info object is still
                // sent.
                if (redpacketRes != null) {
                    info = new RedPackageInfo();
                    try {
                        info.parseInfo(redpacketRes);
                    } catch (Exception e) {

                    }
                }
            }
        } catch (Exception e) {

        }

        // The registration and invite rewards fill the last two slots; both stay 0 when
        // additionData is absent or fails before reaching them.
        listener.onSuccess(user, info, null, null, requestCode, 0, handselCoin, inviteCoin);
    }

    @Override
    public void onError(String message) throws IOException {
        // super.onError is empty, so the message goes to the listener as both the display and the
        // detail text.
        super.onError(message);
        listener.onFailure(message, message, 0, requestCode, 0, 0);

    }

    @Override
    public void onResponse(InputStream inputStream) throws IOException {
        try {
            // The whole body is read into memory before parsing; malformed JSON or a missing state
            // key throws and ends in the generic failure below.
            String json = StreamUtils.readStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {//成功

                // 按请求代码分发处理
                switch (this.requestCode) {
                    // Request codes not listed in this switch produce no callback at all, so a new
                    // code must be added here or its listener is never told of success.
                    case 1148:
                    case 1149:
                        handlePayRequest(jsonObject);
                        break;
                    case 4998:
                        // For code 4998 the raw reply object is handed back unparsed, with extra
                        // echoed in the second slot.
                        listener.onSuccess(jsonObject, extra, null, null,
                                requestCode, resultType, 0, 0);
                        break;
                    case 4999:
                    case 1164:
                        // Codes 4999 and 1164 return only the msg text, with extra in the second
                        // slot.
                        listener.onSuccess(jsonObject.optString("msg", ""), extra, null, null, requestCode, resultType, 0, 0);
                        break;

                    case 1001:
                    case 1002:
                    case 1003:
                    case 1008:
                        handleLogin(jsonObject);
                        break;
                    case 1004: {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // data may be absent, in which case exchange is 0; it travels in the
                        // second slot.
                        int exchange = data != null ? data.optInt("exchange") : 0;
                        LogUtil.logFormat("code json", jsonObject.toString());
                        listener.onSuccess(jsonObject.optString("result"), exchange, null, null,
                                requestCode, 0, 0, 0);
                        break;
                    }
                    case 1005:
                        listener.onSuccess(jsonObject.optString("loginCodeUrl", ""), null, null, null,
                                requestCode, 0, 0, 0);
                        break;
                    case 1006:
                    case 1010:
                    case 1513:
                    case 2000:
                        listener.onSuccess(jsonObject.optString("result"), null, null, null,
                                requestCode, 0, 0, 0);
                        break;
                    case 5002:
                    case 1136:
                        // The wxRes text is passed through unparsed, with extra and resultType
                        // echoed.
                        listener.onSuccess(jsonObject.optString("wxRes"), extra, null, null,
                                requestCode, resultType, 0, 0);
                        break;
                    case 1103:
                        handleUser(jsonObject);
                        break;
                    case 1151:
                        handleRechargeInfo(jsonObject);
                        break;
                    case 1518:
                        handleGameCoinBills(jsonObject);
                        break;
                    case 1532:
                        handleShare(jsonObject);
                        break;
                    case 1545:
                        // orderNum defaults to 0 when absent.
                        listener.onSuccess(jsonObject.optLong("orderNum", 0L), null, null, null, requestCode, 0, 0, 0);
                        break;
                    case 1549:
                        // When order is absent or JSON null, neither onSuccess nor onFailure is
                        // called.
                        if (!jsonObject.isNull("order")) {
                            handleDollOrder(jsonObject.getJSONObject("order"));
                        }
                        break;
                    case 3019:
                        handleRechargeCharters(jsonObject);
                        break;

                    case 1134:
                        handleRechargeCatalogs(jsonObject);
                        break;
                    case 1135:
                        listener.onSuccess(jsonObject.optString("aliRes"), extra, null, null,
                                requestCode, resultType, 0, 0);
                        break;
                    case 1163:
                        handleWithdrawCash(jsonObject);
                        break;
                    case 1165:
                    case 1168:
                        listener.onSuccess(jsonObject.optString("result"), extra, null, null, requestCode, resultType, 0, 0);
                        break;
                    case 1166:
                        listener.onSuccess(jsonObject.optString("url", ""), null, null, null, requestCode, 0, 0, 0);
                        break;
                    case 1167:
                        listener.onSuccess(jsonObject.optString("result", ""), null, null, null, requestCode, 0, 0, 0);
                        break;
                }
            } else {//返回错误代码
                int result = jsonObject.optInt("result", 0);
                // A result of 120 on the four login codes puts the forbid text in the first
                // message slot and msg in the second; other errors pass msg and the data text.
                if (result == 120 && (requestCode == 1003 || requestCode == 1001 || requestCode == 1002 || requestCode == 1008)) {
                    String forbidMsg = jsonObject.optString("forbid", "");
                    listener.onFailure(forbidMsg, jsonObject.optString("msg", ""), result, requestCode, 0, 0);
                } else {
                    listener.onFailure(jsonObject.optString("msg", ""), jsonObject.optString("data"), result, requestCode, 0, 0);
                }
            }
        } catch (Exception e) {
            // Any exception in the try block, including one thrown by a listener callback, ends in
            // the generic failure with result 0.
            System.out.println(AppUtil.getStackTraceString(e, -1));
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, requestCode, 0, 0);
        }

    }
}
