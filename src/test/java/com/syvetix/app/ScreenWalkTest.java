package com.syvetix.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.common.core.util.SpHelper;
import app.core.ui.widget.dialog.SignInDialog;
import com.module.common.user.UserInfoManager;
import com.module.login.R;
import com.module.login.SplashActivity;
import com.module.game.doll.GameDollActivity;
import com.module.login.main.MainActivity;

import stub.server.Account;

/**
 * The way in by touch on a phone of 360 by 740 dp, drawn with native graphics: from the splash
 * through the privacy agreement, the login choice and the phone login to the main screen, each of
 * its tabs, the sign-in box and a machine's room. Each touch goes to the window at the control's
 * centre, so a control that is 0 px, off the screen or covered by another view is not reached;
 * each screen's shown controls must have a size and lie on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    @Test
    public void theWayInFromTheStartIsReachedByTouch() {
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("user_privacy", 0);
        SpHelper.putValue("juvenile_day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Account account = Harness.server().state().newAccount();
        account.phone = 13800000077L;
        account.pwd = "secret1";
        account.signInStatus = 1;

        ActivityController<SplashActivity> splash = Harness.open(SplashActivity.class);
        Activity privacy = Harness.next();
        tap(privacy, R.id.agree_btn);
        Harness.resume(splash);
        Activity select = Harness.next();
        tap(select, R.id.login_protocol_cb);
        tap(select, R.id.phone_login_tv);
        Activity login = Harness.next();
        ((EditText) shown(login, R.id.phone_et)).setText("13800000077");
        ((EditText) shown(login, R.id.psw_et)).setText("secret1");
        tap(login, R.id.login_protocol_cb);
        tap(login, R.id.login_phone_btn);
        Activity main = Harness.next();
        assertTrue(main instanceof MainActivity);

        for (int tab : new int[]{R.id.main_tab_two, R.id.main_tab_three, R.id.main_tab_four, R.id.main_tab_one}) {
            tap(main, tab);
            Harness.idleFor(500);
            assertTrue(main.findViewById(tab).isSelected());
            controlsShow(main.getWindow().getDecorView(), main.getWindow().getDecorView());
        }

        // The sign-in box from the home's top row, closed by its own button.
        tap(main, R.id.home_tab_sign);
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignInDialog);
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(box, box.findViewById(R.id.close_img));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A machine of the home's list opens its room, whose controls show too.
        RecyclerView machines = main.findViewById(R.id.game_tab_list);
        Harness.waitUntil(() -> machines.getChildCount() > 0);
        tap(main.getWindow().getDecorView(), machines.getChildAt(0));
        Activity room = Harness.next();
        assertTrue(room instanceof GameDollActivity);
        Harness.idleFor(1000);
        controlsShow(room.getWindow().getDecorView(), room.getWindow().getDecorView());
    }

    /** The view, waited for till it shows, and checked to have a size and lie on the screen. */
    private static View shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        Harness.waitUntil(view::isShown);
        controlsShow(activity.getWindow().getDecorView(), view);
        return view;
    }

    private static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), shown(activity, id));
    }

    /** Touches the window at the control's centre, as a finger would. */
    private static void tap(View window, View control) {
        controlsShow(window, control);
        Rect box = box(control);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, box.exactCenterX(), box.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        Harness.idleFor(100);
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Each shown control under the view, outside lists and scrolling views (whose rows may lie
     * beyond the screen), has a size and lies in the window.
     */
    private static void controlsShow(View window, View view) {
        if (!view.isShown() || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof ViewPager) {
            return;
        }
        if (view.isClickable() || view instanceof EditText) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceName(view.getId());
            Rect box = box(view);
            assertTrue(name + " has no size", box.width() > 0 && box.height() > 0);
            assertTrue(name + " is off the screen: " + box, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(box));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controlsShow(window, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
