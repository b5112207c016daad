/*
 * Holds one chat row and shows a pushed message's body in it, parsing the body as HTML so that
 * markup in the text appears as styled spans.
 */
package com.module.game.room.chat;

import app.base.data.bean.PushMessage;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

/**
 * 描述：聊天消息列表的holder
 */
public class ChatItemHolder extends RecyclerView.ViewHolder {

    private TextView contentView;

    public ChatItemHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.chat_item_content);
    }

    //聊天消息
    public void bindMessage(PushMessage message) {
        // A null body is parsed as an empty string, so the row is blanked instead of throwing.
        // With no image getter or tag handler, image tags and unknown tags are not rendered.
        Spanned spanned = Html.fromHtml(message.getBody() == null ? "" : message.getBody(), null, null);
        contentView.setText(spanned);
    }
}
