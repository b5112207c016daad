/*
 * A plain RecyclerView holder that only wraps an item view and serves as the common base for the
 * list holders here.
 */
package com.module.old.activity.act;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseItemHolder extends RecyclerView.ViewHolder {
    public BaseItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
