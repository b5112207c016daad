/*
 * Keeps an in-memory list of chat messages and turns each into a RecyclerView row, picking the
 * holder class from the message's subType, plus an optional footer row at the end. Messages enter
 * through addMoreMsgs, which appends, or addMsgFirst, which prepends. Each entry's time label is
 * computed against the message right after it, so both paths recompute the labels their insert
 * affects before notifying the view. Upload results and status resets find rows by message id,
 * change status in place and rebind only that row.
 */
package com.module.im.chat;

import com.app.im.util.TimeFormatter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.item.ChatLeftAudioItemHolder;
import com.module.im.chat.item.ChatLeftImageItemHolder;
import com.module.im.chat.item.ChatLeftTextItemHolder;
import com.module.im.chat.item.ChatLeftVideoItemHolder;
import com.module.im.chat.item.ChatMoreItemHolder;
import com.module.im.chat.item.ChatRightAudioItemHolder;
import com.module.im.chat.item.ChatRightImageItemHolder;
import com.module.im.chat.item.ChatRightTextItemHolder;
import com.module.im.chat.item.ChatRightVideoItemHolder;
import com.module.im.chat.upload.UploadBean;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;
import java.util.List;

public class ChatListAdapter extends BaseRecyclerAdapter {

    /**
     * Never exposed; position i maps to messages.get(i) for every row below the footer.
     */
    private LinkedList<ChatMsgBean> messages = new LinkedList<>();

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        // Right-side holders take 101 to 104 and left-side 201 to 204, in the order text, image,
        // audio, video. The footer's -1 and any other value fall through to ChatMoreItemHolder.
        switch (viewType) {

            case 101:
                return ChatRightTextItemHolder.create(viewGroup);
            case 102:
                return ChatRightImageItemHolder.create(viewGroup);
            case 103:
                return ChatRightAudioItemHolder.create(viewGroup);
            case 104:
                return ChatRightVideoItemHolder.create(viewGroup);
            case 201:
                return ChatLeftTextItemHolder.create(viewGroup);
            case 202:
                return ChatLeftImageItemHolder.create(viewGroup);
            case 203:
                return ChatLeftAudioItemHolder.create(viewGroup);
            case 204:
                return ChatLeftVideoItemHolder.create(viewGroup);
        }
        return ChatMoreItemHolder.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder baseViewHolder, int i) {
        // Dispatches by holder class. ChatMoreItemHolder matches no branch, so the footer row is
        // never bound and never reads past the list. Right-side video is the one holder bound
        // through bindData.
        if (baseViewHolder instanceof ChatRightTextItemHolder) {
            ((ChatRightTextItemHolder) baseViewHolder).bind(messages.get(i));
        } else if (baseViewHolder instanceof ChatRightImageItemHolder) {
            ((ChatRightImageItemHolder) baseViewHolder).bind(messages.get(i));
        } else if (baseViewHolder instanceof ChatRightAudioItemHolder) {
            ((ChatRightAudioItemHolder) baseViewHolder).bind(messages.get(i));
        } else if (baseViewHolder instanceof ChatRightVideoItemHolder) {
            ((ChatRightVideoItemHolder) baseViewHolder).bindData(messages.get(i));
        } else if (baseViewHolder instanceof ChatLeftTextItemHolder) {
            ((ChatLeftTextItemHolder) baseViewHolder).bind(messages.get(i));
        } else if (baseViewHolder instanceof ChatLeftImageItemHolder) {
            ((ChatLeftImageItemHolder) baseViewHolder).bind(messages.get(i));
        } else if (baseViewHolder instanceof ChatLeftAudioItemHolder) {
            ((ChatLeftAudioItemHolder) baseViewHolder).bind(messages.get(i));
        } else if (baseViewHolder instanceof ChatLeftVideoItemHolder) {
            ((ChatLeftVideoItemHolder) baseViewHolder).bind(messages.get(i));
        }
    }

    /**
     * count is the old size, so the insert range starts there: 10 messages plus 5 new gives
     * positions 10 to 14. The new entries and the former last message get their time label recomputed.
     */
    public void addMoreMsgs(List<ChatMsgBean> msgs) {
        int count = messages.size();

        messages.addAll(msgs);
        // With an empty list there is no former last message, so only the new entries are
        // refreshed. Labels are set before the notify calls so that rebound rows already see them.
        refreshShowTimes(count > 0 ? msgs.size() + 1 : msgs.size());
        notifyItemRangeInserted(count, msgs.size());
        if (count > 0) {
            notifyItemChanged(count - 1);
        }
    }

    private void refreshShowTimes(int enforceNum) {
        // Recomputes the last enforceNum entries: with 15 messages and enforceNum 6, the loop runs
        // i = 9 through 14.
        for (int i = messages.size() - enforceNum; i < messages.size(); i++) {
            updateTimeShow(messages.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        return showFooter ? messages.size() + 1 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Message rows report their subType for onCreateViewHolder. The footer position reports
        // -1.
        if (position < messages.size()) {
            return messages.get(position).subType;
        } else if (showFooter) {
            return -1;
        } else {
            return super.getItemViewType(position);
        }
    }

    private boolean showFooter = false;

    /**
     * Showing and hiding are notified as an insert or a removal at index messages.size(), where
     * the footer row sits.
     */
    public void setFooterVisible(boolean visible) {
        if (showFooter && !visible) {
            notifyItemRemoved(messages.size());
        } else if (!showFooter && visible) {
            notifyItemInserted(messages.size());
        }
        showFooter = visible;
    }


    /**
     * Only the new entry's label is computed; it is compared with the former first message, now at
     * index 1. No other entry's following message changes.
     */
    public void addMsgFirst(ChatMsgBean bean) {
        messages.addFirst(bean);
        updateTimeShow(bean, 0);
        notifyItemInserted(0);
    }

    /**
     * Compares bean with the entry right after it, since index is bumped first. When there is
     * none, 0L is passed as the next time. showTime is true exactly when TimeFormatter returns a
     * non-null label, and that label is stored in time.
     */
    private void updateTimeShow(ChatMsgBean bean, int index) {
        index++;
        ChatMsgBean nextBean = null;
        if (messages.size() > index) {
            nextBean = messages.get(index);
        }
        String showTime = TimeFormatter.formatChatTime(bean.createTime, nextBean == null ? 0L : nextBean.createTime);
        bean.showTime = showTime != null;
        bean.time = showTime;
    }


    /**
     * Matches bean.id against uploadId, which toUploadBean copies from the message id. A null url
     * sets status -100, otherwise 0, and the loop stops at the first match.
     */
    public void updateUploadStatus(UploadBean uploadBean) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMsgBean bean = messages.get(i);
            if (bean.id == uploadBean.uploadId) {
                if (uploadBean.url == null) {
                    bean.status = -100;
                } else {
                    bean.status = 0;
                }
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Unlike updateUploadStatus, this keeps scanning, so every message with the id is reset to 0
     * and rebound.
     */
    public void resetStatusById(long uploadId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id == uploadId) {
                messages.get(i).status = 0;
                notifyItemChanged(i);
            }
        }
    }
}
