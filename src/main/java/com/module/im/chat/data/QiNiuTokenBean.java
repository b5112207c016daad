/*
 * Request response whose nested Token data carries an upload key, a token and a file name as
 * strings.
 */
package com.module.im.chat.data;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

public class QiNiuTokenBean extends RequestBean {

    public static class Token extends EmptyHolder {
        public String key;
        public String token;
        public String fileName;
    }

    public Token data;
}
