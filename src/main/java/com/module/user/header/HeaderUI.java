/*
 * Bindable view state for one avatar cell: its image URL and selection flag.
 */
package com.module.user.header;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class HeaderUI extends BaseObservable {

    public String url;

    @Bindable
    public int isSelected = View.GONE;
}
