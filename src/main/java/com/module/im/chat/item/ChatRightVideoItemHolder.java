/*
 * Shows one outgoing video message in the chat list. bindData copies a ChatMsgBean into the
 * avatar, time label, rounded cover and status views, and the two click listeners always act on
 * the message bound last. Tapping the cover plays the video's URL through the picture selector.
 * Tapping the failure marker puts the message back into the sending state and queues it again
 * through FileOptService. The ChatModel comes from the root view's context and is used only to
 * build the UploadBean.
 */
package com.module.im.chat.item;

import com.luck.picture.lib.PictureSelector;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ItemChatRightVideoBinding;

public class ChatRightVideoItemHolder extends BaseViewHolder<ItemChatRightVideoBinding> {

  /**
   * Taken once from the cover view and changed in place by bindData, so message sizes edit the
   * same params object the view already holds.
   */
  private ViewGroup.LayoutParams layoutParams;
  private ChatMsgBean chatMsg;
  private ChatModel   chatModel;

  public ChatRightVideoItemHolder(ViewDataBinding viewDataBinding) {
    super(viewDataBinding);
    chatModel = ViewModelUtils.getContextViewModel(viewDataBinding.getRoot().getContext(), ChatModel.class);
    layoutParams = getBinding().chatMsgVideoBg.getLayoutParams();
    getBinding().chatMsgVideoBg.setOnClickListener(v -> {
      // chatMsg is set only by bindData, so a click before the first bind has no message to read;
      // the cast needs the view's context to be a ChatActivity.
      playVideo((ChatActivity) v.getContext(), chatMsg.videoPlayUrl);
    });
    getBinding().chatMsgFailed.setOnClickListener(v -> {
      getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
      getBinding().chatMsgFailed.setVisibility(View.GONE);
      // 1：发送中
      chatMsg.status = 1;
      UploadBean uploadBean = chatModel.toUploadBean(chatMsg);
      FileOptService.enqueueUpload(v.getContext(), uploadBean);
    });
  }

  public static ChatRightVideoItemHolder create(ViewGroup parent) {
    return new ChatRightVideoItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_chat_right_video, parent, false));
  }

  private void playVideo(Activity activity, String videoPlayUrl) {
    PictureSelector.create(activity).externalPictureVideo(videoPlayUrl);
  }

  public void bindData(ChatMsgBean chatItem) {
    this.chatMsg = chatItem;
    ImageLoader.loadAvatar(getBinding().chatMsgUser, chatItem.header, R.mipmap.pic_avatar_round);
    getBinding().chatMsgTime.setVisibility(chatItem.showTime ? View.VISIBLE : View.GONE);
    getBinding().chatMsgTime.setText(chatItem.time);

    // A zero dimension leaves whatever the params already hold, including a size set for an
    // earlier message bound to this recycled holder.
    if (chatItem.width != 0) { layoutParams.width = chatItem.width; }
    if (chatItem.height != 0) { layoutParams.height = chatItem.height; }

    ImageLoader.loadRounded(getBinding().chatMsgVideoBg, chatItem.videoBg, 24);
    // 1：发送中，-100：发送失败
    getBinding().chatMsgProgress.setVisibility(chatItem.status == 1 ? View.VISIBLE : View.GONE);
    getBinding().chatMsgFailed.setVisibility(chatItem.status == -100 ? View.VISIBLE : View.GONE);
  }
}
