/*
 * Feeds a RecyclerView with posts held in a LinkedList, optionally preceded by one topic header
 * row. When topic is set, every post sits one adapter position lower. Each method therefore adds 1
 * to list indexes when notifying and subtracts 1 when binding or reading ids. setItems keeps posts
 * with negative ids at the top ahead of the new data. updateItem and removeItem apply beans
 * carrying STATUS_CHANGE or STATUS_DELETE to the stored posts with the same id.
 */
package com.comm.dynamic.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.R;
import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DynamicListAdapter extends BaseRecyclerAdapter {
    /**
     * Null until the first setItems, prependItem or appendItems; updateItem and removeItem assume
     * it is set.
     */
    private LinkedList<DynamicItemBean> items;

    /**
     * setTopic sends no notification, so the header row appears or disappears at the next full
     * refresh.
     */
    private HomeTopicBean topic;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is the topic header row.
        if (viewType == 2) {
            return HomeTopicItemHolder.create(parent);
        }
        return DynamicItemViewHolder.create(parent);
    }

    //取出本地的item
    public List<DynamicItemBean> getLocalItems() {
        // Returns null for an empty list, but an empty list when there are posts and none has a
        // negative id.
        if (items == null || items.size() == 0) {
            return null;
        }
        List<DynamicItemBean> localItems = new ArrayList<>();
        for (DynamicItemBean bean : items) {
            // Example: stored ids -1, 40, -2 yield a list of -1 and -2.
            if (bean.id < 0) {
                localItems.add(bean);
            }
        }
        return localItems;
    }

    public void updateItem(DynamicItemBean bean) {
        // Only counts and like state are copied into the stored bean with the same id; its other
        // fields stay as they were.
        if (bean.getUploadStatus() == DynamicItemBean.STATUS_CHANGE) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id == bean.id) {
                    items.get(i).commentNum = bean.commentNum;
                    items.get(i).uiCommentNum = bean.uiCommentNum;
                    items.get(i).likeNum = bean.likeNum;
                    items.get(i).uiLikeNum = bean.uiLikeNum;
                    items.get(i).agree = bean.agree;
                    items.get(i).uiIsLikeImg = bean.agree ? R.mipmap.icon_liked : R.mipmap.icon_unlike;
                    // With a header, list index i sits at adapter position i + 1.
                    notifyItemChanged(topic == null ? i : i + 1);
                }
            }
        }
    }

    public void removeItem(DynamicItemBean bean) {
        if (bean.getUploadStatus() == DynamicItemBean.STATUS_DELETE) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id == bean.id) {
                    // The removed bean's parsed content is also cleared.
                    items.remove(i).setContent(null);
                    notifyItemRemoved(topic == null ? i : i + 1);
                    // Rebinds every row from the removed position to the end, since their
                    // positions moved up by one.
                    notifyItemRangeChanged(topic == null ? i : i + 1, items.size() - i);
                }
            }
        }
    }

    public void prependItem(DynamicItemBean bean) {
        if (items == null) {
            items = new LinkedList<>();
        }
        // The new post goes first, below the header if one is set.
        items.addFirst(bean);
        notifyItemRangeInserted(topic == null ? 0 : 1, 1);
    }

    /**
     * A null data list leaves items untouched but still redraws. Example: stored ids -1, 7, 8 with
     * data 9, 10 give -1, 9, 10.
     */
    public void setItems(List<DynamicItemBean> data) {
        if (items == null) {
            items = new LinkedList<>();
        }
        if (data != null) {
            // Local posts are collected before the clear, which would otherwise drop them.
            List<DynamicItemBean> localItem = getLocalItems();
            items.clear();
            if (localItem != null) {
                items.addAll(localItem);
            }
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public int getLastId() {
        if (items == null || items.size() == 0) {
            // An empty or unset list gives 0.
            return 0;
        }
        return items.getLast().id;
    }

    public void appendItems(List<DynamicItemBean> data) {
        if (data == null) {
            return;
        }
        if (items == null) {
            items = new LinkedList<>();
        }
        // Computed before addAll so it points at the first new row; 5 posts plus a header put the
        // new rows from position 6.
        int insertPosition = topic == null ? items.size() : items.size() + 1;
        items.addAll(data);
        notifyItemRangeInserted(insertPosition, data.size());
    }

    public void setTopic(HomeTopicBean topic) {
        this.topic = topic;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        if (holder instanceof HomeTopicItemHolder) {
            ((HomeTopicItemHolder) holder).bind(topic);
            return;
        }
        if (holder instanceof DynamicItemViewHolder) {
            DynamicItemViewHolder viewHolder = (DynamicItemViewHolder) holder;
            // With a topic header the posts start one row down.
            viewHolder.bind(items.get(topic == null ? position : position - 1));
            return;
        }

    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // With items null the count is 0, so a set topic alone shows no header.
        return topic == null ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The topic header takes the first row; types 0 and 1 both yield a DynamicItemViewHolder.
        if (topic != null && position == 0) {
            return 2;
        }
        if (items != null && items.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The header row gets id 0, which a post with id 0 would share.
        return topic == null ? items.get(position).id : position == 0 ? 0 : items.get(position - 1).id;
    }
}
