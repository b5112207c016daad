/*
 * Supplies images for Html-rendered TextView text, each scaled to the pixel height imageHeight
 * with its aspect ratio kept. A cache hit is returned at once; a miss returns an empty
 * WrappedBitmapDrawable and starts an ImageLoadTask, whose onPostExecute later fills that wrapper
 * and invalidates the view.
 */
package app.core.legacy.util;

import app.common.core.util.DensityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

public class HtmlImageGetter implements Html.ImageGetter {
    public TextView view;
    public Context context;
    public int size;

    private ImageFileCache cache;

    /**
     * Target height in pixels for every drawable handed out, computed once from 12 through
     * DensityUtils.dp2px.
     */
    public int imageHeight;

    public HtmlImageGetter(TextView view, Context context, int size) {
        this.view = view;
        this.context = context;
        this.size = size;
        this.cache = new ImageFileCache(2);
        imageHeight = DensityUtils.dp2px(context, 12.0F);
    }

    @Override
    public Drawable getDrawable(String source) {
        Bitmap bitmap = cache.getCachedBitmap(source);
        BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(bitmap) : null;
        if (drawable != null) {
            int height = imageHeight;
            // Width keeps the aspect ratio: with imageHeight 36 and a 40x20 bitmap, 40 * 36 / 20 =
            // 72.
            int width = (int) ((float) drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight());
            // A very thin image can truncate to 0; it then falls back to its own intrinsic width.
            if (width == 0) {
                width = drawable.getIntrinsicWidth();
            }
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }else {
            // Not cached yet: return a placeholder and load the image in the background
            WrappedBitmapDrawable wrapper = new WrappedBitmapDrawable();
            // The task keeps the wrapper returned below, so the loaded image lands in the drawable
            // the TextView already holds.
            ImageLoadTask loadTask = new ImageLoadTask(wrapper);
            loadTask.execute(source);
            return wrapper;
        }
    }

    public class ImageLoadTask extends AsyncTask<String, Void, Drawable> {

        public WrappedBitmapDrawable placeholder;

        public ImageLoadTask(WrappedBitmapDrawable wrapper) {
            this.placeholder = wrapper;
        }

        /**
         * Fills the cache for the source, then reads the bitmap back; any exception, or a bitmap
         * still missing, yields null.
         */
        public Drawable loadDrawable(String s){
            try {
                cache.cacheImage(s);
                Bitmap bitmap = cache.getCachedBitmap(s);
                BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(bitmap) : null;
                if (drawable != null) {
                    int height = imageHeight;
                    int width = (int) ((float) drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight());
                    if (width == 0) {
                        width = drawable.getIntrinsicWidth();
                    }
                    drawable.setBounds(0, 0, width, height);
                    return drawable;
                }
            } catch (Exception e) {
            }
            return null;
        }
        @Override
        public Drawable doInBackground(String... strings) {
            String source = strings[0];
            // Checks the cache again, since the image may have been cached after getDrawable
            // missed, and only calls loadDrawable when it is still absent.
            Bitmap bitmap = cache.getCachedBitmap(source);
            BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(bitmap) : null;
            if (drawable != null) {
                int height = imageHeight;
                int width = (int) ((float) drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight());
                if (width == 0) {
                    width = drawable.getIntrinsicWidth();
                }
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }else {
                return loadDrawable(source);
            }
        }

        @Override
        public void onPostExecute(Drawable fetchedDrawable) {
            // A null result leaves the placeholder untouched, so a failed load shows nothing new.
            if (fetchedDrawable != null) {
                int height = imageHeight;
                int width = (int) ((float) fetchedDrawable.getIntrinsicWidth() * height / fetchedDrawable.getIntrinsicHeight());
                if (width == 0) {
                    width = fetchedDrawable.getIntrinsicWidth();
                }
                placeholder.setBounds(0, 0, width, height);
                placeholder.innerDrawable = fetchedDrawable;
                // Runs on the UI thread; invalidating redraws the TextView with the wrapper's new
                // inner drawable.
                view.invalidate();
            }
        }

    }

}
