/*
 * Two static membership tests over integer codes; they share no state, and their sets overlap on
 * 2, 5, 6, 7 and 8.
 */
package app.core.legacy.util;

public class CodeChecks {

    /**
     * True only for 0 through 20 and 31 through 37; the order of the comparisons does not matter,
     * so 21 or 30 gives false.
     */
    public static boolean isKnownCode(int code) {
        return code == 0
                || code == 2
                || code == 5
                || code == 11
                || code == 3
                || code == 1
                || code == 4
                || code == 10
                || code == 6
                || code == 7
                || code == 8
                || code == 9
                || code == 12
                || code == 13
                || code == 14
                || code == 15
                || code == 16
                || code == 17
                || code == 18
                || code == 19
                || code == 20
                || code == 31
                || code == 32
                || code == 33
                || code == 34
                || code == 35
                || code == 37
                || code == 36;
    }

    /**
     * Accepts 2, 5, 6, 7, 8, 30 and 50; 30 and 50 fail isKnownCode, so a special code need not be
     * known.
     */
    public static boolean isSpecialCode(int code){
        return code == 30
                || code == 5
                || code == 6
                || code == 8
                || code == 50
                || code == 7
                || code == 2;
    }

}
