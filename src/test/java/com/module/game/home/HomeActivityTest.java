/*
 * Opens HomeActivity with two served categories, 601 and 602, and one banner, then checks where
 * each tile leads. setUp logs in, marks today's juvenile prompt as seen, and replaces the
 * categories and banners in the server's state, leaving the machines as they are. started waits
 * for and pops the next queued start. assertOpensGrid checks that the start is TabRoomActivity
 * with the given type and name extras.
 */
package com.module.game.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.core.util.SpHelper;
import com.module.ui.R;
import com.syvetix.app.Harness;

import stub.server.routes.HomeRoutes;

/**
 * HomeActivity, the home of the "songbidd" app codes: the banner area, the category tiles of
 * api/doll/classify and the fixed tiles, each opening the machine grid of its category.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The Machines state the server serves categories from.
     */
    private HomeRoutes.Machines hall;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        Harness.login();
        // Today's juvenile-mode prompt was already shown.
        Time now = new Time();
        now.setToNow();
        // The same day-of-month value the app compares against, written before the screen opens.
        SpHelper.putValue("juvenile_day", now.monthDay);
        hall = Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::new);
        HomeRoutes.Home home = Harness.server().state().part(HomeRoutes.Home.class, HomeRoutes.Home::new);
        // Only these two categories remain, which decides how many category tiles show.
        hall.categories.clear();
        hall.categories.add(new HomeRoutes.Category("夹娃娃", 601, 1));
        hall.categories.add(new HomeRoutes.Category("推金币", 602, 1));
        home.banners.clear();
        HomeRoutes.Banner banner = new HomeRoutes.Banner();
        banner.title = "活动";
        // The banner exists so the ad container becomes visible; its target is not followed here.
        banner.target = 5;
        home.banners.add(banner);
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        Harness.waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static void drainStarted() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start of the screen opened
        }
    }

    private static void assertOpensGrid(int type, String name) {
        Intent intent = started();
        assertEquals(TabRoomActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 means a missing type extra fails, rather than passing as the expected
        // 0.
        assertEquals(type, intent.getIntExtra("type", -1));
        assertEquals(name, intent.getStringExtra("name"));
    }

    @Test
    public void tilesOpenTheMachineGridOfTheirCategory() {
        HomeActivity home = Harness.start(HomeActivity.class);
        TextView first = home.findViewById(R.id.home_item_doll_title);
        TextView second = home.findViewById(R.id.home_item_doll_title2);
        // Waits for both the first tile title and the banner area, so the screen's loads have all
        // landed before checking.
        Harness.waitUntil(() -> "夹娃娃".equals(first.getText().toString())
                && home.findViewById(R.id.ad_container).getVisibility() == View.VISIBLE);
        assertEquals("推金币", second.getText().toString());
        // Two categories: the third tile stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.home_item_all).getVisibility());
        // Starts queued while the screen opened are dropped, so each following check sees only its
        // own tap.
        drainStarted();

        home.findViewById(R.id.home_item_doll2).performClick();
        // The second category tile opens category 602 under its served name.
        assertOpensGrid(602, "推金币");
        home.findViewById(R.id.home_item_2).performClick();
        // The fixed tiles send fixed values, 138 and 0, whatever categories the server serves.
        assertOpensGrid(138, "娃娃机");
        home.findViewById(R.id.home_item_5).performClick();
        assertOpensGrid(0, "其它");
    }
}
