package app.core.data;

/**
 * The app's BR ids under this module's name; the ids are io.dorradex.live.BR's.
 */
public class BR extends io.dorradex.live.BR {
}
