/*
 * Drives the new-user offer under Robolectric, from DailyActActivity to a shown
 * NewUserRechargeDialog to the RechargePayActivity it starts. Each step waits for text or rows to
 * appear before tapping. The final checks cover the tier code in the pay screen's intent and that
 * the dialog has closed.
 */
package com.app.pay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.module.old.activity.act.DailyActActivity;
import com.module.user.pay.RechargePayActivity;
import com.syvetix.app.Harness;

/**
 * The new-user offer: the daily activities' "新人首充" row opens the dialog, which lists the tiers
 * of api/novice/list; a tier opens the pay screen for it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserRechargeDialogTest {

    /**
     * Starts the shared server once for the class, before any setUp logs in.
     */
    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        Harness.login();
    }

    /**
     * Depth-first search that returns the first shown RecyclerView under root, or null if none is
     * shown. Children are visited in index order, so a shown outer list is found before any list
     * nested inside it.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTierOfTheOfferOpensThePayScreenForIt() {
        DailyActActivity daily = Harness.start(DailyActActivity.class);
        RecyclerView[] acts = new RecyclerView[1];
        // The one-element array lets the lambda keep the list it found for use after the wait. The
        // wait also needs exactly two rows, because the tap then goes to the second row.
        Harness.waitUntil(() -> (acts[0] = list(daily.getWindow().getDecorView())) != null && acts[0].getChildCount() == 2);
        acts[0].getChildAt(1).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewUserRechargeDialog);
        View content = dialog.getWindow().getDecorView();
        Harness.waitUntil(() -> Harness.texts(content).containsAll(List.of("新手礼包", "￥6")));
        list(content).getChildAt(0).performClick();

        Activity payScreen = Harness.next();
        assertTrue(payScreen instanceof RechargePayActivity);
        // 0 is the default when the extra is absent, so an intent without a code fails here rather
        // than passing.
        assertEquals(601, payScreen.getIntent().getIntExtra("code", 0));
        assertTrue(Harness.texts(payScreen).containsAll(List.of("新手礼包", "6元")));
        assertFalse(dialog.isShowing());
    }
}
