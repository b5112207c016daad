package browser.core.engine.web.view.api;

/**
 * Selection wrapper around selection state.
 */
public abstract class TextSelection {
    /**
     * Only the start is exposed; the end is start plus text length, e.g. start 4 with "abc" ends
     * at 7.
     */
    public abstract int getSelectionStart();

    public abstract CharSequence getSelectedText();
}
