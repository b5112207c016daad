/*
 * Shows a left-side image message row and opens a full-screen gallery when the image is tapped.
 * The constructor looks up the ChatModel from the view's context, records the layout's image size
 * and installs a click listener. That listener reads msgBean, which bind replaces on every rebind,
 * so a tap always targets the last bound message. showPreview builds the gallery from the
 * ChatModel's getPendingTexts list, so the preview pages are whatever that list holds, not only
 * this row's image.
 */
package com.module.im.chat.item;

import com.luck.picture.lib.PictureSelector;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;
import com.app.im.util.PictureImageLoader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ItemChatLeftImageBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChatLeftImageItemHolder extends BaseViewHolder<ItemChatLeftImageBinding> {

    private ChatMsgBean msgBean;
    private ViewGroup.LayoutParams imgLayoutParams;
    private int defaultImgWidth;
    private int defaultImgHeight;
    private ChatModel chatModel;

    public ChatLeftImageItemHolder(ViewDataBinding binding) {
        super(binding);
        // Looked up through the row's context once; showPreview reads its list afresh on every
        // tap.
        chatModel = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), ChatModel.class);
        // The same params object is kept and changed on every bind. A zero width or height falls
        // back to the size from the layout.
        imgLayoutParams = getBinding().chatMsgImg.getLayoutParams();
        // Captured before any bind edits these shared params, so they stay the layout's own
        // dimensions for the zero-size fallback.
        defaultImgWidth = imgLayoutParams.width;
        defaultImgHeight = imgLayoutParams.height;
        getBinding().chatMsgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context must be a ChatActivity, or this cast throws
                // ClassCastException.
                showPreview((ChatActivity) v.getContext(), msgBean.imgUrl);
            }
        });

    }

    public static ChatLeftImageItemHolder create(ViewGroup parent) {
        return new ChatLeftImageItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_image, parent, false));
    }

    public void bind(ChatMsgBean bean) {
        msgBean = bean;
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        // Zero means the size is unknown, so the layout's default dimension is used.
        if (bean.width != 0) {
            imgLayoutParams.width = bean.width;
        } else {
            imgLayoutParams.width = defaultImgWidth;
        }
        if (bean.height != 0) {
            imgLayoutParams.height = bean.height;
        } else {
            imgLayoutParams.height = defaultImgHeight;
        }
        getBinding().chatMsgImg.setLayoutParams(imgLayoutParams);
        ImageLoader.loadRounded(getBinding().chatMsgImg, bean.imgUrl, 16);
    }


    /**
     * Maps each string in getPendingTexts, in order, to a LocalMedia path and opens the external
     * preview at the index of imgUrl. With duplicates the last match wins, and with no match the
     * preview starts at 0. Example: list [a, b, c] and imgUrl b gives cur 1 and three pages.
     */
    public void showPreview(Activity activity, String imgUrl) {
        LinkedList<String> list = chatModel.getPendingTexts();
        List<LocalMedia> localMediaList = new ArrayList<>();

        int cur = 0;
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            if (imgUrl.equals(url)) {
                cur = i;
            }
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            localMediaList.add(localMedia);
        }
        // PictureImageLoader is the image engine that draws the preview pages.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(PictureImageLoader.getInstance())
                .openExternalPreview(cur, localMediaList);
    }

}
