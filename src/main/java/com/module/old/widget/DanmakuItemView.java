/*
 * Renders one floating comment whose look depends on its show type. Every setContent call
 * re-inflates the layout through initViews, so each item starts from fresh views rather than
 * whatever an earlier call left. Type 0 shows a round avatar loaded with Glide beside HTML text,
 * and type 1 shows plain or stroked text. Type 3 shows a fixed icon on a purple background, and
 * any other type shows a system message that can open a target through JumpRouter when clicked.
 */
package com.module.old.widget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.legacy.util.JumpRouter;
import app.core.legacy.util.CircleCropTransform;
import app.core.base.model.FloatInfo2;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;

public class DanmakuItemView extends LinearLayout {
    private ImageView headImage;
    private TextView textView;
    private TextView contentText;
    private LinearLayout hasImageLayout;
    private StrokeTextView strokeTextView;
    private LinearLayout systemLayout;
    private TextView systemContentText;
    private ImageView avatarImage;

    /**
     * Public so callers can supply their own router; when it is null, the first click on a system
     * message creates one.
     */
    public JumpRouter actionHandler;//点击事件处理类

    private Context context;

    public DanmakuItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public DanmakuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Clears any children before inflating, so calling it again replaces every cached view
     * reference; the stroke border color is passed as a color resource id.
     */
    public void initViews() {
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_item, this);
        headImage = (ImageView) findViewById(R.id.head_img);
        contentText = (TextView) findViewById(R.id.content_tv);
        hasImageLayout = (LinearLayout) findViewById(R.id.has_image_ll);
        contentText.setOnClickListener(null);
        strokeTextView = (StrokeTextView) findViewById(R.id.stroke_text_view);
        strokeTextView.setBorderTextColor(R.color.black);
        systemLayout = (LinearLayout) findViewById(R.id.system_ll);
        systemContentText = (TextView) findViewById(R.id.system_content_tv);
        avatarImage = (ImageView) findViewById(R.id.avatar_img);
        textView = (TextView) findViewById(R.id.text_view);
    }

    /**
     * Resets first, then each branch sets visibility for the views it uses. Avatar visibility and
     * the yellow background are defaults that only type 3 changes. Null content becomes an empty
     * string in every branch.
     */
    public void setContent(final FloatInfo2 info) {
        initViews();
        textView.setVisibility(GONE);
        hasImageLayout.setBackgroundResource(R.drawable.bg_float_yellow);
        avatarImage.setVisibility(VISIBLE);

        if (info.getShowType() == 0) {
            strokeTextView.setVisibility(GONE);
            hasImageLayout.setVisibility(VISIBLE);
            systemLayout.setVisibility(GONE);
            DiskCacheStrategy imageOptions = DiskCacheStrategy.ALL;

            // Loads the head URL through the application context, cropped to a circle, with a
            // placeholder while loading and all disk caching.
            Glide.with(CommonApplication.getInstance())
                    .load(info.getHead())
                    .transform(new CircleCropTransform(context))
                    .placeholder(R.mipmap.pic_avatar_round)
                    .diskCacheStrategy(imageOptions)
                    .into(headImage);
            contentText.setText(info.getContent() != null ? Html.fromHtml
                    (info.getContent()) : "");

        } else if (info.getShowType() == 1) {
            hasImageLayout.setVisibility(GONE);
            systemLayout.setVisibility(GONE);
            // HTML content goes to the plain text view, and other text goes to the stroked view,
            // which switches to a white border and pink text when isPink is set.
            if (info.isHtml()) {
                textView.setVisibility(VISIBLE);
                textView.setText(info.getContent() != null ? Html.fromHtml
                        (info.getContent()) : "");
            } else {
                strokeTextView.setVisibility(VISIBLE);
                if (info.isPink()) {
                    strokeTextView.setBorderTextColor(R.color.white);
                    strokeTextView.setTextColor(context.getResources()
                            .getColor(R.color.pink));
                }
                strokeTextView.setText(info.getContent() != null ? info.getContent
                        () : "");
            }

        } else if (info.getShowType() == 3) {
            avatarImage.setVisibility(GONE);
            hasImageLayout.setBackgroundResource(R.drawable.bg_float_purple_round);
            strokeTextView.setVisibility(GONE);
            hasImageLayout.setVisibility(VISIBLE);
            systemLayout.setVisibility(GONE);
            // Type 3 reuses the avatar image view with a fixed icon instead of a loaded picture.
            headImage.setImageResource(R.drawable.ic_float_meng);
            contentText.setText(info.getContent() != null ? Html.fromHtml
                    (info.getContent()) : "");

        } else {
            strokeTextView.setVisibility(GONE);
            hasImageLayout.setVisibility(GONE);
            systemLayout.setVisibility(VISIBLE);
            systemContentText.setText(info.getContent() != null ? Html.fromHtml
                    (info.getContent()) : "");

            // Only a positive target makes the message clickable; otherwise any listener is
            // cleared. A click passes target, id, url, title and share code to JumpRouter.jump
            // with the construction context.
            if (info.getTarget() > 0) {
                systemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null == actionHandler) {
                            actionHandler = new JumpRouter();
                        }
                        actionHandler.jump(info.getTarget(), info.getId(),
                                info.getUrl(), info.getTargetTitle(),info.getShareCode(),
                                getItemContext(DanmakuItemView.this));
                    }
                });
            } else {
                systemLayout.setOnClickListener(null);
            }
        }
    }

    /**
     * Returns the context the view was constructed with, which the click listener hands to
     * JumpRouter.
     */
    public static Context getItemContext(DanmakuItemView danmakuItemView) {
        return danmakuItemView.context;
    }
}
