package com.module.common.bean;

import com.module.common.base.RequestBean;

/**
 * Reply of api/app/tag/h, also posted on the event bus so open screens update. The lowest bit of
 * data.tagH tells whether hidden features stay hidden.
 */
public class TabUpdateBean extends RequestBean {
    public Data data;

    public static class Data {
        public int tagH;
    }
}
