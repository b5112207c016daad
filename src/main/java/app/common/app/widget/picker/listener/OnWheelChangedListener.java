package app.common.app.widget.picker.listener;

import com.module.old.widget.pickerview.view.WheelView;

/**
 * Told when a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
