/*
 * Walks the login explainer dialog through each of its permission texts, then checks that it is
 * not shown a second time. The test also checks that the room explainer keeps its own once-only
 * flag.
 */
package BAbffBbB.zAAB.fbzfAffzA.ABbzzfzfA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.core.util.SpHelper;
import com.module.other.R;

/**
 * The permission explainers: one permission per tap, shown once per kind.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {

    /**
     * Reads the text of the dialog's R.id.content view, where the current permission is written.
     */
    private static String content(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void eachPermissionIsShownInTurnThenNeverAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Returns true only when a dialog was actually shown, so it is the first call for this
        // kind.
        assertTrue(PermissionDialog.showLoginPermission(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("*网络访问", content(dialog));

        // Tapping either textView4 or textView3 moves the dialog to the next text; on the last
        // text, the tap closes the dialog.
        dialog.findViewById(R.id.textView4).performClick();
        assertEquals("*查看WIFI连接状态", content(dialog));
        dialog.findViewById(R.id.textView3).performClick();
        assertEquals("*读取崩溃日志", content(dialog));
        dialog.findViewById(R.id.textView4).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog stores 1 under this kind's SpHelper key, and that stored value makes
        // the next call return false.
        assertEquals(1, SpHelper.getIntOrDefault("sp_permission_login", 0));

        assertFalse(PermissionDialog.showLoginPermission(activity));
        // The room kind is tracked under its own key, so it still shows after the login kind has
        // been used up.
        assertTrue(PermissionDialog.showRoomPermission(activity));
        assertEquals("*更改游戏音频设置", content(ShadowDialog.getLatestDialog()));
    }
}
