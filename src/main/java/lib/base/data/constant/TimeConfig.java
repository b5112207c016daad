package lib.base.data.constant;

/**
 * Time units shared by timeouts and timers, in milliseconds.
 */
public final class TimeConfig {
    /**
     * One second; timeouts are written as multiples of it (e.g. INTERVAL * 90 is 90 seconds).
     */
    public static final long INTERVAL = 1000L;

    private TimeConfig() {
    }
}
