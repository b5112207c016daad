/*
 * Pairs a picked LocalMedia with a kind: picture, video or the add placeholder. Nothing checks
 * that the type matches the media.
 */
package modules.social.dynamic.media;

import com.luck.picture.lib.entity.LocalMedia;

public class MediaItem {
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ADD = 3;

    public int type;
    private LocalMedia media;

    public int getType() {
        return type;
    }

    public LocalMedia getMedia() {
        return media;
    }

    public void setMedia(LocalMedia media) {
        this.media = media;
    }

    public void setType(int type) {
        this.type = type;
    }
}
