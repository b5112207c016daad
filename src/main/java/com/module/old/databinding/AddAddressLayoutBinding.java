/*
 * Holds the views of the add-address form layout: four edit fields, a save text view, the root
 * RelativeLayout repeated as formLayout, and a nested binding for the included title layout.
 * inflate builds the layout and passes the root to bind. bind looks up each id in order, reuses
 * the root for formLayout and binds the include through IncludeTitleBinding.bind. If a lookup
 * fails, it throws with the name of the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AddAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final EditText nameEt;

  /**
   * The same object as the root; no separate view backs this field.
   */
  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final EditText phoneEt;

  /**
   * A binding over the included layout rather than a single view, so its views are reached through
   * this field's own members.
   */
  @NonNull
  public final IncludeTitleBinding titleInclude;

  private AddAddressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressEt,
      @NonNull TextView btnSave, @NonNull EditText detailEt, @NonNull EditText nameEt,
      @NonNull RelativeLayout formLayout, @NonNull EditText phoneEt,
      @NonNull IncludeTitleBinding titleInclude) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btnSave = btnSave;
    this.detailEt = detailEt;
    this.nameEt = nameEt;
    this.formLayout = formLayout;
    this.phoneEt = phoneEt;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it by a
    // direct addView call.
    View root = inflater.inflate(R.layout.add_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in argument order, and id is reassigned before each one, so a break leaves it
      // at the first absent id. If nameEt is missing, addressEt, btn_save and detailEt succeed and
      // the message names nameEt.
      id = R.id.addressEt;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.detailEt;
      EditText detailEt = rootView.findViewById(id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // Taken straight from the root, so it needs no id, cannot fail, and leaves id unchanged.
      RelativeLayout formLayout = (RelativeLayout) rootView;

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is located by the id title on its root view, and only its presence is checked
      // here; the views inside it are resolved afterwards by IncludeTitleBinding.bind.
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleInclude = IncludeTitleBinding.bind(titleInclude);

      return new AddAddressLayoutBinding((RelativeLayout) rootView, addressEt, btnSave, detailEt, nameEt, formLayout, phoneEt, binding_titleInclude);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
