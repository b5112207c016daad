/*
 * Plain view binding for the game main layout. inflate builds the layout, and bind looks up its
 * one required child, a FrameLayout container, returning both inside an immutable holder. The
 * lookup happens once, so callers read gameMainContainer as a field instead of searching the tree.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout gameMainContainer;

    private GameMainBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout gameMainContainer) {
        this.rootView = rootView;
        this.gameMainContainer = gameMainContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameMainBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true. The parent only supplies
        // layout params, and the view is added by hand below.
        View root = inflater.inflate(R.layout.game_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameMainBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits early when the container is missing and falls through to the
        // exception that names the missing resource id.
        missingId: {
            id = R.id.game_main_container;
            FrameLayout gameMainContainer = (FrameLayout) rootView.findViewById(id);
            if (gameMainContainer == null) {
                break missingId;
            }

            return new GameMainBinding((ConstraintLayout) rootView, gameMainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
