/*
 * A response model shared by the activity-list request and the reward-claim request.
 * activitiesList holds one ActBean per activity. DailyActItemHolder reads the inherited isState
 * and getMsg to tell a successful claim from a failed one.
 */
package com.module.old.activity.act;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DailyActBean extends RequestBean {

    /**
     * id : 活动id
     * imgUrl : 图片url
     * url : 图片点击跳转连接
     * describe : 活动描述
     * title : 标题
     */

    private List<ActBean> activitiesList;

    public List<ActBean> getActivitiesList() {
        return activitiesList;
    }

    public void setActivitiesList(List<ActBean> activitiesList) {
        this.activitiesList = activitiesList;
    }

    /**
     * One activity row. In DailyActItemHolder, target 1003 opens the new-user recharge dialog.
     * Otherwise action decides what a tap does: action 1 navigates with target, targetId, url and
     * title, and any other value claims the reward for target and targetId.
     */
    public static class ActBean extends EmptyHolder{
        private int id;
        private String imgUrl;
        private String url;
        private String describe;
        private int target;
        private int targetId;
        private String title;
        /**
         * startTime, endTime, status and action are public fields with no accessors. endTime is
         * shown on the row as the deadline.
         */
        public String startTime;
        public String endTime;
        /**
         * status drives the row's button: 0 leaves it enabled with the join label, 1 means
         * received and 2 means over. After a successful claim the holder sets it to 1 locally.
         */
        public int status;
        public int action;

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getTarget() {
            return target;
        }

        public int getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
