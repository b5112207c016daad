/*
 * Pairs a page size with the list of dynamic items for one timeline page.
 */
package com.comm.dynamic.bean;

import com.comm.dynamic.item.DynamicItemBean;
import com.module.common.base.RequestBean;

import java.util.List;

public class TimelineBean extends RequestBean {
    public int pageSize;
    public List<DynamicItemBean> timelines;
}
