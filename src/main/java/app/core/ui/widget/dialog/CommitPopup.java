/*
 * Shows a caller-supplied view as a full-screen, focusable popup at the bottom centre of the
 * anchor's window, and reports a tap on its btn_commit view to a CommitListener. show creates and
 * displays the PopupWindow only while firstTime is set. The dismiss listener resets the flag so
 * the next show builds a new window. Only the commit button triggers the listener; a plain
 * dismissal does not.
 */
package app.core.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.module.old.R;

public class CommitPopup {

    public PopupWindow popupWindow;
    private View contentView;
    private Context context;
    private boolean firstTime = true;

    public CommitPopup(Context context) {
        this.context = context;
    }

    private CommitListener listener;

    public interface CommitListener {
        public void onAction(View anchor);
    }

    public void setListener(CommitListener listener){
        this.listener = listener;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void show(final View anchor) {

        contentView.getBackground().setAlpha(90);

        // A second show while the popup is still up skips creation and only rebinds the listeners
        // below.
        if (firstTime) {
            popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,true);
            popupWindow.setAnimationStyle(R.style.animation_fade);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            popupWindow.showAtLocation(anchor, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            firstTime = false;
        }

        contentView.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The listener runs before dismiss, so it sees the popup still on screen.
                listener.onAction(anchor);
                dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                firstTime = true;
            }
        });
    }

    public void dismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }
}
