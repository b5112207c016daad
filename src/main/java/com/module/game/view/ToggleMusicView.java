/*
 * A tappable LinearLayout showing either open_view or close_view, both from its inflated layout,
 * depending on the open flag. A tap anywhere on it flips the flag, swaps the visible child and
 * notifies the OpenListener when one is set; setOpen applies a chosen state and notifies as well,
 * while collapse closes quietly.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.game.R;

public class ToggleMusicView extends LinearLayout {

    /**
     * Starts true, but initView touches no visibility, so the inflated layout decides what shows
     * until the first change.
     */
    private boolean open = true;
    private View openView, closeView;

    private OpenListener openListener;

    public ToggleMusicView(Context context) {
        super(context);
        initView();
    }

    public ToggleMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_toggle_music_view, this);

        openView = findViewById(R.id.open_view);
        closeView = findViewById(R.id.close_view);

        // Installed by both constructors, so any instance toggles on tap; the listener learns the
        // new state after the swap.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (open) {
                    open = false;
                    openView.setVisibility(View.GONE);
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    open = true;
                    openView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.GONE);
                }

                // With no listener set a tap only swaps the children.
                if (openListener != null) {
                    openListener.onOpenChanged(open);
                }

            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    public OpenListener getOpenListener() {
        return openListener;
    }

    /**
     * Closes without telling the listener, unlike a tap or setOpen.
     */
    public void collapse() {
        open = false;
        openView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }

    public void setOpen(boolean open) {
        this.open = open;
        openView.setVisibility(open ? View.VISIBLE : View.GONE);
        closeView.setVisibility(open ? View.GONE : View.VISIBLE);
        // Notifies even when the given state equals the current one.
        if (openListener != null) {
            openListener.onOpenChanged(this.open);
        }
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public interface OpenListener {
        void onOpenChanged(boolean open);
    }

}
