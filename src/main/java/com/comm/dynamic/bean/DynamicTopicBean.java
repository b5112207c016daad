/*
 * Carries a list of topics, each with a name, count, numeric id, follow flag and image string.
 */
package com.comm.dynamic.bean;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DynamicTopicBean extends RequestBean {
    public List<Topic> topic;

    public static class Topic extends EmptyHolder {
        public String name;
        public int num;
        public int topicId;
        public int hasFollow;
        public String image;
    }
}
