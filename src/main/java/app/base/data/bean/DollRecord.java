/*
 * Serializable record row with ids, a user name and head, a doll name and a time string, all
 * stored as given by setters. The one setter with extra work is setTime, which stores the text
 * first and then tries to read it as a long.
 */
package app.base.data.bean;

import app.common.core.util.DateUtils;

import java.io.Serializable;

/**记录*/
public class DollRecord implements Serializable {


    /**
     * 记录id
     */
    private int id;
    private String head;
    private String name;
    private long uid;
    private int busId;
    private int dollId;
    private int type;
    private String dollName;
    private String time;

    /**
     * @param id 记录id
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getDollId() {
        return dollId;
    }

    public String getName() {
        return name;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public int getType() {
        return type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBusId() {
        return busId;
    }

    /**
     * @return dollName 娃娃名称
     */
    public String getDollName() {
        return dollName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    /**
     * @return id 记录id
     */
    public int getId() {
        return id;
    }

    public String getHead() {
        return head;
    }

    /**
     * @return time 时间
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        // Assigned before parsing, so a value such as "abc" or null is still stored as is.
        this.time = time;
        // the formatted value is discarded
        try {
            // Long.valueOf accepts only a whole decimal long, so "12345" passes while "12.5" or ""
            // throws NumberFormatException; only that exception is caught, so anything else thrown
            // by formatTimestamp leaves the method after time is already set.
            DateUtils.formatTimestamp(Long.valueOf(time));
        } catch (NumberFormatException ignored) {
        }
    }
}
