/*
 * Wraps the list_item_chat_system layout: inflate builds the row and hands it to bind, which looks
 * up fourteen required child views, among them two LinearLayout message groups, their text, time,
 * image and line views, and a top view. The results are stored in final public fields beside the
 * root LinearLayout returned by getRoot. Only bind calls the private constructor, and only once
 * every lookup has found its view. The first view that cannot be found aborts bind with a
 * NullPointerException carrying that view's resource name, so a caller gets either a complete
 * binding or an exception.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ListItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView clickTv;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llCommMessage;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView msgTextTv;

  @NonNull
  public final TextView systemClickTv;

  @NonNull
  public final TextView systemContentTv;

  @NonNull
  public final View systemLineView;

  @NonNull
  public final ImageView systemPicImg;

  @NonNull
  public final TextView systemTimeTv;

  @NonNull
  public final TextView systemTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topView;

  /**
   * Takes the root first, then the views in the same order bind looks them up; every argument is
   * expected to be non-null.
   */
  private ListItemChatSystemBinding(@NonNull LinearLayout root, @NonNull TextView clickTv,
      @NonNull ImageView headImage, @NonNull View lineView, @NonNull LinearLayout llCommMessage,
      @NonNull LinearLayout llSystemMessage, @NonNull TextView msgTextTv,
      @NonNull TextView systemClickTv, @NonNull TextView systemContentTv,
      @NonNull View systemLineView, @NonNull ImageView systemPicImg,
      @NonNull TextView systemTimeTv, @NonNull TextView systemTitleTv, @NonNull TextView timeTv,
      @NonNull View topView) {
    this.root = root;
    this.clickTv = clickTv;
    this.headImage = headImage;
    this.lineView = lineView;
    this.llCommMessage = llCommMessage;
    this.llSystemMessage = llSystemMessage;
    this.msgTextTv = msgTextTv;
    this.systemClickTv = systemClickTv;
    this.systemContentTv = systemContentTv;
    this.systemLineView = systemLineView;
    this.systemPicImg = systemPicImg;
    this.systemTimeTv = systemTimeTv;
    this.systemTitleTv = systemTitleTv;
    this.timeTv = timeTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no ViewGroup to build the root's layout parameters
    // from, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent shape the layout
    // parameters without adding the row; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatSystemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so when any check breaks out of the labeled block,
    // id names the view that was missing. Checks run in this fixed order and stop at the first
    // failure: if both click_tv and time_tv are absent, only click_tv is reported.
    missingId: {
      id = R.id.click_tv;
      TextView clickTv = rootView.findViewById(id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_comm_message;
      LinearLayout llCommMessage = rootView.findViewById(id);
      if (llCommMessage == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = rootView.findViewById(id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.msg_text_tv;
      TextView msgTextTv = rootView.findViewById(id);
      if (msgTextTv == null) {
        break missingId;
      }

      id = R.id.system_click_tv;
      TextView systemClickTv = rootView.findViewById(id);
      if (systemClickTv == null) {
        break missingId;
      }

      id = R.id.system_content_tv;
      TextView systemContentTv = rootView.findViewById(id);
      if (systemContentTv == null) {
        break missingId;
      }

      id = R.id.system_line_view;
      View systemLineView = rootView.findViewById(id);
      if (systemLineView == null) {
        break missingId;
      }

      id = R.id.system_pic_img;
      ImageView systemPicImg = rootView.findViewById(id);
      if (systemPicImg == null) {
        break missingId;
      }

      id = R.id.system_time_tv;
      TextView systemTimeTv = rootView.findViewById(id);
      if (systemTimeTv == null) {
        break missingId;
      }

      id = R.id.system_title_tv;
      TextView systemTitleTv = rootView.findViewById(id);
      if (systemTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException if it is another type.
      return new ListItemChatSystemBinding((LinearLayout) rootView, clickTv, headImage, lineView,
          llCommMessage, llSystemMessage, msgTextTv, systemClickTv, systemContentTv, systemLineView,
          systemPicImg, systemTimeTv, systemTitleTv, timeTv, topView);
    }
    // getResourceName turns the numeric ID into its full package:type/name text for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
