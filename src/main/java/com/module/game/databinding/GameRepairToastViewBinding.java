/*
 * Wraps the root RelativeLayout of the repair toast layout; no child view is looked up, so the
 * binding only exposes getRoot.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameRepairToastViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private GameRepairToastViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameRepairToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameRepairToastViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only supplies layout params. The root is added to
        // parent below when attachToParent is true.
        View root = inflater.inflate(R.layout.game_repair_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameRepairToastViewBinding bind(@NonNull View rootView) {
        // The explicit check turns a null view into an exception named rootView instead of a
        // binding with a null root. A root that is not a RelativeLayout makes the cast below
        // throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GameRepairToastViewBinding((RelativeLayout) rootView);
    }
}
