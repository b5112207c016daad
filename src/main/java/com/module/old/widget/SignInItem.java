/*
 * Shows one sign-in reward as a compound row. The constructors inflate the sign_in_item layout
 * into this view and keep its container, image and title. setContent fills the title and icon from
 * an ActivityItem, and setState swaps the container's background between active and normal
 * drawables. Both setters use fields that initViews fills, so they work only after construction.
 */
package com.module.old.widget;

import app.image.loader.request.options.ImageOptions;
import app.image.loader.ImageLoader;
import app.module.views.ActivityItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.old.R;

public class SignInItem extends LinearLayout {

    /** 内容布局 */
    private LinearLayout itemLayout;

    /** 内容图片 */
    private ImageView giftImage;

    /** 内容标题 */
    private TextView titleView;

    public SignInItem(Context context) {
        super(context);
        initViews();
    }

    public SignInItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as root and attaches the result, so the layout becomes a child
        // of this LinearLayout and the findViewById calls below search that inflated tree.
        inflater.inflate(R.layout.sign_in_item, this);
        itemLayout = (LinearLayout) findViewById(R.id.item_ll);
        giftImage = (ImageView) findViewById(R.id.gift_img);
        titleView = (TextView) findViewById(R.id.gift_tv);
    }

    /**
     * 设置内容
     */
    public void setContent(ActivityItem giftItemBean) {
        titleView.setText(giftItemBean.getName());

        // The icon loads through the application-wide context rather than this view's context,
        // with default options, into giftImage.
        ImageLoader.with(CommonApplication.getInstance()).load(giftItemBean.getIconUrl())
                .apply(ImageOptions.DEFAULT)
                .into(giftImage);
    }

    /**
     * 设置背景状态
     *
     * @param hasReceived true-激活样式 false-普通样式
     */
    public void setState(boolean hasReceived) {
        itemLayout.setBackgroundResource(
                hasReceived ? R.drawable.bg_sign_in_gift_active : R.drawable.bg_sign_in_gift_normal);
    }
}
