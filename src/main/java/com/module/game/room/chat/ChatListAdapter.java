/*
 * Supplies chat rows to a RecyclerView from an append-only list of pushed messages. Each row is
 * inflated into a ChatItemHolder and filled by bindMessage. New messages go only to the end of the
 * list, and every add redraws the whole list.
 */
package com.module.game.room.chat;

import app.base.data.bean.PushMessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatItemHolder> {

    /**
     * Stays null until the first add, so getItemCount must treat null as an empty list.
     */
    private List<PushMessage> messages;

    @NonNull
    @Override
    public ChatItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_game_chat_item, parent, false);
        return new ChatItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatItemHolder holder, int position) {
        holder.bindMessage(messages.get(position));
    }

    @Override
    public int getItemCount() {
        if (messages == null) return 0;
        return messages.size();
    }

    public void addMessage(PushMessage message) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
        // A full refresh instead of an insert notification, so even one appended message rebinds
        // every visible row.
        notifyDataSetChanged();
    }

    public void addMessages(List<PushMessage> list) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        // The incoming list's elements are copied into this adapter's own list. Later changes to
        // the caller's list object are not seen here.
        messages.addAll(list);
        notifyDataSetChanged();
    }
}
