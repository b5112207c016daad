/*
 * Holds a single integer id as the result of a dynamic upload.
 */
package com.comm.dynamic.bean;

import com.module.common.base.RequestBean;

public class UploadDynamicResult extends RequestBean {
    public int id;
}
