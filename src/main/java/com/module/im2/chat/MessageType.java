package com.module.im2.chat;

/**
 * Types use 101-103 and statuses 201-203, so the two sets never overlap.
 */
public class MessageType {
    // 消息类型
    public static final int TYPE_TEXT = 101;  // 文本消息
    public static final int TYPE_IMAGE = 102; // 图片消息
    public static final int TYPE_VOICE = 103; // 语音消息
    
    // 消息状态
    public static final int STATUS_SENDING = 201; // 发送中
    public static final int STATUS_SUCCESS = 202; // 发送成功
    public static final int STATUS_FAILED = 203;  // 发送失败
}
