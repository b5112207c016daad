/*
 * Wraps a list of HomeTopicBean entries in the topic field, extending RequestBean.
 */
package com.module.game.bean;

import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.base.RequestBean;

import java.util.List;

public class CategoryTopicBean extends RequestBean {
    public List<HomeTopicBean> topic;

}
