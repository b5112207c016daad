/*
 * Holds typed references to every view of the doll_detail_layout resource that it looks up by ID,
 * so callers reach those views through fields instead of repeated lookups. An instance comes
 * either from inflate, which builds the view tree from the layout and hands its root to bind, or
 * from bind called directly on a tree that already exists. bind looks up each required ID in a
 * fixed order and either returns a fully populated binding or throws, so no instance ever holds a
 * null field. The title section gets its own IncludeTitleBinding, built over the view found under
 * R.id.title and kept in titleBinding.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; all fields are final
 * and set once by the private constructor, which only bind calls.
 */
public final class DollDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applySmallTitle;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Button btnRecovery;

  @NonNull
  public final LinearLayout clickExchangeLl;

  @NonNull
  public final TextView detailTips;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView dollNum;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final LinearLayout exchangeLl;

  @NonNull
  public final TextView exchangeRecord;

  @NonNull
  public final LinearLayout exchangeSuccessLl;

  @NonNull
  public final TextView exchangeTitleTv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView explain;

  /**
   * Custom list type from com.module.old.widget; bind casts the found view to it, so the element
   * under this ID must be a MyListview or a subclass.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final GridView mallGrid;

  @NonNull
  public final LinearLayout mallLl;

  @NonNull
  public final MyListview proListview;

  @NonNull
  public final LinearLayout recoveryLl;

  @NonNull
  public final TextView recoveryTv;

  @NonNull
  public final LinearLayout sendLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareWeiBo;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView time;

  /**
   * A nested binding for the included title section rather than a single view; it is built by
   * IncludeTitleBinding.bind when this binding is created.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private DollDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applySmallTitle, @NonNull Button btnApply, @NonNull Button btnExchange,
      @NonNull Button btnRecovery, @NonNull LinearLayout clickExchangeLl,
      @NonNull TextView detailTips, @NonNull ImageView dollImg, @NonNull TextView dollName,
      @NonNull TextView dollNum, @NonNull TextView exchange, @NonNull LinearLayout exchangeLl,
      @NonNull TextView exchangeRecord, @NonNull LinearLayout exchangeSuccessLl,
      @NonNull TextView exchangeTitleTv, @NonNull TextView exchangeTv, @NonNull TextView explain,
      @NonNull MyListview listview, @NonNull GridView mallGrid, @NonNull LinearLayout mallLl,
      @NonNull MyListview proListview, @NonNull LinearLayout recoveryLl,
      @NonNull TextView recoveryTv, @NonNull LinearLayout sendLl, @NonNull LinearLayout shareLl,
      @NonNull TextView sharePyq, @NonNull TextView shareQq, @NonNull TextView shareQzone,
      @NonNull TextView shareWeiBo, @NonNull TextView shareWx, @NonNull TextView time,
      @NonNull IncludeTitleBinding titleBinding) {
    this.rootView = rootView;
    this.applySmallTitle = applySmallTitle;
    this.btnApply = btnApply;
    this.btnExchange = btnExchange;
    this.btnRecovery = btnRecovery;
    this.clickExchangeLl = clickExchangeLl;
    this.detailTips = detailTips;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.dollNum = dollNum;
    this.exchange = exchange;
    this.exchangeLl = exchangeLl;
    this.exchangeRecord = exchangeRecord;
    this.exchangeSuccessLl = exchangeSuccessLl;
    this.exchangeTitleTv = exchangeTitleTv;
    this.exchangeTv = exchangeTv;
    this.explain = explain;
    this.listview = listview;
    this.mallGrid = mallGrid;
    this.mallLl = mallLl;
    this.proListview = proListview;
    this.recoveryLl = recoveryLl;
    this.recoveryTv = recoveryTv;
    this.sendLl = sendLl;
    this.shareLl = shareLl;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWeiBo = shareWeiBo;
    this.shareWx = shareWx;
    this.time = time;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to produce
   * LayoutParams and nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DollDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters for that container, but
   * always with attach false, because the inflater would otherwise return parent instead of the
   * layout's own root, and bind needs the latter.
   */
  @NonNull
  public static DollDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_detail_layout, parent, false);
    // Attaching is done here by hand after inflation; with attachToParent true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view by ID and stops at the first one that is absent, reporting it by
   * resource name; a view of the wrong class under an ID makes its cast throw ClassCastException
   * instead.
   */
  @NonNull
  public static DollDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every break missingId leaves it and falls through to the error path below,
    // while a full pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and the first null ends the search; for example, if both
      // btn_apply and time are absent, the message names btn_apply because it is checked earlier.
      id = R.id.apply_small_title;
      TextView applySmallTitle = (TextView) rootView.findViewById(id);
      if (applySmallTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = (Button) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      Button btnExchange = (Button) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_recovery;
      Button btnRecovery = (Button) rootView.findViewById(id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.click_exchange_ll;
      LinearLayout clickExchangeLl = (LinearLayout) rootView.findViewById(id);
      if (clickExchangeLl == null) {
        break missingId;
      }

      id = R.id.detail_tips;
      TextView detailTips = (TextView) rootView.findViewById(id);
      if (detailTips == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = (TextView) rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNum = (TextView) rootView.findViewById(id);
      if (dollNum == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = (TextView) rootView.findViewById(id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchangeLL;
      LinearLayout exchangeLl = (LinearLayout) rootView.findViewById(id);
      if (exchangeLl == null) {
        break missingId;
      }

      id = R.id.exchangeRecord;
      TextView exchangeRecord = (TextView) rootView.findViewById(id);
      if (exchangeRecord == null) {
        break missingId;
      }

      id = R.id.exchangeSuccessLL;
      LinearLayout exchangeSuccessLl = (LinearLayout) rootView.findViewById(id);
      if (exchangeSuccessLl == null) {
        break missingId;
      }

      id = R.id.exchangeTitleTv;
      TextView exchangeTitleTv = (TextView) rootView.findViewById(id);
      if (exchangeTitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_tv;
      TextView exchangeTv = (TextView) rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = (TextView) rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = (MyListview) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.mallGrid;
      GridView mallGrid = (GridView) rootView.findViewById(id);
      if (mallGrid == null) {
        break missingId;
      }

      id = R.id.mall_ll;
      LinearLayout mallLl = (LinearLayout) rootView.findViewById(id);
      if (mallLl == null) {
        break missingId;
      }

      id = R.id.proListview;
      MyListview proListview = (MyListview) rootView.findViewById(id);
      if (proListview == null) {
        break missingId;
      }

      id = R.id.recoveryLL;
      LinearLayout recoveryLl = (LinearLayout) rootView.findViewById(id);
      if (recoveryLl == null) {
        break missingId;
      }

      id = R.id.recovery_tv;
      TextView recoveryTv = (TextView) rootView.findViewById(id);
      if (recoveryTv == null) {
        break missingId;
      }

      id = R.id.sendLL;
      LinearLayout sendLl = (LinearLayout) rootView.findViewById(id);
      if (sendLl == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLl = (LinearLayout) rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyq = (TextView) rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQq = (TextView) rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = (TextView) rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = (TextView) rootView.findViewById(id);
      if (shareWeiBo == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = (TextView) rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, since what gets stored is not this view but a
      // binding built over it.
      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Whatever IncludeTitleBinding.bind throws is not caught here, so it leaves this method
      // unchanged.
      IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);

      // Reached only when every lookup above succeeded; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new DollDetailLayoutBinding((RelativeLayout) rootView, applySmallTitle, btnApply,
          btnExchange, btnRecovery, clickExchangeLl, detailTips, dollImg, dollName, dollNum,
          exchange, exchangeLl, exchangeRecord, exchangeSuccessLl, exchangeTitleTv, exchangeTv,
          explain, listview, mallGrid, mallLl, proListview, recoveryLl, recoveryTv, sendLl,
          shareLl, sharePyq, shareQq, shareQzone, shareWeiBo, shareWx, time, titleBinding);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:type/entry, for
    // the message; this local shares the label's name without conflict because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching that type sees both
    // this case and ordinary null dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
