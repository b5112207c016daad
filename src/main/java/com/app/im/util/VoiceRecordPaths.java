package com.app.im.util;

import com.module.common.base.CommonApplication;

/**
 * Where a voice clip is recorded before it is kept: one temp file in the chat's cache, which
 * ChatVoiceButton moves to its own name once the clip is sent.
 */
public class VoiceRecordPaths {

    public static String getTempRecordPath() {
        return StorageUtils.getCachePath(CommonApplication.getInstance()) + "voice_record.tmp";
    }
}
