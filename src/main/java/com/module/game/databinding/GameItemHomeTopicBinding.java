/*
 * Holds typed references to the four child views of the home topic item layout. Static entry
 * points either inflate R.layout.game_item_home_topic or attach to a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and the twins call ViewDataBinding to build the concrete
 * binding.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameItemHomeTopicBinding extends ViewDataBinding {

    @NonNull
    public final TextView homeTopicBtn;

    @NonNull
    public final ImageView homeTopicImg;

    @NonNull
    public final TextView homeTopicName;

    @NonNull
    public final TextView homeTopicNum;

    public GameItemHomeTopicBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        // obj is the binding component and i the count of observable fields. The views are stored
        // by position, so a subclass must pass them in exactly this order.
        super(obj, view, i);
        this.homeTopicBtn = textView;
        this.homeTopicImg = imageView;
        this.homeTopicName = textView2;
        this.homeTopicNum = textView3;
    }

    public static GameItemHomeTopicBinding bind(@NonNull View inflate) {
        return bind(inflate, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameItemHomeTopicBinding bind(@NonNull View inflate, @Nullable Object other) {
        return (GameItemHomeTopicBinding) ViewDataBinding.bind(other, inflate, R.layout.game_item_home_topic);
    }

    @Deprecated
    @NonNull
    public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object other) {
        // Inflates with no parent and no attachment, so no parent's layout params are generated
        // for the root.
        return (GameItemHomeTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_item_home_topic, null, false, other);
    }

    @NonNull
    public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object other) {
        // When z is true the layout is attached to viewGroup; otherwise viewGroup only supplies
        // layout params.
        return (GameItemHomeTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_item_home_topic, viewGroup, z, other);
    }
}
