/*
 * Shows chat sessions in a RecyclerView, using one of two row layouts chosen once by the
 * constructor flag. setSessions swaps in a whole list and redraws every row. onCreateViewHolder
 * inflates the chosen layout and hands its six views to a FriendHolder, and onBindViewHolder fills
 * that holder from the session at the position. Each holder keeps the session it last showed, and
 * tapping the row opens the chat for that session.
 */
package com.module.im.chat.friends;

import app.image.loader.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.im.chat.ChatActivity;
import com.module.im.databinding.ItemChatFriendBinding;
import com.module.im2.R;
import com.module.im2.chat.api.bean.ChatSession;
import com.module.ui.databinding.UiItemChatFriendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the chat sessions: avatar, name (the remark when set), last message, online or offline
 * and the unread count. A tap opens the chat. The friends screen uses item_chat_friend, the
 * friends tab ui_item_chat_friend.
 */
public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendHolder> {

    /**
     * True picks the ui_item_chat_friend layout and false picks item_chat_friend. It is fixed for
     * the adapter's life, because holders that already exist are never rebuilt.
     */
    private final boolean tab;
    private List<ChatSession> sessions = new ArrayList<>();

    public FriendsAdapter(boolean tab) {
        this.tab = tab;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row. The list must not be
     * null, since getItemCount reads its size.
     */
    public void setSessions(List<ChatSession> sessions) {
        this.sessions = sessions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts expose views with the same names, so either binding can fill the same
        // holder type.
        if (tab) {
            UiItemChatFriendBinding b = UiItemChatFriendBinding.inflate(inflater, parent, false);
            return new FriendHolder(b.getRoot(), b.itemFriendImg, b.itemFriendName, b.itemFriendContent,
                    b.itemFriendOnline, b.itemFriendOffline, b.itemFriendUnread);
        }
        ItemChatFriendBinding b = ItemChatFriendBinding.inflate(inflater, parent, false);
        return new FriendHolder(b.getRoot(), b.itemFriendImg, b.itemFriendName, b.itemFriendContent,
                b.itemFriendOnline, b.itemFriendOffline, b.itemFriendUnread);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
        holder.bind(sessions.get(position));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    static class FriendHolder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name, content, online, offline, unread;
        /**
         * Set by bind and read when the row is tapped, so a recycled row opens the session it
         * shows now, not the one it was first bound to.
         */
        private ChatSession session;

        FriendHolder(View root, ImageView img, TextView name, TextView content, TextView online,
                     TextView offline, TextView unread) {
            super(root);
            this.img = img;
            this.name = name;
            this.content = content;
            this.online = online;
            this.offline = offline;
            this.unread = unread;
            // The listener is added once per holder and reads the session field at tap time
            // instead of capturing a session here.
            root.setOnClickListener(v -> ChatActivity.launch(v.getContext(), session));
        }

        void bind(ChatSession session) {
            this.session = session;
            ChatSession.SessionUser user = session.user;
            ImageLoader.loadAvatar(img, user.avatar, R.mipmap.pic_avatar_round);
            // A null or empty remark falls back to the user's own name.
            boolean hasRemark = session.remark != null && !session.remark.isEmpty();
            name.setText(hasRemark ? session.remark : user.name);
            content.setText(session.lastMsgContent);
            // Exactly one of the two labels shows: online equal to 1 shows the online label, and
            // any other value shows the offline one.
            online.setVisibility(user.online == 1 ? View.VISIBLE : View.GONE);
            offline.setVisibility(user.online == 1 ? View.GONE : View.VISIBLE);
            // A zero or negative count hides the badge. The text is still set and capped at two
            // digits, so 7 shows "7", 99 shows "99" and 150 shows "99+".
            unread.setVisibility(session.unMsgCount > 0 ? View.VISIBLE : View.GONE);
            unread.setText(session.unMsgCount > 99 ? "99+" : String.valueOf(session.unMsgCount));
        }
    }
}
