/*
 * RecyclerView adapter for system messages with two row layouts. The layout depends on whether a
 * message has an image. getItemViewType picks the layout, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands each message to that holder's bindMessage.
 */
package com.module.other.msg;

import app.common.base.bean.PushMessage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.other.R;

import java.util.ArrayList;
import java.util.List;

public class SystemMsmAdapter extends BaseRecyclerAdapter {
    private List<PushMessage> items = new ArrayList<>();
    
    @Override
    public int getItemViewType(int position) {
        // A null or empty image gives type 0, the text-only row; any image gives type 1, the row
        // with an image.
        if (TextUtils.isEmpty(items.get(position).getSystemImg())) {
            return 0;
        } else {
            return 1;
        }
    }
    
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new SystemNormalMsgItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_system_normal_msg, parent, false));
        } else {
            return new SystemSysMsgItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_system_msg, parent, false));
        }
    }
    
    /**
     * Keeps the given list object itself rather than a copy, and notifyDataSetChanged rebinds
     * every row.
     */
    public void setItems(List<PushMessage> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The holder class matches the view type from onCreateViewHolder, so each row gets the
        // bind method for its own layout.
        if (holder instanceof SystemNormalMsgItemHolder) {
            ((SystemNormalMsgItemHolder) holder).bindMessage(items.get(position));
        } else if (holder instanceof SystemSysMsgItemHolder) {
            ((SystemSysMsgItemHolder) holder).bindMessage(items.get(position));
        }
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
}
