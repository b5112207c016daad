/*
 * Holds the bitmap and crop state behind a CropImageView. updateBitmap stores a pending bitmap and
 * starts a thread that posts the swap to the Handler, waits for it on a latch, then runs
 * ThumbnailTask, which posts ThumbnailUpdater to place the default crop box and set cropRegion.
 * applyCrop then cuts that region out once and recycles the source.
 */
package image.editor.image.filter.core.crop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;

import com.module.old.image.filter.view.CropImageView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public class ImageEditor {
	private Context context;
	/**
	 * isCropped true makes cropBitmap return its input unchanged; isZoomed is written by
	 * ThumbnailUpdater.
	 */
	public boolean isCropped, isZoomed, multiSelect;
    private CropImageView cropView;
    public Runnable thumbnailTask = new ThumbnailTask(this);
    public CropRegion cropRegion;
    public Bitmap getBitmap() {
        return bitmap;
    }

    public CropImageView getCropView() {
        return cropView;
    }

    public Handler getHandler() {
        return handler;
    }

    private Bitmap bitmap;
    private Bitmap pendingBitmap;
    
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so build the editor on a
     * Looper thread such as the UI thread.
     */
    private Handler handler = new Handler();

	public ImageEditor(Context context, CropImageView cropView, Bitmap bitmap) {
		this.context = context;
		this.cropView = cropView;
		this.bitmap = bitmap;
	}
	
    private void runInBackground(final Runnable r) {
    	new Thread(new ProxyRunnable(r)).start();
    }
    
    private void refreshBitmapAsync() {
        // context must be an Activity, otherwise the cast throws; a finishing Activity skips the
        // refresh.
        if (((Activity) context).isFinishing()) return;
        runInBackground(new Runnable() {
            public void run() {
            	CountDownLatch latch = new CountDownLatch(1);
            	// The pending bitmap is read once on the worker thread; a later updateBitmap
            	// starts its own refresh.
            	final Bitmap newBitmap = pendingBitmap;
            	handler.post(new Runnable() {
            		public void run() {
            			if ((newBitmap != bitmap) && (newBitmap != null)) {
                            cropView.setBitmap(newBitmap, true);
                            // The old bitmap is recycled once the view holds the new one, so
                            // earlier references to it must not be drawn or cropped.
                            bitmap.recycle();
                            bitmap = newBitmap;
                        }
                        if (cropView.getScale() == 1F) {
                        	cropView.fitImage(true, true);
                        }
            			latch.countDown();
            		}
            	});
                try {
					// Blocking here ensures ThumbnailTask reads the swapped bitmap and the fitted
					// image matrix.
					latch.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
                thumbnailTask.run();
            }
        });
    }
    
    public Bitmap applyCrop(Bitmap bitmap){
    	Bitmap cbitmap = cropBitmap(bitmap);
    	cropView.setState(2);
    	cropView.cropBoxes.clear();
    	return cbitmap;
    }
    
    public String saveBitmap(Bitmap bitmap, String path){
    	FileOutputStream fos;
		try {
			fos = new FileOutputStream(path);
			try {
				// Always JPEG at quality 75 whatever the path's extension; returns path on success
				// and null when the file cannot be opened or written, with the stream closed in
				// either case.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
    	return path;
    }

    // crops only once, and only when a crop region is set
    private Bitmap cropBitmap(Bitmap source) {
        if (this.isCropped) {
        	return source;
        }
        CropRegion cropRegion = this.cropRegion;
        if (cropRegion == null) {
        	return source;
        }
        // Set before drawing so a second call returns its input unchanged.
        isCropped = true;
        Rect rect = cropRegion.getRect();
		int width = rect.width();
		int height = rect.height();
		// The output has the region's size: a (100,50)-(740,690) region yields 640x640, and the
		// recycled source must not be used afterwards.
		Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(target);
		canvas.drawBitmap(source, rect, new Rect(0, 0, width, height), null);
		source.recycle();

		System.gc();
		return target;
    }
    
    public Bitmap scaleBitmap(Bitmap src, float value) {   
        Matrix matrix = new Matrix();    
        matrix.postScale(value, value);   
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);   
    }  
    
    public Bitmap resizeBitmap(Bitmap src, int width, int height) {   
        int mWidth = src.getWidth();   
        int mHeight = src.getHeight();      
        Matrix matrix = new Matrix();   
        float scaleWidth = ((float) width / mWidth);   
        float scaleHeight = ((float) height / mHeight);   
        matrix.postScale(scaleWidth, scaleHeight);    
        return Bitmap.createBitmap(src, 0, 0, mWidth, mHeight, matrix, true);   
    }   
    
    public void updateBitmap(Bitmap bitmap) {
        this.pendingBitmap = bitmap;
        refreshBitmapAsync();
    }
    
    public void refresh() {
    	cropView.setState(2);
    	cropView.invalidate();
    }
    
    public class ProxyRunnable implements Runnable {
    	private Runnable r;
    	public ProxyRunnable(final Runnable r) {
    		this.r = r;
    	}
		@Override
		public void run() {
			r.run();
		}
    }
}
