/*
 * Holds one topic's name, count, id, follow flag and image as fields.
 */
package com.comm.dynamic.bean;

import app.core.base.model.EmptyHolder;

public class HomeTopicBean extends EmptyHolder {
    public String name;
    public int num;
    public int topicId;
    public int hasFollow;
    public String image;
}
