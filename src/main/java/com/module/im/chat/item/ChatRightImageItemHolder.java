/*
 * Shows a right-side image message row with upload progress, a failed marker and a retry action,
 * and opens a gallery preview on tap. The constructor records the layout's image size, looks up
 * the ChatModel from the view's context and installs two listeners. Both listeners read msgBean,
 * which bind replaces each time. Tapping the failed marker puts the row back into the uploading
 * state, converts msgBean with ChatModel.toUploadBean and queues it through
 * FileOptService.enqueueUpload.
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
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ItemChatRightImageBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChatRightImageItemHolder extends BaseViewHolder<ItemChatRightImageBinding> {

    private ChatMsgBean msgBean;
    private ViewGroup.LayoutParams layoutParams;
    private int defaultImgWidth;
    private int defaultImgHeight;
    private ChatModel chatModel;

    public ChatRightImageItemHolder(ViewDataBinding binding) {
        super(binding);
        layoutParams = getBinding().chatMsgImg.getLayoutParams();
        // Read before any bind edits the shared params, so they keep the layout's own size for the
        // zero fallback in bind.
        defaultImgWidth = layoutParams.width;
        defaultImgHeight = layoutParams.height;
        chatModel = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), ChatModel.class);
        getBinding().chatMsgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context must be a ChatActivity or the cast throws ClassCastException.
                showPreview((ChatActivity) v.getContext(), msgBean.imgUrl);
            }
        });

        // Retry the upload after a failed send
        getBinding().chatMsgFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The views switch at once so the row shows progress before the upload is queued,
                // matching what bind draws for status 1.
                getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
                getBinding().chatMsgFailed.setVisibility(View.GONE);
                // Set on the bean itself so that a later rebind of this row keeps showing progress
                // instead of the failed marker.
                msgBean.status = 1;
                UploadBean uploadBean = chatModel.toUploadBean(msgBean);
                FileOptService.enqueueUpload(v.getContext(), uploadBean);

            }
        });

    }

    public static ChatRightImageItemHolder create(ViewGroup parent) {
        return new ChatRightImageItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_image, parent, false));
    }

    /**
     * Turns each getPendingTexts entry into a LocalMedia path and starts the preview at the last
     * index equal to imgUrl, or at 0 if none matches; for [a, b, b] and imgUrl b, cur ends at 2.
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
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(PictureImageLoader.getInstance())
                .openExternalPreview(cur, localMediaList);
    }

    public void bind(ChatMsgBean bean) {
        msgBean = bean;
        ImageLoader.loadAvatar(getBinding().chatMsgUser, bean.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(bean.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(bean.time);
        // A zero width or height falls back to the layout's size on the shared params.
        if (bean.width != 0) {
            layoutParams.width = bean.width;
        } else {
            layoutParams.width = defaultImgWidth;
        }
        if (bean.height != 0) {
            layoutParams.height = bean.height;
        } else {
            layoutParams.height = defaultImgHeight;
        }
        getBinding().chatMsgImg.setLayoutParams(layoutParams);

        ImageLoader.loadRounded(getBinding().chatMsgImg, bean.imgUrl, 16);

        // These use the same status codes as the retry handler: 1 shows progress, -100 shows the
        // failed marker, and any other value hides both.
        getBinding().chatMsgProgress.setVisibility(bean.status == 1 ? View.VISIBLE : View.GONE);
        getBinding().chatMsgFailed.setVisibility(bean.status == -100 ? View.VISIBLE : View.GONE);
    }

}
