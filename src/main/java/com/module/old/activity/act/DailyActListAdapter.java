/*
 * A RecyclerView adapter for the activity list. Each row is a DailyActItemHolder inflated from the
 * daily item layout. onBindViewHolder fills each row by calling bindData with the matching entry
 * from the list given to setItems.
 */
package com.module.old.activity.act;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;
import com.module.ui.databinding.UiDailyItemBinding;

import java.util.List;

public class DailyActListAdapter extends RecyclerView.Adapter<BindingItemHolder> {

    /**
     * Held by reference, not copied, and null until the first setItems call.
     */
    private List<DailyActBean.ActBean> items;

    @NonNull
    @Override
    public BindingItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UiDailyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_daily_item, parent, false);
        DailyActItemHolder userActHolder = new DailyActItemHolder(binding);

        return userActHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingItemHolder holder, int position) {
        // The instanceof check lets other BindingItemHolder types pass through unbound, though
        // onCreateViewHolder only creates DailyActItemHolder.
        if (holder instanceof DailyActItemHolder){
            ((DailyActItemHolder)holder).bindData(items.get(position));
        }
    }

    public void setItems(List<DailyActBean.ActBean> activitiesList) {
        items = activitiesList;
        // Forces a full rebind of every row. Passing null empties the list, because getItemCount
        // then returns 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null){
            return 0;
        }else{
            return items.size();
        }
    }
}
