/*
 * Wraps a list of comments as read by the comment screen.
 */
package com.comm.dynamic.comment;

import com.module.common.base.RequestBean;

import java.util.List;

public class CommentListBean extends RequestBean {
    public List<CommentInfoBean> comments;
}
