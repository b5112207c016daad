/*
 * Stands in for the update dialog's configuration of the AppUpdate library (com.azhon.appupdate,
 * not served by the registry), under the name the app uses for it: the options UpdateDownloader's
 * dialog follows. Only the members the app calls.
 */
package com.update.core.config;

/**
 * How the update dialog behaves: whether back and outside taps close it, where it sits, whether
 * it shows the download progress, and whether the update is required (no close button then).
 */
public class UpdateDialogOptions {
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int gravity = -1;
    private boolean showProgress = true;
    private boolean forceDownload;
    private boolean updateRequired;

    public UpdateDialogOptions setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public UpdateDialogOptions setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /** A Gravity value for the dialog's window; -1 keeps the window's own. */
    public UpdateDialogOptions setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public UpdateDialogOptions setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /** True starts the download as soon as the dialog shows. */
    public UpdateDialogOptions setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }

    public UpdateDialogOptions setUpdateRequired(boolean updateRequired) {
        this.updateRequired = updateRequired;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public boolean isUpdateRequired() {
        return updateRequired;
    }
}
