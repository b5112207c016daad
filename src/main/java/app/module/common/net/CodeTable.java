/*
 * Eleven int fields, each starting equal to the number in its name (code1 = 1 up to code728 =
 * 728). They are static but not final, so they are read at run time. Any code can reassign them,
 * and every reader then sees the new value.
 */
package app.module.common.net;

public class CodeTable {

    public static int code1 = 1;
    public static int code77 = 77;
    public static int code79 = 79;
    public static int code120 = 120;
    public static int code146 = 146;
    public static int code147 = 147;
    public static int code148 = 148;
    public static int code176 =176;
    public static int code600 = 600;
    public static int code716 = 716;
    public static int code728 = 728;


    public CodeTable() {
    }
}
