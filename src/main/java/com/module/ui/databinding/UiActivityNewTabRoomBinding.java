/*
 * Links the ui_activity_new_tab_room layout to typed references for a RecyclerView, an ImageView,
 * a FrameLayout and a TextView. Callers either inflate the layout and get the binding back, or
 * bind a view that already holds that layout. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.ui_activity_new_tab_room to inflateInternal or to the base bind. Every view field is
 * final and set once in the constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

public abstract class UiActivityNewTabRoomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gameTabList;

    @NonNull
    public final ImageView tabRoomBack;

    @NonNull
    public final FrameLayout tabRoomContainer;

    @NonNull
    public final TextView tabRoomTitle;

    /**
     * The views arrive in field order: the list, the back image, the container, then the title. A
     * subclass must pass them in that order.
     */
    public UiActivityNewTabRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView gameTabList, ImageView tabRoomBack, FrameLayout tabRoomContainer,
            TextView tabRoomTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameTabList = gameTabList;
        this.tabRoomBack = tabRoomBack;
        this.tabRoomContainer = tabRoomContainer;
        this.tabRoomTitle = tabRoomTitle;
    }

    @NonNull
    public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload with no parent, so the root is built detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates the actual inflation to ViewDataBinding. The result is the binding for the new
        // root.
        return ViewDataBinding.<UiActivityNewTabRoomBinding>inflateInternal(inflater, R.layout.ui_activity_new_tab_room, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false here means the returned root has no parent until the caller adds
        // it somewhere.
        return ViewDataBinding.<UiActivityNewTabRoomBinding>inflateInternal(inflater, R.layout.ui_activity_new_tab_room, null, false, component);
    }

    public static UiActivityNewTabRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivityNewTabRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view. The cast assumes the view
        // came from ui_activity_new_tab_room.
        return (UiActivityNewTabRoomBinding)bind(component, view, R.layout.ui_activity_new_tab_room);
    }
}
