/*
 * Gives GameApi methods distinct int codes. Each constant is named after its method with a Code
 * suffix, and the values run from 0 to 40 without gaps or repeats. The values match the
 * parenthesized tags in GameApi's trailing comments. For example, getUserCoinCode is 7 and
 * getUserCoin's comment ends in (7); getPushCoinStatusCode is 33, matching (33).
 */
package app.module.game;

/**
 * Holds only static final constants and no state. Java inlines such compile-time constants into
 * the code that reads them, so changing a value means recompiling those readers.
 */
public class GameApiCodes {

    public static final int getSigninBoxContentCode = 0;
    public static final int getAppTagsCode = 1;
    public static final int reportChatCode = 2;
    public static final int getNoviceListCode = 3;
    public static final int queryPushAccountCode = 4;
    public static final int uploadRtcSdpCode = 5;
    public static final int checkFreePlayPermissionCode = 6;
    public static final int getUserCoinCode = 7;
    public static final int createPkCode = 8;
    public static final int queryPkCardCode = 9;
    public static final int enterDollCode = 10;
    public static final int followTopicCode = 11;
    public static final int operatePushCoinCode = 12;
    public static final int sendRoomChatCode = 13;
    public static final int queryGameIncomeCode = 14;
    public static final int checkDollEnterableCode = 15;
    public static final int listBannersCode = 16;
    public static final int getCategoryTabsCode = 17;
    public static final int getDollInfoCode = 18;
    public static final int applyDollCode = 19;
    public static final int queryJpCode = 20;
    public static final int pushCoinCode = 21;
    public static final int applyGameCode = 22;
    public static final int operateDollCode = 23;
    public static final int enterFreePlayCode = 24;
    public static final int getChatMessagesCode = 25;
    public static final int applyPushCoinCode = 26;
    public static final int listCategoryTopicsCode = 27;
    public static final int getArcadeStatusCode = 28;
    public static final int finishPushCoinCode = 29;
    public static final int getHomeBannerCode = 30;
    public static final int queryBoxValueCode = 31;
    public static final int listDollsCode = 32;
    public static final int getPushCoinStatusCode = 33;
    public static final int listDollWatchersCode = 34;
    public static final int reportRepairCode = 35;
    public static final int presetSeatCode = 36;
    public static final int openPushCoinBoxCode = 37;
    public static final int seatPermissionCode = 38;
    public static final int queryDollCode = 39;
    public static final int setSeatCode = 40;

}
