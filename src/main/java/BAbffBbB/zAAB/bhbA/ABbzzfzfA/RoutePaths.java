/*
 * Holds string route paths as public constants, grouped by feature area under block comments. Each
 * value is a slash-led path whose first segment names its group, so screens and callers can share
 * one spelling of a route instead of repeating literals.
 */
package BAbffBbB.zAAB.bhbA.ABbzzfzfA;

public class RoutePaths {

    /*APP*/
    public static final String PATH_APP_SPLASH = "/app/splash";

    /*FRAGMENT*/
    public static final String PATH_FRAGMENT_ME = "/fragment/me";

    /*CHAT*/
    public static final String PATH_CHAT_INDEX = "/chat/index";

    /*OTHER*/
    public static final String PATH_OTHER_ABOUT = "/other/about";

    /*LOGIN*/
    public static final String PATH_LOGIN_SELECT = "/login/select";
    public static final String PATH_LOGIN_MAIN = "/login/main";
    public static final String PATH_LOGIN_PSW = "/login/psw";

    /*GOOGLE*/
    public static final String PATH_GOOGLE_LOGIN = "/google/login";
    /*排行*/
    public static final String PATH_RANK_NEW = "/rank/new";
    /*GAME*/
    public static final String PATH_GAME_COIN = "/game/coin";
    public static final String PATH_GAME_ARCADE = "/game/arcade";

    /*PK*/
    public static final String PATH_PK_MAIN = "/pk/main/index";

    /*DYNAMIC*/
    public static final String PATH_DYNAMIC_TOPIC = "/dynamic/topic";


    /*USER*/
    public static final String PATH_USER_SELECTED_HEADER = "/user/selected/header";
    public static final String PATH_USER_RECHARGE = "/user/recharge";
    /**
     * Pay and daily extend the recharge path, so each stays distinct from its parent route.
     */
    public static final String PATH_USER_RECHARGE_PAY = "/user/recharge/pay";
    public static final String PATH_USER_RECHARGE_DAILY = "/user/recharge/daily";

}
