/*
 * Checks the image compress screen, the shared image processor and the crop view under
 * Robolectric. The compress test writes a 1280 x 960 PNG into the cache directory, hands its path
 * to CompressImg, clicks turn and then submit, and reads the result the finished screen leaves.
 * The crop tests build a CropImageView in a bare activity and wait for it to be laid out. The
 * session helper then starts an EditSession on a 1000 x 800 image and waits for its one crop box.
 * Touches go straight to onTouchEvent, and boxes are compared through getRect in the image's pixel
 * space.
 */
package com.module.old.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.module.old.R;
import com.module.old.image.filter.view.CropImageView;
import com.syvetix.app.Harness;

import image.editor.image.filter.core.ImageProcessor;
import image.editor.image.filter.core.ProcessorFactory;
import image.editor.image.filter.core.crop.CropRegion;
import image.editor.image.filter.core.crop.EditSession;
import image.editor.image.filter.core.crop.ImageEditor;

/**
 * Image compress and crop: CompressImg's rotate and compress, and the crop box of CropImageView
 * that EditSession sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {

    /**
     * Runs once before any test here, so every test in the class talks to the one server that
     * Harness.server returns.
     */
    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    /**
     * The tests check only sizes, so one opaque fill is enough content.
     */
    private static Bitmap image(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF66AA33);
        return bitmap;
    }

    @Test
    public void compressRotatesScalesAndSavesTheImageAndItsSmallSquare() throws IOException {
        // Logs in before the screen starts; compressWithoutAPictureReportsIt starts its screen
        // without this.
        Harness.login();
        // The app keeps its image cache on external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // PNG is lossless, so the quality argument of 100 has no effect and the file decodes back
        // to 1280 x 960.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image(1280, 960).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompressImg screen = Harness.start(CompressImg.class, new Intent(RuntimeEnvironment.getApplication(), CompressImg.class)
                .putExtra("path", file.getPath()));

        // Turn is clicked before submit, so the saved image is the turned one.
        screen.findViewById(R.id.compress_iv_turn).performClick();
        screen.findViewById(R.id.compress_tv_submit).performClick();
        // The submit work does not finish within the click, so the result is read only once the
        // screen is finishing.
        Harness.waitUntil(screen::isFinishing);

        // These values are checked as they stand: result code 604, info 11, and two saved names,
        // the image and its small square.
        assertEquals(604, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(11, result.getIntExtra("info", 0));
        ArrayList<?> names = (ArrayList<?>) result.getSerializableExtra("name");
        assertEquals(2, names.size());
    }

    @Test
    public void compressWithoutAPictureReportsIt() {
        // Started with no "path" extra, the screen finishes during its own start and leaves info 5
        // in its result.
        CompressImg screen = Harness.start(CompressImg.class);
        assertTrue(screen.isFinishing());
        assertEquals(5, shadowOf(screen).getResultIntent().getIntExtra("info", 0));
    }

    @Test
    public void processorScalesToTheTargetWidthAndRotationWraps() {
        ImageProcessor processor = ProcessorFactory.getProcessor();
        // Both calls return the same object, so every caller shares one processor.
        assertSame(ProcessorFactory.getInstance(), processor);
        // The width goes to 640 and the height follows by the same factor: 640 / 1280 = 0.5, and
        // 960 × 0.5 = 480.
        Bitmap scaled = processor.scaleToFit(image(1280, 960));
        assertEquals(640, scaled.getWidth());
        assertEquals(480, scaled.getHeight());

        // A quarter turn swaps the sides, so 100 x 50 becomes 50 x 100.
        Bitmap turned = processor.rotate(image(100, 50), -90);
        assertEquals(50, turned.getWidth());
        assertEquals(100, turned.getHeight());
        // 360 degrees is a full turn, so the width stays 100.
        assertEquals(100, processor.rotate(image(100, 50), 360).getWidth());
    }

    /** A crop view filling an activity, laid out. */
    private static CropImageView cropView() {
        // setup drives the activity through to resume, so the content view set next gets a real
        // layout pass.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropImageView view = new CropImageView(activity, null);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Waits for layout, so crop setup and touches see a view of nonzero size.
        Harness.waitUntil(() -> view.getWidth() > 0);
        return view;
    }

    /** A crop view filling an activity, with an edit session started on a 1000 x 800 image. */
    private static CropImageView session(EditSession[] out) {
        // The helper returns the view and passes the session back through out[0], so callers hand
        // in a one-element array.
        CropImageView view = cropView();
        out[0] = new EditSession(view.getContext(), view, image(1000, 800));
        out[0].start();
        // The crop box appears after start returns, so this waits until cropBoxes holds exactly
        // one.
        Harness.waitUntil(() -> view.cropBoxes.size() == 1);
        return view;
    }

    @Test
    public void refreshingTheImageKeepsOneCropBoxAndCropsWithIt() {
        CropImageView view = cropView();
        // The editor is built as EditSession builds it, then its image is refreshed twice.
        Bitmap bitmap = image(1000, 800);
        // These four steps match the way EditSession builds its editor.
        view.setImageBitmap(bitmap);
        view.setBitmap(bitmap, true);
        ImageEditor editor = new ImageEditor(view.getContext(), view, bitmap);
        view.setEditImage(editor);
        editor.updateBitmap(bitmap);
        // The first refresh sets cropRegion only later, hence the wait.
        Harness.waitUntil(() -> editor.cropRegion != null);
        CropRegion first = editor.cropRegion;
        editor.updateBitmap(bitmap);
        // Waits until the last box is no longer the first one, that is, until the second refresh
        // has put its box in place.
        Harness.waitUntil(() -> view.cropBoxes.get(view.cropBoxes.size() - 1) != first);

        // Still one box, and it is the editor's: a refresh replaces the old box rather than adding
        // one.
        assertEquals(1, view.cropBoxes.size());
        assertSame(view.cropBoxes.get(0), editor.cropRegion);
    }

    /**
     * Down time and event time are the same and metaState is 0. The event skips view dispatch and
     * is recycled back to MotionEvent's pool once handled.
     */
    private static void touch(CropImageView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theDefaultBoxIsFourFifthsWideAndCropsOnce() {
        EditSession[] session = new EditSession[1];
        CropImageView view = session(session);
        // Full height of 800 and width 800 = 4/5 of 1000, centred: left = (1000 − 800) / 2 = 100
        // and right = 900.
        assertEquals(new Rect(100, 0, 900, 800), view.cropBoxes.get(0).getRect());

        // The crop takes exactly the box, so it is 800 x 800.
        Bitmap cropped = session[0].getCroppedBitmap();
        assertEquals(800, cropped.getWidth());
        assertEquals(800, cropped.getHeight());
    }

    @Test
    public void draggingMovesTheBoxButKeepsItInsideTheImage() {
        EditSession[] session = new EditSession[1];
        CropImageView view = session(session);
        CropRegion box = view.cropBoxes.get(0);
        // Touch positions come from bounds, while the checks use getRect in image pixels.
        float x = box.bounds.exactCenterX();
        float y = box.bounds.exactCenterY();
        assertEquals(CropRegion.HIT_INSIDE, box.hitTest(x, y));

        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // A move of 2000 would carry the box well past the image. The box stops at the right edge
        // and keeps its width: right 1000, left 1000 − 800 = 200.
        touch(view, MotionEvent.ACTION_MOVE, x + 2000, y);
        touch(view, MotionEvent.ACTION_UP, x + 2000, y);
        assertEquals(new Rect(200, 0, 1000, 800), box.getRect());
    }

    @Test
    public void draggingAnEdgeResizesAroundTheCentreDownToTheSmallestBox() {
        EditSession[] session = new EditSession[1];
        CropImageView view = session(session);
        CropRegion box = view.cropBoxes.get(0);
        // The box's left edge at mid-height hits HIT_LEFT.
        float x = box.bounds.left;
        float y = box.bounds.exactCenterY();
        assertEquals(CropRegion.HIT_LEFT, box.hitTest(x, y));

        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // Dragging the left edge 5000 to the right shrinks the box evenly about its centre at 500
        // until it reaches the smallest width of about 25; its height stays 800.
        touch(view, MotionEvent.ACTION_MOVE, x + 5000, y);
        touch(view, MotionEvent.ACTION_UP, x + 5000, y);
        Rect rect = box.getRect();
        // With a delta, this overload compares doubles, so 1 pixel either way passes.
        assertEquals(25, rect.width(), 1);
        assertEquals(500, rect.centerX(), 1);
        assertEquals(800, rect.height());
        // A point outside the box, here off the view, hits nothing.
        assertEquals(CropRegion.HIT_NONE, box.hitTest(-100, -100));
    }
}
