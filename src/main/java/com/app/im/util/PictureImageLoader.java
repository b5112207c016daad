package com.app.im.util;

import app.image.loader.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image engine: the picker's grid, folders and previews are drawn
 * through the app's ImageLoader (Glide). One instance serves every picker.
 */
public class PictureImageLoader implements ImageEngine {

    private static PictureImageLoader instance;

    public static PictureImageLoader getInstance() {
        if (instance == null) {
            instance = new PictureImageLoader();
        }
        return instance;
    }

    private PictureImageLoader() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoader.loadImage(imageView, url);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoader.loadRounded(imageView, url, 8);
    }

    /**
     * The preview's form: long pictures are shown in the plain view too, so the long view and
     * the loading callback stay unused.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoader.load(imageView, url);
    }
}
