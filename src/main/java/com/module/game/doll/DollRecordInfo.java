/*
 * Response model for the doll info pager. It holds one doll's id and image strings, plus a list of
 * records, each with ids, a type, a user id, a timestamp, the doll's name, and a player's head
 * image and name.
 */
package com.module.game.doll;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DollRecordInfo extends RequestBean {

    public DollDetail dollInfo;

    public List<RecordItem> records;

    public static class DollDetail extends EmptyHolder {
        public int dollId;
        public String imgRoom;
        public String imgDetail;
    }

    public static class RecordItem extends EmptyHolder {
        public int id;
        public int type;
        public long uid;
        public long time;
        public int busId;
        public int dollId;
        public String dollName;
        public String head;
        public String name;

    }
}
