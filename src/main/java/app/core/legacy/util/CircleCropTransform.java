/*
 * Glide bitmap transformation whose output depends only on the radius in pixels: zero gives a
 * circle crop, and a positive radius gives a centre crop with rounded corners. The same radius
 * also keys the caches.
 */
package app.core.legacy.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.common.core.util.DensityUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation for avatars: crops the picture to a circle. Given a corner radius in dp,
 * it centre-crops and rounds the corners instead.
 */
public class CircleCropTransform extends BitmapTransformation {

    private static final String ID = "app.core.legacy.util.CircleCropTransform";

    private final int radius;

    public CircleCropTransform(Context context) {
        this(context, 0);
    }

    public CircleCropTransform(Context context, int radiusDp) {
        // The dp radius is turned into pixels once; zero or a negative value means the circle
        // crop.
        this.radius = radiusDp > 0 ? DensityUtils.dp2px(context, radiusDp) : 0;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (radius > 0) {
            // Cropping first makes the corners round on the output size, not on the source
            // bitmap's size.
            Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return TransformationUtils.roundedCorners(pool, cropped, radius);
        }
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The circle and each radius get separate disk cache entries; for example, radius 0 hashes
        // the ID followed by "0".
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Matches the cache key, so transforms with equal radii share memory cache entries.
        return o instanceof CircleCropTransform && ((CircleCropTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
