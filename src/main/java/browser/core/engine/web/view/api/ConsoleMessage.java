/*
 * Read-only view of one console entry: its text, a severity level, a line number and a source id.
 */
package browser.core.engine.web.view.api;

/**
 * Console message wrapper.
 */
public interface ConsoleMessage {
    enum MessageLevel {
        TIP,
        LOG,
        WARNING,
        ERROR,
        DEBUG
    }

    String message();

    MessageLevel getMessageLevel();

    int getLineNumber();

    String getSourceId();
}
