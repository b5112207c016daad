package browser.core.engine.web.view.api;

/**
 * Converts key codes between their int, long and text forms.
 */
public interface KeyCodec {
    /**
     * Int and long forms convert both ways; text comes only from the int form.
     */
    int decodeKey(long keyData);
    long encodeKey(int keyCode);
    String formatName(int keyCode);
}
