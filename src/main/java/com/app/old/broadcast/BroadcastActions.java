/*
 * Holds the action strings for this module's broadcast intents as compile-time constants, which
 * are inlined into every class that uses them. Intent filters match actions by exact string, so a
 * sender and its receivers must use the same constant.
 */
package com.app.old.broadcast;

public class BroadcastActions {
    public static final String ACTION_JUMP_TO_ARENA = "com.module.old.action.jump_to_arena";
    public static final String ACTION_USER_INFO_UPDATE = "com.module.old.action.user_info_update";
    public static final String ACTION_MAIN_FLOAT = "com.module.old.action.main_float";
    public static final String ACTION_RECHARGE_SUCCESS = "com.module.old.action.recharge_success";
    public static final String ACTION_CHAT_SYSTEM = "com.module.old.action.chat.system";
    public static final String ACTION_PACKAGE_HAS_NEW = "com.module.old.action.package_has_new";

    public static final String ACTION_SHOW_COMMENT_NOTICE = "com.module.old.action.show_comment_notice";

    public static final String ACTION_JUMP_HOME = "com.module.old.action.jump_home";
    public static final String ACTION_ROOM_FORBID_OPERATION = "com.module.old.action.room_forbid_operation";
    public static final String ACTION_REFRESH_SHIPPED = "com.module.old.action.refresh_shipped";
    public static final String ACTION_UNREAD = "com.module.old.action.unread";
    public static final String ACTION_REFRESH_PAGE = "com.module.old.action.refresh_page";
    /**
     * Matches the leading text of every action in this class, so a startsWith check against it
     * accepts any of them.
     */
    public static final String ACTION_PREFIX = "com.module.old.action.";
    public static final String ACTION_ACTIVITY_FINISH = "com.module.old.action.activity.finish";
    public static final String ACTION_MSG_NUM_UPDATE = "com.module.old.action.msg_num_update";
    public static final String ACTION_COUNT_FORBID_DIALOG = "com.module.old.action.count_forbid_dialog";
    /**
     * Like the chat and activity actions, this one uses dots rather than underscores after the
     * prefix, so receivers should reference the constant rather than retype its text.
     */
    public static final String ACTION_WECHAT_AUTH_SUCCESS = "com.module.old.action.wechat.auth.sucess";
    public static final String ACTION_REFRESH_PAGE_SELECT_ALL = "com.module.old.action.refresh_page_select_all";
    public static final String ACTION_NOTIFICATION_MSG = "com.module.old.action.notification_msg";
    public static final String ACTION_RED_SHARE = "com.module.old.action.red_share";
    public static final String ACTION_SHARE_SUCCESS_FINISH = "com.module.old.action.share_success_finish";
    public static final String ACTION_SHARE_SUCCESS = "com.module.old.action.share_success";
    public static final String ACTION_CLOSE_ROOM = "com.module.old.action.close_room";
    public static final String ACTION_LOGOUT = "com.module.old.action.logout";
    public static final String ACTION_BIND_SUCCESS = "com.module.old.action.bind_success";
    public static final String ACTION_MSG_NUM_GET = "com.module.old.action.msg_num_get";
}
