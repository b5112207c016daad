/*
 * Request bean that adds one public integer field, patch, to RequestBean.
 */
package com.module.login.main;

import com.module.common.base.RequestBean;

public class AppPatchBean extends RequestBean {
    public int patch;
}
