/*
 * Shows one cell of the picture grid, either a rounded picture with a delete button or the
 * add-photo button. bind sets the cell size from the list length and the add flag, and treats the
 * position just past the last picture as the add cell. Each holder reuses one MediaItem object and
 * posts it on EventBus for every click, with type 1 for add, 2 for delete and 3 for view. A view
 * click also opens a full-screen preview of the whole list starting at this picture, but only once
 * storage permission has been granted.
 */
package com.comm.dynamic.item;

import com.luck.picture.lib.PictureSelector;
import modules.social.dynamic.media.MediaItem;
import app.image.loader.ImageLoader;
import app.common.core.util.PermissionUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.DensityUtils;
import com.app.im.util.PictureImageLoader;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.databinding.ItemDynamicPicBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.recycleview.BaseViewHolder;
import com.module.im2.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PicItemHolder extends BaseViewHolder<ItemDynamicPicBinding> {
    private int gridItemSize = 0;
    private int singleItemSize = 0;
    private int position = 0;

    private boolean isAddButton = false;

    private List<LocalMedia> mediaList;
    private LocalMedia media;

    /**
     * Taken once when the holder is built, and bind changes this same params object in place for
     * each position.
     */
    private ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

    private MediaItem tracker = new MediaItem();

    public PicItemHolder(ViewDataBinding binding) {
        super(binding);
        // Three grid cells share the screen width less 52dp. Example: a 1080px screen at density 3
        // gives (1080 − 156) / 3 = 308px.
        gridItemSize = (ScreenAdapter.screenWidth - DensityUtils.dp2px(binding.getRoot().getContext(), 52f)) / 3;
        singleItemSize = DensityUtils.dp2px(binding.getRoot().getContext(), 200f);

        getBinding().itemPic.setOnClickListener(this::onItemClick);
        getBinding().itemDelete.setOnClickListener(this::onItemClick);
    }

    private void openPicker(Context context) {
        // Without storage permission, read and write access is requested with request code 1 and
        // no preview opens, so the user has to tap again after granting it.
        if (!PermissionUtils.hasStoragePermissions(CommonApplication.getInstance())) {
            ActivityCompat.requestPermissions((BaseActivity) itemView.getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return;
        }
        PictureSelector.create((BaseActivity) context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(PictureImageLoader.getInstance())
                .openExternalPreview(mediaList.indexOf(media),mediaList);
    }

    public static PicItemHolder create(ViewGroup parent) {
        return new PicItemHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.comm.dynamic.R.layout.item_dynamic_pic, parent, false)
        );
    }

    public void onItemClick(View view) {
        int id = view.getId();
        if (id == com.comm.dynamic.R.id.item_pic) {
            //添加图片
            if (isAddButton) {
                // The add cell only sets the type; whatever listens on EventBus decides what to
                // open.
                tracker.setType(1);
            } else {
                //查看大图
                tracker.setType(3);
                openPicker(view.getContext());
            }

        } else if (id == com.comm.dynamic.R.id.item_delete) {
            //删除图片
            tracker.setMedia(media);
            tracker.setType(2);

        }
        // The same tracker object is posted for every click, including after the preview has been
        // opened.
        EventBus.getDefault().post(tracker);

    }

    public void bind(List<LocalMedia> mediaList, int position, boolean showAdd) {
        this.position = position;
        this.mediaList = mediaList;

        // In edit mode every cell uses the grid size. Otherwise two or more pictures use the grid
        // size, and a single picture uses 200dp.
        int height = gridItemSize;
        if (!showAdd) {
            if (mediaList.size() > 1) {
                height = gridItemSize;
            } else {
                height = singleItemSize;
            }
        }

        layoutParams.height = height;

        if (mediaList.size() == 1) {
            // One picture gives a square cell of that height, e.g. 200dp by 200dp when not
            // editing. Otherwise the width fills the grid column.
            layoutParams.width = height;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The list size matches the extra slot that PicAdapter counts after the last picture.
        isAddButton = position == mediaList.size();
        if (isAddButton) {
            ImageLoader.load(getBinding().itemPic, com.comm.dynamic.R.mipmap.btn_addphoto_82_normal);
        } else {
            // The picture is kept for the delete event and as the start of the preview.
            media = mediaList.get(position);
            ImageLoader.loadRounded(getBinding().itemPic, media.getPath(), 24);
        }

        // The delete button shows only on picture cells in edit mode.
        getBinding().itemDelete.setVisibility(showAdd && !isAddButton ? View.VISIBLE : View.GONE);
    }
}
