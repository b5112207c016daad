/*
 * Server response extending RequestBean with an integer data payload.
 */
package com.comm.dynamic.publish;

import com.module.common.base.RequestBean;

public class DynamicResult extends RequestBean {
    public int data;
}
