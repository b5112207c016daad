/*
 * Binds the apply_shipped_layout layout to twenty-three typed fields, among them address rows,
 * coin and postage texts, a MyListview, several RelativeLayout sections and two buttons. Both
 * inflate overloads inflate that layout and pass its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each child in the order the fields are declared and
 * constructs the binding only when none is missing. As a result, every public field is non-null
 * and fixed for the life of the instance.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class ApplyShippedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id address_ll. Field names and ids differ in case and underscores, so search by the
   * id when editing the layout.
   */
  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView allSelect;

  /**
   * Despite its name this is typed and looked up as a LinearLayout, so the layout element with id
   * bottom_rl must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout bottomRl;

  /**
   * Typed as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LinearLayout coinLL;

  @NonNull
  public final RelativeLayout dollRl;

  @NonNull
  public final TextView gameCoin;

  /**
   * Held as a plain View, so any element type carrying id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * MyListview comes from the project's widget package. The element with id listview must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final RelativeLayout noAddressRl;

  @NonNull
  public final TextView noAlone;

  @NonNull
  public final TextView noAloneTip;

  @NonNull
  public final RelativeLayout otherEmpty;

  @NonNull
  public final TextView postageExplain;

  @NonNull
  public final TextView postageTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView total;

  /**
   * Private and reached only from bind once all twenty-three lookups have succeeded. The arguments
   * are positional, so the parameter list, the field list and the call in bind must change
   * together.
   */
  private ApplyShippedLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull TextView addressTv, @NonNull ImageView allSelect, @NonNull LinearLayout bottomRl,
      @NonNull TextView btnAddAddress, @NonNull Button btnCommit, @NonNull Button btnRecharge,
      @NonNull LinearLayout coinLL, @NonNull RelativeLayout dollRl, @NonNull TextView gameCoin,
      @NonNull View line, @NonNull MyListview listview, @NonNull TextView namePhoneTv,
      @NonNull RelativeLayout noAddressRl, @NonNull TextView noAlone, @NonNull TextView noAloneTip,
      @NonNull RelativeLayout otherEmpty, @NonNull TextView postageExplain,
      @NonNull TextView postageTv, @NonNull TextView remark, @NonNull LinearLayout remarkLl,
      @NonNull LinearLayout selectLl, @NonNull TextView total) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressTv = addressTv;
    this.allSelect = allSelect;
    this.bottomRl = bottomRl;
    this.btnAddAddress = btnAddAddress;
    this.btnCommit = btnCommit;
    this.btnRecharge = btnRecharge;
    this.coinLL = coinLL;
    this.dollRl = dollRl;
    this.gameCoin = gameCoin;
    this.line = line;
    this.listview = listview;
    this.namePhoneTv = namePhoneTv;
    this.noAddressRl = noAddressRl;
    this.noAlone = noAlone;
    this.noAloneTip = noAloneTip;
    this.otherEmpty = otherEmpty;
    this.postageExplain = postageExplain;
    this.postageTv = postageTv;
    this.remark = remark;
    this.remarkLl = remarkLl;
    this.selectLl = selectLl;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyShippedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout parameters from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyShippedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the root rather than the parent. The
    // parent only shapes layout parameters here, and addView on it runs only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_shipped_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyShippedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is updated before each lookup so that a break leaves it naming the first absent view. For
    // example, if postageTv is missing, the eighteen earlier lookups pass, id is left at
    // R.id.postageTv, and the four later views are skipped.
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLL = rootView.findViewById(id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.allSelect;
      ImageView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      // findViewById returns its generic type unchecked, so if the element with this id is not a
      // LinearLayout, this assignment throws ClassCastException rather than breaking out.
      LinearLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.coinLL;
      LinearLayout coinLL = rootView.findViewById(id);
      if (coinLL == null) {
        break missingId;
      }

      id = R.id.doll_rl;
      RelativeLayout dollRl = rootView.findViewById(id);
      if (dollRl == null) {
        break missingId;
      }

      id = R.id.gameCoin;
      TextView gameCoin = rootView.findViewById(id);
      if (gameCoin == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View matches, so this lookup can fail only by the id being absent, not by a type
      // mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.noAddressRl;
      RelativeLayout noAddressRl = rootView.findViewById(id);
      if (noAddressRl == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAlone = rootView.findViewById(id);
      if (noAlone == null) {
        break missingId;
      }

      id = R.id.noAloneTip;
      TextView noAloneTip = rootView.findViewById(id);
      if (noAloneTip == null) {
        break missingId;
      }

      id = R.id.otherEmpty;
      RelativeLayout otherEmpty = rootView.findViewById(id);
      if (otherEmpty == null) {
        break missingId;
      }

      id = R.id.postageExplain;
      TextView postageExplain = rootView.findViewById(id);
      if (postageExplain == null) {
        break missingId;
      }

      id = R.id.postageTv;
      TextView postageTv = rootView.findViewById(id);
      if (postageTv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = rootView.findViewById(id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all children were found. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ApplyShippedLayoutBinding((LinearLayout) rootView, addressLL, addressTv, allSelect,
          bottomRl, btnAddAddress, btnCommit, btnRecharge, coinLL, dollRl, gameCoin, line, listview,
          namePhoneTv, noAddressRl, noAlone, noAloneTip, otherEmpty, postageExplain, postageTv,
          remark, remarkLl, selectLl, total);
    }
    // getResourceName yields the id's package:type/entry name, so the exception names which of the
    // twenty-three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
