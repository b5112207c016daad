/*
 * Models either a task row or a box row parsed from JSON, using one class for both. parseTaskInfo
 * fills progress, name, reward text and jump target from a task object. parseBoxInfo fills id,
 * threshold, status and description from a box object, and builds child TaskInfo entries that
 * carry only type and reward text. Each parser writes only its own fields, so values from an
 * earlier call on the same object stay in place.
 */
package com.module.old.bean;

import app.common.core.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskInfo implements Serializable {

    private long taskId;
    private String taskName;
    private String rewardDec;
    private int state;
    private int target;//跳转类别
    private int currentProgress;
    private int targetValue;
    private int activeValueAdd;
    private String activenessDesc;
    private int type;
    /**
     * These state numbers are instance fields, not static, so they are read through an object;
     * nothing in this class compares state against them.
     */
    public int STATE_UN = 0;
    public int STATE_LIGHT = 1;
    public int STATE_OPEN = 2;
    public int STATE_NORMAL = 3;
    /**
     * Starts as an empty list, so getTaskInfoList does not return null unless setTaskInfoList is
     * given null.
     */
    private List<TaskInfo> taskInfoList = new ArrayList<>();

    public int getActiveValueAdd() {
        return activeValueAdd;
    }

    public String getActivenessDesc() {
        return activenessDesc;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public String getRewardDec() {
        return rewardDec;
    }

    public int getState() {
        return state;
    }

    public int getTarget() {
        return target;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public long getTaskId() {
        return taskId;
    }

    public List<TaskInfo> getTaskInfoList() {
        return taskInfoList;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getType() {
        return type;
    }

    public void parseBoxInfo(JSONObject jobj) {
        // optInt reads the box id as an int, which is then widened into the long taskId;
        // parseTaskInfo reads its id with optLong instead.
        taskId = jobj.optInt("boxId", 0);
        targetValue = jobj.optInt("activeness", 0);

        state = jobj.optInt("status", 0);
        activenessDesc = jobj.optString("activenessDesc", "");
        // The awards are read as a string and parsed again; in org.json, optString on an array
        // value returns its JSON text, so both a real array and an array encoded as a string parse
        // here. A blank or missing value leaves the current list untouched.
        String taskArray = jobj.optString("awardList", "");
        if (!StringUtils.isBlank(taskArray)) {
            // A fresh list replaces the old one so that parsing again does not append duplicates;
            // if parsing fails partway, the entries added before the failure remain in the list.
            taskInfoList=new ArrayList<>();
            try {
                JSONArray array = new JSONArray(taskArray);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.getJSONObject(i);
                    TaskInfo taskInfo = new TaskInfo();
                    taskInfo.setType(object.optInt("type", 0));
                    taskInfo.setRewardDec(object.optString("desc"));
                    taskInfoList.add(taskInfo);
                }
            } catch (Exception e) {
            }
        }
    }

    public void parseTaskInfo(JSONObject jobj) {
        taskId = jobj.optLong("taskId", 0);
        targetValue = jobj.optInt("maxNum", 0);
        currentProgress = jobj.optInt("currNum", 0);
        state = jobj.optInt("status", 0);
        taskName = jobj.optString("taskDesc", "");
        rewardDec = jobj.optString("activenessDesc", "");
        // A missing jumpTarget gives -1, unlike the other numeric fields here, which default to 0.
        target = jobj.optInt("jumpTarget", -1);
        activeValueAdd = jobj.optInt("activenessValue", 0);
    }

    public void setActiveValueAdd(int activeValueAdd) {
        this.activeValueAdd = activeValueAdd;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setRewardDec(String rewardDec) {
        this.rewardDec = rewardDec;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskInfoList(List<TaskInfo> taskInfoList) {
        this.taskInfoList = taskInfoList;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
