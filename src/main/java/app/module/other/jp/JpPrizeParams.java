/*
 * Pairs an int index with a String label in two public, mutable fields.
 */
package app.module.other.jp;

public class JpPrizeParams {

    public int index;
    public String label;

    public JpPrizeParams(int index, String label) {
        this.index = index;
        this.label = label;
    }

}
