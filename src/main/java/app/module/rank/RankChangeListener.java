/*
 * Callback reporting a rank change as four integer values.
 */
package app.module.rank;

public interface RankChangeListener {

    void onRankChanged(int rankType, int input, int replaceType, int replaceKeyType);
}
