/*
 * Event object posted through EventBus to broadcast app-wide actions. The type field selects the
 * action, and msg carries text for account errors. The static factories build the common events
 * with the type already set.
 */
package com.module.common.base;

public class CommonOpt {

    /**
     * The default 0 matches none of the constants, so an event made with the no-arg constructor
     * and never given a type is ignored by BaseActivity's switch.
     */
    public int type = 0;
    public String msg;

    public CommonOpt(){}

    public CommonOpt(int type){
        this.type = type;
    }

    public static final int type_restart_app      = 101;
    /**
     * A do-logout event (99) asks a receiver to perform the logout, and the logout event (100) it
     * then posts tells activities to finish.
     */
    public static final int type_do_logout        = 99;
    public static final int type_logout           = 100;
    public static final int type_account_error    = 105;
    public static final int type_change_language  = 106;
    public static final int type_cancel_loading   = 102;
    public static final int type_login       = 103;
    public static final int type_share       = 104;


    public static CommonOpt doLogout() {
        CommonOpt optBean = new CommonOpt();
        optBean.type = type_do_logout;
        return optBean;
    }
    public static CommonOpt login() {
        CommonOpt optBean = new CommonOpt();
        optBean.type = type_login;
        return optBean;
    }
    public static CommonOpt share() {
        CommonOpt optBean = new CommonOpt();
        optBean.type = type_share;
        return optBean;
    }

    /**
     * The message becomes the body of the confirm dialog shown by BaseActivity.
     */
    public static CommonOpt accountError(String msg) {
        CommonOpt bean = new CommonOpt();
        bean.type = type_account_error;
        bean.msg = msg;
        return bean;
    }

}
