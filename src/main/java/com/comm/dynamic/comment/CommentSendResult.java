/*
 * Holds a single integer id as the result of sending a comment.
 */
package com.comm.dynamic.comment;

import com.module.common.base.RequestBean;

public class CommentSendResult extends RequestBean {
    public int id;
}
