/*
 * Holds a response whose data field carries an upload token together with a key and a file name.
 */
package com.module.old.activity.me.userinfo;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

/**
 * Title: QiNiuTokenBean
 *
 */
public class QiNiuTokenBean extends RequestBean {

    public Token data;

    public static class Token extends EmptyHolder {

        public String token;

        public String key;

        public String fileName;
    }
}
