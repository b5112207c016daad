/*
 * Request bean whose nested data carries a certificate as pem text and an expire string.
 */
package com.module.common.oai;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

public class AppCertBean extends RequestBean {
    public Data data;

    public static class Data extends EmptyHolder{
        public String expire;
        public String pem;

    }

}
