/*
 * Holds typed references to the views of the ui_activity_home_main layout and provides the static
 * entry points that create them. Callers either inflate the layout with an inflate overload or
 * attach to an already inflated root with bind. Each path ends in ViewDataBinding, which builds
 * the concrete subclass and passes every view into the constructor below. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate, so all creation
 * goes through two calls keyed by R.layout.ui_activity_home_main.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.module.ui.R;

public abstract class UiActivityHomeMainBinding extends ViewDataBinding {
  /**
   * Container fields are typed as ConstraintLayout rather than View, so changing that element's
   * class in the layout breaks the cast where the subclass passes the view in.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView contentOne;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final ConstraintLayout dollGame;

  /**
   * Bottom tabs come in pairs, an icon field and a matching Name field, and both are ImageView. A
   * tab label here is an image, so text setters on a Name field do not compile.
   */
  @NonNull
  public final ImageView homeBottomTabPk;

  @NonNull
  public final ImageView homeBottomTabPkName;

  @NonNull
  public final ImageView homeBottomTabRanking;

  @NonNull
  public final ImageView homeBottomTabRankingName;

  @NonNull
  public final ImageView homeBottomTabRecharge;

  @NonNull
  public final ImageView homeBottomTabRechargeName;

  @NonNull
  public final ImageView homeBottomTabSetting;

  @NonNull
  public final ImageView homeBottomTabSettingName;

  /**
   * homeItem1 to homeItem5 each pair an ImageView with a TextView title. The same pairing
   * continues with homeItemAll and the two homeItemDoll entries.
   */
  @NonNull
  public final ImageView homeItem1;

  @NonNull
  public final TextView homeItem1Title;

  @NonNull
  public final ImageView homeItem2;

  @NonNull
  public final TextView homeItem2Title;

  @NonNull
  public final ImageView homeItem3;

  @NonNull
  public final TextView homeItem3Title;

  @NonNull
  public final ImageView homeItem4;

  @NonNull
  public final TextView homeItem4Title;

  @NonNull
  public final ImageView homeItem5;

  @NonNull
  public final TextView homeItem5Title;

  @NonNull
  public final ImageView homeItemAll;

  @NonNull
  public final TextView homeItemAllTitle;

  @NonNull
  public final ImageView homeItemDoll;

  @NonNull
  public final ImageView homeItemDoll2;

  @NonNull
  public final TextView homeItemDollTitle;

  @NonNull
  public final TextView homeItemDollTitle2;

  @NonNull
  public final ImageView homeRechargeBtn;

  @NonNull
  public final ImageView homeUserHeader;

  @NonNull
  public final TextView homeUserLevel;

  @NonNull
  public final TextView homeUserName;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView jewelTv;

  @NonNull
  public final TextView juvenileCloseBtn;

  @NonNull
  public final ConstraintLayout juvenileContainer;

  @NonNull
  public final ImageView juvenileImage;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ConstraintLayout realGame;

  @NonNull
  public final TextView redPointTv;

  /**
   * Typed as the library's ImageSlider widget, so the layout must declare that widget class at
   * this id.
   */
  @NonNull
  public final ImageSlider scrollimage;

  @NonNull
  public final ImageView tabAct;

  @NonNull
  public final ImageView tabActName;

  @NonNull
  public final ImageView tabKefu;

  @NonNull
  public final ImageView tabKefuName;

  @NonNull
  public final ImageView tabReal;

  @NonNull
  public final ImageView tabSign;

  @NonNull
  public final ImageView tabSignName;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView timeOne;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final ImageView userHeadOne;

  @NonNull
  public final ImageView userHeadTwo;

  @NonNull
  public final TextView userNameOne;

  @NonNull
  public final TextView userNameTwo;

  /**
   * The framework ViewSwitcher shows one of its two children at a time.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Takes the binding component, the root and the count of observed local fields for
   * ViewDataBinding, then one view per field in alphabetical field order. A subclass must pass the
   * views in exactly this order. Many ImageView and TextView parameters sit next to each other, so
   * a misordered call still compiles but fills the wrong fields.
   */
  public UiActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContainer, TextView contentOne, TextView contentTwo,
      ConstraintLayout dollGame, ImageView homeBottomTabPk, ImageView homeBottomTabPkName,
      ImageView homeBottomTabRanking, ImageView homeBottomTabRankingName,
      ImageView homeBottomTabRecharge, ImageView homeBottomTabRechargeName,
      ImageView homeBottomTabSetting, ImageView homeBottomTabSettingName, ImageView homeItem1,
      TextView homeItem1Title, ImageView homeItem2, TextView homeItem2Title, ImageView homeItem3,
      TextView homeItem3Title, ImageView homeItem4, TextView homeItem4Title, ImageView homeItem5,
      TextView homeItem5Title, ImageView homeItemAll, TextView homeItemAllTitle,
      ImageView homeItemDoll, ImageView homeItemDoll2, TextView homeItemDollTitle,
      TextView homeItemDollTitle2, ImageView homeRechargeBtn, ImageView homeUserHeader,
      TextView homeUserLevel, TextView homeUserName, ImageView imageView5, ImageView imageView7,
      ImageView imageView8, TextView jewelTv, TextView juvenileCloseBtn,
      ConstraintLayout juvenileContainer, ImageView juvenileImage, LinearLayout linearOne,
      LinearLayout linearTwo, ConstraintLayout realGame, TextView redPointTv,
      ImageSlider scrollimage, ImageView tabAct, ImageView tabActName, ImageView tabKefu,
      ImageView tabKefuName, ImageView tabReal, ImageView tabSign, ImageView tabSignName,
      TextView textView5, TextView timeOne, TextView timeTwo, ImageView userHeadOne,
      ImageView userHeadTwo, TextView userNameOne, TextView userNameTwo,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.dollGame = dollGame;
    this.homeBottomTabPk = homeBottomTabPk;
    this.homeBottomTabPkName = homeBottomTabPkName;
    this.homeBottomTabRanking = homeBottomTabRanking;
    this.homeBottomTabRankingName = homeBottomTabRankingName;
    this.homeBottomTabRecharge = homeBottomTabRecharge;
    this.homeBottomTabRechargeName = homeBottomTabRechargeName;
    this.homeBottomTabSetting = homeBottomTabSetting;
    this.homeBottomTabSettingName = homeBottomTabSettingName;
    this.homeItem1 = homeItem1;
    this.homeItem1Title = homeItem1Title;
    this.homeItem2 = homeItem2;
    this.homeItem2Title = homeItem2Title;
    this.homeItem3 = homeItem3;
    this.homeItem3Title = homeItem3Title;
    this.homeItem4 = homeItem4;
    this.homeItem4Title = homeItem4Title;
    this.homeItem5 = homeItem5;
    this.homeItem5Title = homeItem5Title;
    this.homeItemAll = homeItemAll;
    this.homeItemAllTitle = homeItemAllTitle;
    this.homeItemDoll = homeItemDoll;
    this.homeItemDoll2 = homeItemDoll2;
    this.homeItemDollTitle = homeItemDollTitle;
    this.homeItemDollTitle2 = homeItemDollTitle2;
    this.homeRechargeBtn = homeRechargeBtn;
    this.homeUserHeader = homeUserHeader;
    this.homeUserLevel = homeUserLevel;
    this.homeUserName = homeUserName;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.jewelTv = jewelTv;
    this.juvenileCloseBtn = juvenileCloseBtn;
    this.juvenileContainer = juvenileContainer;
    this.juvenileImage = juvenileImage;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.realGame = realGame;
    this.redPointTv = redPointTv;
    this.scrollimage = scrollimage;
    this.tabAct = tabAct;
    this.tabActName = tabActName;
    this.tabKefu = tabKefu;
    this.tabKefuName = tabKefuName;
    this.tabReal = tabReal;
    this.tabSign = tabSign;
    this.tabSignName = tabSignName;
    this.textView5 = textView5;
    this.timeOne = timeOne;
    this.timeTwo = timeTwo;
    this.userHeadOne = userHeadOne;
    this.userHeadTwo = userHeadTwo;
    this.userNameOne = userNameOne;
    this.userNameTwo = userNameTwo;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload, using the
    // process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ui_activity_home_main and returns the binding created for
    // the new root, typed as this class.
    return ViewDataBinding.<UiActivityHomeMainBinding>inflateInternal(inflater, R.layout.ui_activity_home_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view without a parent or parent-derived layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<UiActivityHomeMainBinding>inflateInternal(inflater, R.layout.ui_activity_home_main, null, false, component);
  }

  public static UiActivityHomeMainBinding bind(@NonNull View view) {
    // For a view inflated elsewhere: the view must be the root of ui_activity_home_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast is needed. The layout id tells
    // it which binding class to build.
    return (UiActivityHomeMainBinding)bind(component, view, R.layout.ui_activity_home_main);
  }
}
