/*
 * Shows a bottom-anchored sheet with two share buttons that forward stored share data to
 * CommShareActivity. The layout is inflated in the constructor, but it is attached to the window
 * and given its size in showShareDialog. The dialog should therefore be opened through that
 * method, which also stores the content, image, link and title used later by shareTo.
 */
package app.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.CommShareActivity;

public class ShareDoublePopDialog extends Dialog implements
        View.OnClickListener {
    private Context context;

    private ViewGroup contentView = null;

    private String shareContent;

    private String shareImage;

    private String shareLink;

    private String shareTitle;

    public ShareDoublePopDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;

        contentView = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.include_share_double_pop, null);
        TextView shareWx = (TextView) contentView.findViewById(R.id.shareWx);
        TextView sharePyq = (TextView) contentView.findViewById(R.id.sharePyq);

        shareWx.setOnClickListener(this);
        sharePyq.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // The two buttons map to share type codes 1 and 2, and any other view is ignored.
        if (v.getId() == R.id.shareWx) {
            shareTo(1);
        } else if (v.getId() == R.id.sharePyq) {
            shareTo(2);
        }
    }

    /**
     * Closes the sheet first, then starts CommShareActivity with the values stored by
     * showShareDialog.
     */
    private void shareTo(int arg) {
        dismiss();
        Intent intent = new Intent(context, CommShareActivity.class);
        intent.putExtra("share_type", arg);
        intent.putExtra("share_content", shareContent);
        intent.putExtra("share_image", shareImage);
        intent.putExtra("share_link", shareLink);
        intent.putExtra("share_title", shareTitle);
        context.startActivity(intent);
    }

    /**
     * Stores the share values, then attaches the layout as a full-width, wrap-height window at the
     * bottom of the screen. The decor padding is removed so the sheet reaches the screen edges.
     */
    public void showShareDialog(String shareContent, String shareImage,
                                String shareLink, String shareTitle) {
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.shareLink = shareLink;
        this.shareTitle = shareTitle;

        Window window = getWindow();
        window.setContentView(contentView);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;

        attr.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attr);

        show();
    }
}
