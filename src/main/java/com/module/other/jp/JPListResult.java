/*
 * Response shape for the prize list: the RequestBean state and message, plus a list of JPInfo
 * records whose times are in seconds.
 */
package com.module.other.jp;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class JPListResult extends RequestBean {

    public List<JPInfo> data;

    public static class JPInfo extends EmptyHolder {
        public int id;
        public int busId;
        public int mcType;
        public int price;
        public int prize;
        /**
         * JPItemHolder treats 0 as claimable and 1 as claimed, and sets -1 locally while a claim
         * request runs.
         */
        public int operate;
        public int combine;
        public long prizeTime;
        public long addTime;
        public long combineTime;
    }
}
