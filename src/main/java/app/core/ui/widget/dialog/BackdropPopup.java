/*
 * Shows a caller-supplied view as a full-screen, focusable popup at the bottom centre of the
 * anchor's window, and reports each dismissal to an ActionListener. The firstTime flag ties one
 * PopupWindow to each showing. show creates and displays the window only while the flag is set.
 * The dismiss listener sets the flag back so the next show builds a new window. setContentView and
 * setListener must be called before show.
 */
package app.core.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.module.old.R;

public class BackdropPopup {

    public PopupWindow popupWindow;
    private View contentView;
    private Context context;
    /**
     * True while no popup is on screen; it is cleared after the window is created and set again on
     * dismiss.
     */
    private boolean firstTime = true;

    public BackdropPopup(Context context) {
        this.context = context;
    }

    private ActionListener listener;

    public interface ActionListener {
        public void onAction(View anchor);
    }

    public void setListener(ActionListener listener){
        this.listener = listener;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void show(final View anchor) {

        // The content view must have a background; its alpha is set to 90 out of 255 on every
        // call.
        contentView.getBackground().setAlpha(90);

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
        // A click on parent_ll inside the content closes the popup, which then fires the dismiss
        // listener below.
        contentView.findViewById(R.id.parent_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                firstTime = true;
                listener.onAction(anchor);
            }
        });
    }

    public void dismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }
}
