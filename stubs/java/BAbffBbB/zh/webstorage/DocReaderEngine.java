// Stand-in for the document reader of the renamed TBS (X5) SDK copy (its ReaderWizard, package-private
// inside tbssdk and backed by a reader plugin that TBS fetches at run time): a document engine.
package BAbffBbB.zh.webstorage;

import android.content.Context;

import com.tencent.smtt.sdk.TbsReaderView;

/**
 * Opens documents through the TBS reader plugin. The plugin is never present here, so no reader is
 * created, no file type is supported and nothing opens.
 */
public class DocReaderEngine {
    private final TbsReaderView.ReaderCallback callback;

    public DocReaderEngine(TbsReaderView.ReaderCallback callback) {
        this.callback = callback;
    }

    /** Whether the X5 core that hosts the reader is loaded; it never is here. */
    public static boolean isReaderReady(Context context) {
        return false;
    }

    public static boolean isSupportedFile(String filePath) {
        return false;
    }

    /** A reader instance; null, since no reader plugin is present. */
    public Object createReader() {
        return null;
    }

    public boolean initReader(Object reader, Context context) {
        return false;
    }

    public boolean openFile(Object reader, Context context, String filePath, boolean preOpen) {
        return false;
    }

    public void destroyReader(Object reader) {
    }
}
