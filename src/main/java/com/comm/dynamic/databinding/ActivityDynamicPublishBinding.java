/*
 * Holds typed references to the seventeen id'd views of the publish screen layout. They include
 * two EditTexts for the post text and the gold amount, a RecyclerView for pictures, a bottom
 * LinearLayout with face and photo buttons, and a ScrollFaceOperationChat view. The static inflate
 * and bind factories all resolve against R.layout.activity_dynamic_publish. They return the
 * implementation the data binding library maps to that layout, which looks up each view once and
 * passes it to the constructor. Callers then use the final fields in place of findViewById.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.R;
import com.module.im.view.ScrollFaceOperationChat;

public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView publishBack;

  @NonNull
  public final LinearLayout publishBottomLayout;

  @NonNull
  public final ImageView publishCreateBtn;

  @NonNull
  public final TextView publishGoldBtn;

  @NonNull
  public final EditText publishGoldInput;

  @NonNull
  public final TextView publishInputMaxTv;

  @NonNull
  public final EditText publishInputTv;

  @NonNull
  public final RecyclerView publishPicsList;

  @NonNull
  public final TextView publishTitle;

  @NonNull
  public final TextView publishTopic;

  @NonNull
  public final TextView publishTopicBtn;

  @NonNull
  public final ScrollFaceOperationChat scrollFaceOperation;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Arguments follow the alphabetical order of the field names, not the layout order, so the
   * subclass has to pass its slots in exactly this sequence. Several arguments share a type: five
   * TextViews, four ImageViews, two EditTexts and three Views. Swapping two of them, for example
   * publishGoldBtn and publishTitle, compiles but binds the wrong view to each field.
   */
  public ActivityDynamicPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFace, ImageView btnPhoto, ImageView publishBack,
      LinearLayout publishBottomLayout, ImageView publishCreateBtn, TextView publishGoldBtn,
      EditText publishGoldInput, TextView publishInputMaxTv, EditText publishInputTv,
      RecyclerView publishPicsList, TextView publishTitle, TextView publishTopic,
      TextView publishTopicBtn, ScrollFaceOperationChat scrollFaceOperation, View view6, View view7,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFace = btnFace;
    this.btnPhoto = btnPhoto;
    this.publishBack = publishBack;
    this.publishBottomLayout = publishBottomLayout;
    this.publishCreateBtn = publishCreateBtn;
    this.publishGoldBtn = publishGoldBtn;
    this.publishGoldInput = publishGoldInput;
    this.publishInputMaxTv = publishInputMaxTv;
    this.publishInputTv = publishInputTv;
    this.publishPicsList = publishPicsList;
    this.publishTitle = publishTitle;
    this.publishTopic = publishTopic;
    this.publishTopicBtn = publishTopicBtn;
    this.scrollFaceOperation = scrollFaceOperation;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null. The hierarchy is left unattached, so the
    // caller must add binding.getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used for its layout params, so the publish layout
    // can size itself against a parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees that the inflated binding is of this type, so the generic
    // type argument is safe to state here.
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }

  public static ActivityDynamicPublishBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_dynamic_publish hierarchy. The lookup
    // reads the layout tag left on that root during inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's implementation, which is what makes the cast hold.
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }
}
