/*
 * Runs one crop session over a bitmap: start wires the CropImageView to a new ImageEditor, resets
 * crop state and passes the bitmap on, and the editor's asynchronous refresh then places the
 * default crop box. Call start before getCroppedBitmap, getPreviewBitmap or getBitmap, since
 * bitmapRef and editor stay null until then.
 */
package image.editor.image.filter.core.crop;

import android.content.Context;
import android.graphics.Bitmap;

import com.module.old.image.filter.view.CropImageView;

import image.editor.image.filter.core.ImageUtils;
import image.editor.image.filter.core.ProcessorFactory;

import java.lang.ref.SoftReference;

public class EditSession {
    private Bitmap bitmap;
    /**
     * The strong bitmap field keeps the same object reachable, so this soft reference is not
     * cleared while the session itself is reachable.
     */
    private SoftReference<Bitmap> bitmapRef;
    private Context context;
    private CropImageView cropView;
    private ImageEditor editor;

    public EditSession(Context context, CropImageView cropView, Bitmap bitmap) {
        this.context = context;
        this.cropView = cropView;
        this.bitmap = bitmap;
    }

    private void setupEditor() {
    	cropView.setImageBitmap(bitmap);
        cropView.setBitmap(bitmap, true);
        editor = new ImageEditor(context, cropView, bitmap);
        cropView.setEditImage(editor);
    }

    private void displayBitmap() {
    	cropView.setImageBitmap(bitmap);
    	cropView.invalidate();
    }

    private void initEditing() {
        bitmapRef = new SoftReference<>(bitmap);
        setEditState(0);
        editor.updateBitmap(bitmapRef.get());
        displayBitmap();
    }

    private void resetBitmap() {
        bitmapRef = new SoftReference<>(bitmap);
        cropView.setImageBitmap(bitmap);
        editor.isCropped = true;
        cropView.cropBoxes.clear();
    }

    private void setEditState(int state) {
        // resetBitmap sets isCropped to true and clears the boxes; the next line sets it back to
        // false so the following crop is applied.
        resetBitmap();
        editor.isCropped = false;
        cropView.setState(state);
        cropView.invalidate();
    }

    public Bitmap scaleForEdit(Bitmap src) {
        return ProcessorFactory.getInstance().scaleToFit(src);
    }

    public Bitmap toSquareBitmap(Bitmap src) {
        return ProcessorFactory.getInstance().scaleToSquare(src);
    }

    public void start() {
        setupEditor();
        initEditing();
    }

    /**
     * When a crop happens, ImageEditor.cropBitmap recycles the session bitmap, so getBitmap then
     * returns a recycled bitmap and getPreviewBitmap returns null.
     */
    public Bitmap getCroppedBitmap() {
        return editor.applyCrop(bitmapRef.get());
    }

    public boolean isLargeEnough(Bitmap bitmap) {
        return (bitmap.getWidth() >= ImageUtils.targetWidth) && (bitmap.getHeight() >= ImageUtils.targetHeight);
    }

    public Bitmap getPreviewBitmap() {
        return ProcessorFactory.getInstance().scaleToFit(bitmapRef.get());
    }

    public Bitmap getBitmap() {
        return bitmapRef.get();
    }
}
