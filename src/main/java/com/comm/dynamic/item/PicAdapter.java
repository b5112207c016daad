/*
 * Feeds a grid of picked pictures into a RecyclerView, holding at most six pictures before the
 * trailing add cell drops out. When showAdd is set and fewer than six pictures are held, one extra
 * cell is counted after the last picture. Every cell is bound by PicItemHolder with the whole
 * list, its position and the flag, and the holder treats the position equal to the list size as
 * the add cell. addMedia and removeMedia edit the list in place and send item-level change notices
 * that match how getItemCount counts the add cell.
 */
package com.comm.dynamic.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private boolean showAdd = false;
    private List<LocalMedia> items;


    public PicAdapter(boolean showAdd) {
        items = new ArrayList<>();
        this.showAdd = showAdd;
    }

    public List<LocalMedia> getItems() {
        return items;
    }

    /**
     * A null list is ignored and the current list is kept. Any other list is stored as given,
     * without a copy, so later edits through addMedia and removeMedia change the caller's list.
     */
    public void setItems(List<LocalMedia> items) {
        if (null == items) return;
        this.items = items;
        notifyDataSetChanged();
    }

    public int getSize() {
        if (null != items) {
            return items.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PicItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof PicItemHolder) {
            ((PicItemHolder) holder).bind(items, position, showAdd);
        }
    }

    @Override
    public int getItemCount() {
        // With no list, one cell is reported.
        if(items == null) return 1;
        // Example: showAdd with 3 pictures gives 4 cells, and the last one is the add cell; 6
        // pictures give 6 cells and no add cell.
        if(showAdd && items.size() < 6){
            return items.size() +1;
        }else {
            return  items.size();
        }
    }

    public void addMedia(List<LocalMedia> mediaList) {
        // The first batch becomes the list itself when no list is held yet.
        if (items == null) {
            if (mediaList != null) {
                items = mediaList;
                notifyDataSetChanged();
            }
            return;
        }
        int size = items.size();
        items.addAll(mediaList);
        // At six items getItemCount stops counting the add cell, so that slot (it stood after the
        // old pictures) is reported removed.
        if (items.size() == 6) {
            notifyItemRemoved(size);
        }
        // mediaList must not be null here. Example: 4 pictures plus 2 more gives 6, so slot 4 is
        // reported removed and then positions 4 and 5 are reported inserted.
        notifyItemRangeInserted(size, mediaList.size());
    }

    public void removeMedia(LocalMedia media) {
        // indexOf matches by equals, and the notice is sent only when the picture is found.
        int position = items.indexOf(media);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
            // Going from six pictures to five brings the add cell back at the end.
            if (showAdd && items.size() == 5) {
                notifyItemInserted(5);
            }
        }
    }
}
