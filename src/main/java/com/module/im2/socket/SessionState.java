/*
 * Lifecycle stages and failure kinds reported for a session; a failed write reports
 * OUTPUT_EXCEPTION.
 */
package com.module.im2.socket;

/**
 * 会话状态
 */
public enum SessionState {

    NEW_SESSION,

    INPUT_SHUTDOWN,

    PROCESS_EXCEPTION,

    INPUT_EXCEPTION,

    OUTPUT_EXCEPTION,

    SESSION_CLOSING,

    SESSION_CLOSED;
}
