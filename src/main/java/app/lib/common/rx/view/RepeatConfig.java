/*
 * Mutable press state sent to LongPressRepeater observers and reused across emissions.
 */
package app.lib.common.rx.view;

import android.view.View;

public class RepeatConfig {
    public boolean pressed;
    public int tick;
    public View targetView;
}
