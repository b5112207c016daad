package app.image.loader.request.options;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the list adapters, applied with ImageLoader.with(ctx).load(x).apply(...).
 */
public class ImageOptions {
    public static final RequestOptions DEFAULT = new RequestOptions();
    /** Crops to a circle. */
    public static final RequestOptions AVATAR_OPTIONS = RequestOptions.circleCropTransform();
    /** Fills the view, cropping what overflows. */
    public static final RequestOptions coverOptions = RequestOptions.centerCropTransform();
}
