/*
 * Shows a promotional image in a dialog whose frame is sized from a width passed by the caller,
 * and sends a tap on the image to an in-app destination. The constructor inflates the layout once,
 * sizes the image frame and wires the close button. showAdvert then loads the image with Glide,
 * attaches a tap handler that captures the given info, installs the content view into the window
 * and shows the dialog. Nothing is displayed until showAdvert runs, since the constructor never
 * sets the window content.
 */
package app.ui.common.widget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.core.legacy.util.CircleCropTransform;
import app.core.legacy.util.JumpRouter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.app.common.config.VersionInfo2;

public class AdvertDialog extends Dialog {
    private Context context;

    private ImageView adImage;
    private ViewGroup contentView = null;

    /**
     * The frame width is weight * 8 / 10 and its height is weight * 32 / 30, with integer
     * truncation; for example, weight 1080 gives an 864 x 1152 frame.
     */
    public AdvertDialog(Context context, int weight) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_adv_dialog, null);
        adImage = (ImageView) contentView.findViewById(R.id.adv_img);

        FrameLayout frameLayout = (FrameLayout) contentView.findViewById(R.id.content_fl);
        // The cast assumes the frame's parent in the layout is a LinearLayout; any other parent
        // type would throw ClassCastException here.
        LinearLayout.LayoutParams adImage_Params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        adImage_Params.width = weight * 8 / 10;
        adImage_Params.height = weight * 32 / 30;
        frameLayout.setLayoutParams(adImage_Params);

        ImageView closeDialogImg = (ImageView) contentView.findViewById(R.id.close_img);
        // Field initializers run before this constructor body, so closeClickListener is already
        // non-null here.
        closeDialogImg.setOnClickListener(closeClickListener);
        setCanceledOnTouchOutside(true);
    }


    public View.OnClickListener closeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    public void showAdvert(VersionInfo2 info) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(CommonApplication.getInstance()).load(info.getBootimgUrl())
                .transform(new CircleCropTransform(CommonApplication.getInstance(), 16)))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(adImage);

        adImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed first. Navigation runs only when getTarget() is
                // positive, with the numeric target id passed as a string.
                dismiss();

                if (info.getTarget() > 0) {
                    JumpRouter jumpRouter = new JumpRouter();
                    jumpRouter.jump(info.getTarget(), info.getTargetId() + "", info.getLocationUrl(), info.getLocationName(), info.getShareCode(), context);

                }
            }
        });
        setCancelable(true);
        getWindow().setContentView(contentView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
