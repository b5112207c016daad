/*
 * Integer keys for named bindable properties, numbered 0 to 40 with no gaps. They follow the names
 * in ASCII order, so each name maps to one distinct id. Adding a name in the middle of that order
 * would shift every id after it.
 */
package io.dorradex.live;

public class BR {
    /**
     * _all sorts first and takes 0 because the underscore (95) comes before every lowercase letter
     * (97 and up).
     */
    public static final int _all = 0;
    public static final int allShootingGameShow = 1;
    public static final int beginBtnImg = 2;
    public static final int canApplyGame = 3;
    public static final int canSendCheckNum = 4;
    public static final int chongXuanState = 5;
    public static final int coin = 6;
    public static final int coinTips = 7;
    public static final int controlState = 8;
    public static final int countDownTv = 9;
    public static final int defengState = 10;
    public static final int errorMsg = 11;
    public static final int fireBtnState = 12;
    public static final int holder = 13;
    public static final int incomeState = 14;
    public static final int isMePlaying = 15;
    public static final int isSelected = 16;
    public static final int item = 17;
    public static final int itemHolder = 18;
    public static final int jiaQiangState = 19;
    public static final int kaiShiState = 20;
    public static final int phone = 21;
    public static final int pkStatus = 22;
    /**
     * player1 through player8 hold the consecutive ids 23 to 30, so playerN equals 22 plus N; for
     * example player3 is 25.
     */
    public static final int player1 = 23;
    public static final int player2 = 24;
    public static final int player3 = 25;
    public static final int player4 = 26;
    public static final int player5 = 27;
    public static final int player6 = 28;
    public static final int player7 = 29;
    public static final int player8 = 30;
    /**
     * players follows player8 because the digit 8 sorts before the letter s.
     */
    public static final int players = 31;
    public static final int roomPrice = 32;
    public static final int sendBtnCount = 33;
    public static final int sendBtnTx = 34;
    public static final int showDropCoinBtn = 35;
    public static final int state_bar = 36;
    public static final int target = 37;
    public static final int toastMsg = 38;
    public static final int ui = 39;
    /**
     * userCoin has the highest id, 40, so 41 ids are defined in all.
     */
    public static final int userCoin = 40;
}
