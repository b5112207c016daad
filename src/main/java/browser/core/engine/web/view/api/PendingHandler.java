package browser.core.engine.web.view.api;

/**
 * Handler used with proceed/cancel decisions.
 */
public interface PendingHandler {
    /**
     * The two outcomes offered for a pending decision.
     */
    void proceed();
    void cancel();
}
