/*
 * Mutable message record shared by the model and the list adapter. It holds content for text,
 * audio, image or video, the display fields time and showTime filled in later, a subType that
 * selects the row layout, and a status that upload results update.
 */
package com.module.im.chat.data;

import app.core.base.model.EmptyHolder;
import app.common.core.util.DensityUtils;

import com.module.common.base.CommonApplication;

public class ChatMsgBean extends EmptyHolder {

    public CharSequence txtContent;

    public String audioUrl;

    public String imgUrl;

    public String videoBg;

    public boolean showTime;


    public long createTime;

    public int type;

    public int audioTime;

    public String audioTimeShowTx;
    public String header;

    public int unReadCount;

    public String videoPlayUrl;

    public long id;

    /**
     * The sender's IM uid (ChatSession.user.uid for the peer).
     */
    public long fromUid;

    public int subType;

    public String time;

    public int status;

    public int width;
    public int height;

    /**
     * Fits media into a 200dp box and keeps the aspect ratio. If 200dp is 400px, then 800x600
     * gives 400x300 and 300x600 gives 200x400.
     */
    public void changeWH(int w, int h) {
        if (w > h) {
            width = DensityUtils.dp2px(CommonApplication.getInstance(), 200.0F);
            height = (int) (((float) width / w) * h);
        } else {
            height = DensityUtils.dp2px(CommonApplication.getInstance(), 200.0F);
            width = (int) (((float) height / h) * w);
        }
    }

    public ChatMsgBean() {

    }

    public ChatMsgBean(int msgType) {
        this.type = msgType;

        switch (msgType) {
            case -100:
                unReadCount = 0;
                break;
        }
    }
}
