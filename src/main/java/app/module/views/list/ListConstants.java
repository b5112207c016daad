/*
 * Fixed list settings: page size 40, rate threshold 0.05f, retry count 3.
 */
package app.module.views.list;

public class ListConstants {

    public static final int pageSize = 40;
    public static final float rateThreshold = 0.05f;
    public final static int retryCount = 3;

}
