/*
 * Binding adapter for the show_toast attribute: shows the bound text as a toast when it is
 * non-null and non-empty, and ignores the view.
 */
package com.app.common.binding;

import app.common.core.util.ToastUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * 显示Toast的DataBinding
 */
public class ShowToastBinding {

    @BindingAdapter("show_toast")
    public static void bindShowToast(View v, String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showToastIfNotEmpty(text);
        }
    }
}
