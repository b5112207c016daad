/*
 * Describes one comment: author, content, time, and like and follow state.
 */
package com.comm.dynamic.comment;

import com.module.common.base.RequestBean;

public class CommentInfoBean extends RequestBean {
    public int id;
    public long uid;
    public String name;
    public int sex;
    public String avatar;
    public String content;
    public long createTime;
    public int likeNum;
    public int hasLike;
    public int hasFollow;

    /**
     * Display-ready content and time, filled in by the activity before binding.
     */
    public CharSequence contentStr;
    public String uiTime;
}
