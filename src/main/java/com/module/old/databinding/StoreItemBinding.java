/*
 * Gives typed access to the store_item layout. inflate builds the view tree from
 * R.layout.store_item and hands its root to bind, which looks up twenty-two child views by id and
 * passes them with the root to the private constructor. Every reference is final, so one binding
 * always points at the views of a single tree. bind also works on a tree inflated elsewhere, if
 * the root is a RelativeLayout and each listed id is present with the expected view type.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class StoreItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public view field is filled by bind from the id of the same name, with underscores
   * dropped, so rankTv_first becomes rankTvFirst. bind builds the object only after every lookup
   * returned non-null.
   */
  @NonNull
  public final TextView busTv;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final RelativeLayout imgRL;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rankTvFirst;

  @NonNull
  public final TextView rankTvSecond;

  @NonNull
  public final TextView rankTvThree;

  @NonNull
  public final TextView rewardTvFirst;

  @NonNull
  public final TextView rewardTvSecond;

  @NonNull
  public final TextView rewardTvThree;

  @NonNull
  public final LinearLayout secondLL;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final LinearLayout threeLL;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhotoFirst;

  @NonNull
  public final ImageView userPhotoSecond;

  @NonNull
  public final ImageView userPhotoThree;

  /**
   * Parameter order must match the argument order in bind; most parameters share a type, so
   * swapping two of them would still compile and bind the wrong views.
   */
  private StoreItemBinding(@NonNull RelativeLayout root, @NonNull TextView busTv,
      @NonNull ImageView defaultImg, @NonNull TextView dollFlag, @NonNull ImageView dollImg,
      @NonNull LinearLayout firstLL, @NonNull RelativeLayout imgRL, @NonNull LinearLayout itemLL,
      @NonNull TextView money, @NonNull TextView rankTvFirst, @NonNull TextView rankTvSecond,
      @NonNull TextView rankTvThree, @NonNull TextView rewardTvFirst,
      @NonNull TextView rewardTvSecond, @NonNull TextView rewardTvThree,
      @NonNull LinearLayout secondLL, @NonNull ImageView smallImg, @NonNull TextView tagTv,
      @NonNull LinearLayout threeLL, @NonNull TextView userName, @NonNull ImageView userPhotoFirst,
      @NonNull ImageView userPhotoSecond, @NonNull ImageView userPhotoThree) {
    this.root = root;
    this.busTv = busTv;
    this.defaultImg = defaultImg;
    this.dollFlag = dollFlag;
    this.dollImg = dollImg;
    this.firstLL = firstLL;
    this.imgRL = imgRL;
    this.itemLL = itemLL;
    this.money = money;
    this.rankTvFirst = rankTvFirst;
    this.rankTvSecond = rankTvSecond;
    this.rankTvThree = rankTvThree;
    this.rewardTvFirst = rewardTvFirst;
    this.rewardTvSecond = rewardTvSecond;
    this.rewardTvThree = rewardTvThree;
    this.secondLL = secondLL;
    this.smallImg = smallImg;
    this.tagTv = tagTv;
    this.threeLL = threeLL;
    this.userName = userName;
    this.userPhotoFirst = userPhotoFirst;
    this.userPhotoSecond = userPhotoSecond;
    this.userPhotoThree = userPhotoThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root of store_item produce no
   * LayoutParams; use the three-argument form when the item goes into a known ViewGroup.
   */
  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so LayoutInflater can build LayoutParams for the root, but attach is always
    // false so the returned view is the inflated root rather than parent; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id; findViewById checks rootView
   * itself and all its descendants.
   */
  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it holds exactly the id that failed.
      // If rankTv_second is absent, the first nine lookups succeed, id is left at
      // R.id.rankTv_second, and the views already found are dropped.
      id = R.id.busTv;
      // If the view under this id is not a TextView, the cast throws ClassCastException instead of
      // the missing-view exception; the same holds for each typed lookup below.
      TextView busTv = (TextView) rootView.findViewById(id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = (ImageView) rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlag = (TextView) rootView.findViewById(id);
      if (dollFlag == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = (LinearLayout) rootView.findViewById(id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.imgRL;
      RelativeLayout imgRL = (RelativeLayout) rootView.findViewById(id);
      if (imgRL == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = (LinearLayout) rootView.findViewById(id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rankTv_first;
      TextView rankTvFirst = (TextView) rootView.findViewById(id);
      if (rankTvFirst == null) {
        break missingId;
      }

      id = R.id.rankTv_second;
      TextView rankTvSecond = (TextView) rootView.findViewById(id);
      if (rankTvSecond == null) {
        break missingId;
      }

      id = R.id.rankTv_three;
      TextView rankTvThree = (TextView) rootView.findViewById(id);
      if (rankTvThree == null) {
        break missingId;
      }

      id = R.id.rewardTv_first;
      TextView rewardTvFirst = (TextView) rootView.findViewById(id);
      if (rewardTvFirst == null) {
        break missingId;
      }

      id = R.id.rewardTv_second;
      TextView rewardTvSecond = (TextView) rootView.findViewById(id);
      if (rewardTvSecond == null) {
        break missingId;
      }

      id = R.id.rewardTv_three;
      TextView rewardTvThree = (TextView) rootView.findViewById(id);
      if (rewardTvThree == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLL = (LinearLayout) rootView.findViewById(id);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImg = (ImageView) rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = (TextView) rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.threeLL;
      LinearLayout threeLL = (LinearLayout) rootView.findViewById(id);
      if (threeLL == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto_first;
      ImageView userPhotoFirst = (ImageView) rootView.findViewById(id);
      if (userPhotoFirst == null) {
        break missingId;
      }

      id = R.id.userPhoto_second;
      ImageView userPhotoSecond = (ImageView) rootView.findViewById(id);
      if (userPhotoSecond == null) {
        break missingId;
      }

      id = R.id.userPhoto_three;
      ImageView userPhotoThree = (ImageView) rootView.findViewById(id);
      if (userPhotoThree == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new StoreItemBinding((RelativeLayout) rootView, busTv, defaultImg, dollFlag, dollImg,
          firstLL, imgRL, itemLL, money, rankTvFirst, rankTvSecond, rankTvThree, rewardTvFirst,
          rewardTvSecond, rewardTvThree, secondLL, smallImg, tagTv, threeLL, userName, userPhotoFirst,
          userPhotoSecond, userPhotoThree);
    }
    // Turns the numeric id back into its full package:type/entry name, so the message names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
