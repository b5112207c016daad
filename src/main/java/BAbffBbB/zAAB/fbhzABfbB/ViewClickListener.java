/*
 * Single-method callback that receives the view that was clicked.
 */
package BAbffBbB.zAAB.fbhzABfbB;

import android.view.View;

public interface ViewClickListener {

    void onViewClicked2(View view);
}
