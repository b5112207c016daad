/*
 * Integer message codes 1300 through 1304, each a compile-time constant named after its own value.
 */
package app.core.common.constant;

public class MessageCode {
    public final static int message1300 = 1300;
    public final static int message1301 = 1301;
    public final static int message1302 = 1302;
    public final static int message1303 = 1303;
    public final static int message1304 = 1304;
}
