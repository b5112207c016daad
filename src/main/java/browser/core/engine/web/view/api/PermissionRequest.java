/*
 * Permission request that exposes its origin and the resource strings asked for, and can grant
 * some of them or deny.
 */
package browser.core.engine.web.view.api;

import android.net.Uri;

/**
 * Wrapper around a WebView permission request.
 */
public interface PermissionRequest {
    /**
     * These strings equal the resource constants of android.webkit.PermissionRequest.
     */
    String RESOURCE_AUDIO_CAPTURE = "android.webkit.resource.AUDIO_CAPTURE";
    String RESOURCE_MIDI_SYSEX = "android.webkit.resource.MIDI_SYSEX";
    String RESOURCE_PROTECTED_MEDIA_ID = "android.webkit.resource.PROTECTED_MEDIA_ID";
    String RESOURCE_VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE";

    void grant(String[] resources);
    Uri getOrigin();
    String[] getResources();
    void deny();
}
