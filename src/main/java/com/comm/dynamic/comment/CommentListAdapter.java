/*
 * Drives a RecyclerView whose row 0 is the dynamic itself and whose later rows are comments held
 * in a LinkedList. Each comment's adapter position is its list index plus one, so every mutator
 * offsets its change notices by one and getItemCount adds one for the header. setDynamicItem
 * refreshes only row 0, while setComments, appendComments and addComment change only the comment
 * rows.
 */
package com.comm.dynamic.comment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.DynamicItemViewHolder;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;
import java.util.List;

public class CommentListAdapter extends BaseRecyclerAdapter {
    private LinkedList<CommentInfoBean> comments = new LinkedList<>();
    private DynamicItemBean dynamicItem;

    @Override
    @NonNull
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        if (viewType == 1)
            return DynamicItemViewHolder.create(viewGroup);
        return CommentItemViewHolder.create(viewGroup);
    }

    /**
     * New comments go to the front of the list, which is adapter position 1, right below the
     * header.
     */
    public void addComment(CommentInfoBean comment) {
        comments.addFirst(comment);
        notifyItemInserted(1);
    }

    /**
     * Removal is notified before clearing so the count reported matches the old list; a null list
     * leaves only the header row.
     */
    public void setComments(List<CommentInfoBean> comments) {
        if (this.comments.size() > 0) {
            notifyItemRangeRemoved(1, this.comments.size());
            this.comments.clear();
        }
        if (comments != null) {
            this.comments.addAll(comments);
            notifyItemRangeInserted(1, comments.size());
        }
    }

    public void setDynamicItem(DynamicItemBean dynamicItem) {
        this.dynamicItem = dynamicItem;
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof DynamicItemViewHolder) {
            // Row 0 stays unbound until setDynamicItem supplies an item.
            if (dynamicItem != null)
                ((DynamicItemViewHolder) baseViewHolder).bind(dynamicItem);
        } else if (baseViewHolder instanceof CommentItemViewHolder) {
            CommentItemViewHolder viewHolder = (CommentItemViewHolder) baseViewHolder;
            // comments start after the dynamic shown at position 0
            viewHolder.bind(comments.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return comments.size() + 1;
    }

    /**
     * With 3 comments already shown, new ones start at position 4; a null list changes nothing.
     */
    public void appendComments(List<CommentInfoBean> comments) {
        if (comments == null)
            return;
        int start = this.comments.size() + 1;
        this.comments.addAll(comments);
        notifyItemRangeInserted(start, comments.size());
    }

    @Override
    public int getItemViewType(int position) {
        // type 1 is the dynamic header, type 0 a comment
        if (position == 0)
            return 1;
        return 0;
    }
}
