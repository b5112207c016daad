/*
 * Routes layout resource ids and root tags of twelve chat and friend layouts to their binding
 * classes. getDataBinder turns a layout id into a small local code through LAYOUT_ID_TO_CODE,
 * checks that the root view's tag equals the expected "layout/<name>_0" string, and builds the
 * matching binding. getLayoutId does the reverse lookup, from a tag through InnerLayoutIdLookup.
 * Layouts not listed here yield null or 0, and collectDependencies supplies the other mappers that
 * can answer for them. InnerBrLookup turns variable ids back into names.
 */
package com.module.im2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.im2.R;
import com.module.im.databinding.ActivityChatBindingImpl;
import com.module.im.databinding.ActivityFriendsBindingImpl;
import com.module.im.databinding.ItemChatFriendBindingImpl;
import com.module.im.databinding.ItemChatLeftAudioBindingImpl;
import com.module.im.databinding.ItemChatLeftImageBindingImpl;
import com.module.im.databinding.ItemChatLeftTextBindingImpl;
import com.module.im.databinding.ItemChatLeftVideoBindingImpl;
import com.module.im.databinding.ItemChatMoreBindingImpl;
import com.module.im.databinding.ItemChatRightAudioBindingImpl;
import com.module.im.databinding.ItemChatRightImageBindingImpl;
import com.module.im.databinding.ItemChatRightTextBindingImpl;
import com.module.im.databinding.ItemChatRightVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 12. Zero stays free because SparseIntArray.get returns 0 for an
   * unknown key, and getDataBinder treats 0 as "not mine".
   */
  private static final int LAYOUT_ACTIVITY_CHAT = 1;

  private static final int LAYOUT_ACTIVITY_FRIENDS = 2;

  private static final int LAYOUT_ITEM_CHAT_FRIEND = 3;

  private static final int LAYOUT_ITEM_CHAT_LEFT_AUDIO = 4;

  private static final int LAYOUT_ITEM_CHAT_LEFT_IMAGE = 5;

  private static final int LAYOUT_ITEM_CHAT_LEFT_TEXT = 6;

  private static final int LAYOUT_ITEM_CHAT_LEFT_VIDEO = 7;

  private static final int LAYOUT_ITEM_CHAT_MORE = 8;

  private static final int LAYOUT_ITEM_CHAT_RIGHT_AUDIO = 9;

  private static final int LAYOUT_ITEM_CHAT_RIGHT_IMAGE = 10;

  private static final int LAYOUT_ITEM_CHAT_RIGHT_TEXT = 11;

  private static final int LAYOUT_ITEM_CHAT_RIGHT_VIDEO = 12;

  /**
   * Initial capacity 12 matches the twelve entries put below. A layout added here also needs a
   * case in the switch and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(12);

  static {
    LAYOUT_ID_TO_CODE.put(R.layout.activity_chat, LAYOUT_ACTIVITY_CHAT);
    LAYOUT_ID_TO_CODE.put(R.layout.activity_friends, LAYOUT_ACTIVITY_FRIENDS);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_friend, LAYOUT_ITEM_CHAT_FRIEND);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_left_audio, LAYOUT_ITEM_CHAT_LEFT_AUDIO);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_left_image, LAYOUT_ITEM_CHAT_LEFT_IMAGE);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_left_text, LAYOUT_ITEM_CHAT_LEFT_TEXT);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_left_video, LAYOUT_ITEM_CHAT_LEFT_VIDEO);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_more, LAYOUT_ITEM_CHAT_MORE);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_right_audio, LAYOUT_ITEM_CHAT_RIGHT_AUDIO);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_right_image, LAYOUT_ITEM_CHAT_RIGHT_IMAGE);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_right_text, LAYOUT_ITEM_CHAT_RIGHT_TEXT);
    LAYOUT_ID_TO_CODE.put(R.layout.item_chat_right_video, LAYOUT_ITEM_CHAT_RIGHT_VIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates new instances on each call, seven in a fixed order. The list is sized to hold
    // exactly those seven, so a layout this mapper does not know can be looked up in them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.rank.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unlisted layout id gives 0, which skips the whole block and returns null.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout the view was inflated from. A listed layout with an untagged
      // root fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_CHAT: {
          // The tag must match exactly. For example, a view tagged "layout/activity_chat_0" gets
          // an ActivityChatBindingImpl, while any other tag for this layout id throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_FRIEND: {
          if ("layout/item_chat_friend_0".equals(tag)) {
            return new ItemChatFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_LEFT_AUDIO: {
          if ("layout/item_chat_left_audio_0".equals(tag)) {
            return new ItemChatLeftAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_LEFT_IMAGE: {
          if ("layout/item_chat_left_image_0".equals(tag)) {
            return new ItemChatLeftImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_LEFT_TEXT: {
          if ("layout/item_chat_left_text_0".equals(tag)) {
            return new ItemChatLeftTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_LEFT_VIDEO: {
          if ("layout/item_chat_left_video_0".equals(tag)) {
            return new ItemChatLeftVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_MORE: {
          if ("layout/item_chat_more_0".equals(tag)) {
            return new ItemChatMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_RIGHT_AUDIO: {
          if ("layout/item_chat_right_audio_0".equals(tag)) {
            return new ItemChatRightAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_RIGHT_IMAGE: {
          if ("layout/item_chat_right_image_0".equals(tag)) {
            return new ItemChatRightImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_RIGHT_TEXT: {
          if ("layout/item_chat_right_text_0".equals(tag)) {
            return new ItemChatRightTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_RIGHT_VIDEO: {
          if ("layout/item_chat_right_video_0".equals(tag)) {
            return new ItemChatRightVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_ID_TO_CODE, because each of the twelve
    // listed codes either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 rather than failing, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id. For example, "layout/item_chat_more_0" returns
    // R.layout.item_chat_more, and an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload takes the several root views of one layout. A null or empty array has no first
    // view whose tag could be checked, so it returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a listed layout a missing tag throws; every
      // other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. Renaming a layout therefore
   * means changing both places, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
      sKeys.put("layout/item_chat_friend_0", R.layout.item_chat_friend);
      sKeys.put("layout/item_chat_left_audio_0", R.layout.item_chat_left_audio);
      sKeys.put("layout/item_chat_left_image_0", R.layout.item_chat_left_image);
      sKeys.put("layout/item_chat_left_text_0", R.layout.item_chat_left_text);
      sKeys.put("layout/item_chat_left_video_0", R.layout.item_chat_left_video);
      sKeys.put("layout/item_chat_more_0", R.layout.item_chat_more);
      sKeys.put("layout/item_chat_right_audio_0", R.layout.item_chat_right_audio);
      sKeys.put("layout/item_chat_right_image_0", R.layout.item_chat_right_image);
      sKeys.put("layout/item_chat_right_text_0", R.layout.item_chat_right_text);
      sKeys.put("layout/item_chat_right_video_0", R.layout.item_chat_right_video);
    }

    /**
     * The private constructor keeps this holder static-only; its map is filled once, when the
     * class is first loaded.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Variable names are indexed by id 0 to 3, and the capacity of 4 matches the entries put
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemHolder");
      sKeys.put(3, "target");
    }

    /**
     * The private constructor keeps this holder static-only, like the layout lookup above.
     */
    private InnerBrLookup() {}
  }
}
