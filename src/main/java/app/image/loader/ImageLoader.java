package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide. The model is a URL, a file path or a drawable resource id;
 * a placeholder of 0 shows none. The placeholder also stands in when the load fails.
 */
public class ImageLoader {

    /**
     * Glide's request manager, for the fluent form with(ctx).load(x).apply(options).into(view).
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(ImageView view, Object model) {
        load(view, model, 0);
    }

    public static void load(ImageView view, Object model, int placeholder) {
        Glide.with(view).load(model).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(ImageView view, Object model) {
        load(view, model, 0);
    }

    public static void loadImage(ImageView view, Object model, int placeholder) {
        load(view, model, placeholder);
    }

    /**
     * Crops the image to a circle.
     */
    public static void loadAvatar(ImageView view, Object model, int placeholder) {
        Glide.with(view).load(model).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * Rounds the corners by radius pixels.
     */
    public static void loadRounded(ImageView view, Object model, int radius) {
        Glide.with(view).load(model).transform(new RoundedCorners(radius)).into(view);
    }
}
