/*
 * Shows a short toast at the screen center with the game_repair_toast_view layout. The Toast is
 * built on the first show and reused after, so it keeps that first call's Context.
 */
package app.module.game.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.module.game.R;

/**
 * 维修提示
 */
public class RepairToast {
    public Toast toast;

    public void show(Context context) {
        if (toast == null) {
            toast = new Toast(context);
            View inflate = LayoutInflater.from(context).inflate(R.layout.game_repair_toast_view, null);
            toast.setView(inflate);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

}
