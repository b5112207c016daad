/*
 * Renders one avatar cell of the selection grid and, on tap, marks that avatar as chosen in
 * UserModel's default-avatar bean. bind keeps the HeaderUI it shows so the click handler knows
 * which item was tapped, and the selection reaches the other cells through the HeaderUI
 * observables. launchImagePicker opens the gallery with request code 66 and a square crop;
 * SelectHeaderActivity handles that request code in onActivityResult.
 */
package com.module.user.header;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import app.lib.common.viewmodel.ViewModelUtils;
import app.image.loader.ImageLoader;
import app.common.core.util.PermissionUtils;
import com.app.im.util.PictureImageLoader;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UiItemHeaderBinding;
import com.module.user.me.UserModel;

public class HeaderItemHolder extends BaseViewHolder<UiItemHeaderBinding>{

    private UserModel userModel;
    private HeaderUI boundUi;

    public HeaderItemHolder(ViewDataBinding binding) {
        super(binding);
        this.userModel = ViewModelUtils.getContextViewModel(itemView.getContext(), UserModel.class);

        itemView.setOnClickListener((view) -> onItemClick(view));
    }

    private void onItemClick(View view){

        // A click that arrives before the first bind has no item to select, so it is ignored.
        if (boundUi != null){
            userModel.getDefaultAvatar().updateSelected(boundUi);
        }
    }

    private void launchImagePicker(){

        // The cast requires the holder to sit inside SelectHeaderActivity. Without storage
        // permission the method only requests it and returns, so the user has to start the picker
        // again.
        SelectHeaderActivity activity = (SelectHeaderActivity)itemView.getContext();
        if (!PermissionUtils.hasStoragePermissions(activity)){
            PermissionUtils.requestStoragePermissionsOnly(activity);
            return;
        }

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageLoader.getInstance())
                .maxSelectNum(1)
                .isCamera(true)
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(66);
    }

    public static HeaderItemHolder create(ViewGroup parent){

        UiItemHeaderBinding headerBinding =  DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.ui_item_header, parent, false);

        return new HeaderItemHolder(headerBinding);
    }

    public void bind(HeaderUI ui){

        this.boundUi = ui;

        getBinding().setUi(ui);
        // executePendingBindings applies the new ui at once, not on a later frame, so a recycled
        // cell does not keep showing the item it held before.
        getBinding().executePendingBindings();

        if (!TextUtils.isEmpty(ui.url)){
            ImageLoader.loadRounded(getBinding().headerImg, ui.url, 16);
        }
    }


}
