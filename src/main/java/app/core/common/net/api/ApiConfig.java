/*
 * Holds only string constants, grouped by path prefix: phone, user, doll, push and im paths first,
 * then pack, shipping, address, and invite or share paths. Each path is relative with no leading
 * slash, so appending it to a base that ends in "/" leaves exactly one slash between them.
 */
package app.core.common.net.api;

/**
 * Paths of the legacy JSON requests (ApiRequest and its handlers), each appended to
 * AppConfig.getHttpApi(), which ends with "/". The number beside a path is the request code its
 * callers pass, which picks how the handler parses the reply.
 */
public class ApiConfig {
    public static final String checkCodeUrl = "api/phone/checkcode";// 1004
    public static final String verifyPhoneUrl = "api/phone/verify";// 1010
    public static final String updateUserUrl = "api/user/update";// 1103
    public static final String userDollsUrl = "api/user/dolls";// 1107
    public static final String dollInfoUrl = "api/doll/info";// 1140
    public static final String signinUrl = "api/user/signin";// 1161
    public static final String pushTokenUpdateUrl = "api/pushToken/update";// 1800
    /**
     * Unlike its neighbours, this path has no request code beside it.
     */
    public static final String imSignUrl = "api/im/sign";

    /**
     * One path can serve several request codes. The three beside it share this URL, and only the
     * code tells the handler how to read the reply.
     */
    public static final String packDollListUrl = "api/pack/doll/list";// 1500, 1501, 1503
    public static final String packOptRecordsUrl = "api/pack/opt/records";// 1504
    public static final String packAppealUrl = "api/pack/appeal";// 1505
    public static final String packAppealStatusUrl = "api/pack/appeal/status";// 1506
    public static final String userDollSizeUrl = "api/pack/doll/size";// 1507
    public static final String packDollDetailUrl = "api/pack/doll/detail";// 1508
    public static final String packExchangeUrl = "api/pack/exchange";// 1509
    public static final String packRecycleUrl = "api/pack/recycle";// 1525
    public static final String packNoticeUrl = "api/pack/notice";// 1534
    public static final String packReceiveUrl = "api/pack/receive";// 1535

    /**
     * Request codes interleave across groups: shipping holds 1510 and 1512 while address holds
     * 1511. Look a code up by its comment, not by its place in the list.
     */
    public static final String SHIPPABLE_DOLLS = "api/shipping/dolls";// 1510
    public static final String POSTAGE = "api/shipping/postage";// 1512
    public static final String shippingPhoneBindUrl = "api/shipping/phone";// 1513
    public static final String logisticsUrl = "api/shipping/logistics";// 1524
    public static final String APPLY_SHIPPED = "api/shipping/applyShippingBill";// 1545
    public static final String shippingBillsUrl = "api/shipping/bills";// 1546
    public static final String cancelBillUrl = "api/shipping/cancel";// 1547

    public static final String defaultAddressUrl = "api/address/default";// 1511
    public static final String addAddressUrl = "api/address/add";// 1514
    public static final String addressListUrl = "api/address/list";// 1515
    public static final String updateAddressUrl = "api/address/update";// 1516
    public static final String updateDefaultAddressUrl = "api/address/setDefault";// 1548

    public static final String inviteCodeUrl = "api/invite/code";// 1519
    /**
     * Another path shared by two request codes, 1520 and 1521.
     */
    public static final String inviteAddUrl = "api/invite/add";// 1520, 1521
    public static final String inviteMineUrl = "api/invite/mine";// 1522
    public static final String inviteRewardUrl = "api/invite/reward";// 1523
    public static final String getInviteInfoUrl = "api/invite/info";// 1531
    /**
     * Share info sits with the invite paths but under its own share prefix.
     */
    public static final String shareInfoUrl = "api/share/info";// 1532
}
