/*
 * Runs on the editor's Handler thread after ThumbnailTask and rebuilds the default crop box.
 */
package image.editor.image.filter.core.crop;

public class ThumbnailUpdater implements Runnable {
    public final ThumbnailTask task;
    public ThumbnailUpdater(ThumbnailTask task) {
        this.task = task;
    }
    public void run() {
        task.e.isZoomed = task.touchCount > 1;
        ThumbnailTask.updateCropRegion(task);
        task.e.getCropView().invalidate();
        // A single box becomes the editor's cropRegion, which applyCrop later cuts out.
        if (task.e.getCropView().cropBoxes.size() == 1) {
            task.e.cropRegion = task.e.getCropView().cropBoxes.get(0);
            task.e.cropRegion.setSelected(true);
        }
    }
}
