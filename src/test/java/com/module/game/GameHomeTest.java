/*
 * Checks MainActivity's home tab against the HomeRoutes state held by the server that Harness
 * starts once per class. setUp logs in, marks today's juvenile prompt as seen, and clears the
 * shared Machines and Home state. It then seeds categories 501 and 502 with one machine each, so
 * every case starts from the same hall and adds to it before opening the home. The helpers find
 * the shown machine list by walking the view tree and wait for queued starts. They check the room
 * class and the busId carried in the BusInfo2 extra. tearDown resets the static RankStyles flags
 * and the badge count, since statics outlive a test.
 */
package com.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import app.common.core.util.SpHelper;
import app.core.base.model.BusInfo2;
import com.denzcoskun.imageslider.ImageSlider;
import com.module.common.bean.JumpRoomBean;
import com.module.game.doll.GameDollActivity;
import com.module.game.home.TabRoomActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.HomeRoutes;
import stub.server.routes.HomeRoutes.Machine;

/**
 * MainActivity's home tab (GameFragment; DynamicHomeFragment when RankStyles.flagCompact) against
 * the stand-in: its tabs and machines, the tap into a room, the win ticker, the sort toggle, the
 * banner and the room events, and the compact home's topics.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHomeTest {
    /**
     * Server-side objects the tests edit before the screen loads; the home only ever sees what
     * these hold when it asks.
     */
    private HomeRoutes.Machines hall;
    private HomeRoutes.Home home;
    private Account account;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        // Today's juvenile-mode prompt was already shown.
        Time now = new Time();
        // monthDay is the day of the month, the value stored under juvenile_day to mark the prompt
        // as shown today.
        now.setToNow();
        SpHelper.putValue("juvenile_day", now.monthDay);
        hall = Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::new);
        home = Harness.server().state().part(HomeRoutes.Home.class, HomeRoutes.Home::new);
        // The server lives for the whole class, so whatever an earlier test added would still be
        // served without these clears.
        hall.machines.clear();
        hall.categories.clear();
        hall.wins.clear();
        home.banners.clear();
        hall.categories.add(new HomeRoutes.Category("娃娃专区", 501, 1));
        hall.categories.add(new HomeRoutes.Category("推币专区", 502, 1));
        // The arguments are busId, type, name and price; in() files the machine under a category,
        // so 5101 shows under tab 501.
        hall.add(new Machine(5101, 0, "粉色小熊", 20)).in(501);
        hall.add(new Machine(5201, 1, "金币推币机", 10)).in(502);
    }

    @After
    public void tearDown() {
        // -1 clears the sort mode; the next test's home must not open already sorted.
        RankStyles.deviceSortMode = -1;
        RankStyles.flagCompact = false;
        RankStyles.flagShowHomeMsgNum = false;
        SpHelper.putValue("system_message_count", 0);
        Harness.closeAll();
    }

    private static MainActivity openHome(String... texts) {
        MainActivity main = Harness.start(MainActivity.class);
        // Waits until every expected text is on screen, then drops the starts the opening caused
        // so later assertions see only taps.
        Harness.waitUntil(() -> Harness.texts(main).containsAll(List.of(texts)));
        drainStarted();
        return main;
    }

    private static void drainStarted() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start of the screens opened
        }
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        // A one-element array lets the lambda keep the intent it pops; getNextStartedActivity
        // removes each start it returns, so no start is lost between checks.
        Harness.waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static void assertOpens(Class<?> room, int busId) {
        Intent intent = started();
        assertEquals(room.getName(), intent.getComponent().getClassName());
        // The room gets its machine as a serialized BusInfo2 under "dollDeviceInfo".
        assertEquals(busId, ((BusInfo2) intent.getSerializableExtra("dollDeviceInfo")).getBusId());
    }

    /** The machine list of the shown page. */
    private static RecyclerView machineList(Activity main) {
        RecyclerView list = shownList(main);
        if (list == null) throw new AssertionError("no machine list");
        return list;
    }

    /** The shown page's machine list, or null while none shows machines (e.g. a page being rebound). */
    private static RecyclerView shownList(Activity main) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(main.getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            // Several pages may hold a list with the same id; only a shown one with rows counts,
            // which skips pages that are off screen or being rebound.
            if (list.getId() == R.id.game_tab_list && list.isShown() && list.getChildCount() > 0) {
                return list;
            }
        }
        return null;
    }

    private static <T> void collect(View view, Class<T> type, List<T> out) {
        // Depth-first walk: the view itself is checked, then each child in order, so the lists
        // come out in layout order.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static View row(Activity main, String text) {
        RecyclerView list = machineList(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose texts include the given text wins; a text shared by two rows
            // would pick the upper one.
            if (Harness.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void homeTabShowsTheServedTabsAndMachinesAndATapOpensTheRoom() {
        // "5101号机" only appears once the machine row is bound with its busId.
        MainActivity main = openHome("娃娃专区", "推币专区", "粉色小熊", "5101号机");

        row(main, "粉色小熊").performClick();
        assertOpens(GameDollActivity.class, 5101);
    }

    @Test
    public void winTickerShowsTheLatestWins() {
        Machine bear = hall.machine(5101);
        // The win is recorded before the home opens, so the first ticker load already holds it.
        hall.win(account, bear, 0, "粉色小熊");

        MainActivity main = openHome("在5101号机 抓到了 粉色小熊", account.name);
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewSwitcher).getVisibility());
    }

    @Test
    public void sortToggleListsIdleMachinesFirstByPrice() {
        hall.machines.clear();
        // status 1 marks the cheapest machine busy. Served order is insertion order: 5301, 5302,
        // 5303.
        hall.add(new Machine(5301, 0, "忙碌便宜", 10)).in(501).status = 1;
        hall.add(new Machine(5302, 0, "空闲贵的", 30)).in(501);
        hall.add(new Machine(5303, 0, "空闲便宜", 20)).in(501);
        MainActivity main = openHome("忙碌便宜", "空闲贵的", "空闲便宜");
        assertEquals(List.of("忙碌便宜", "空闲贵的", "空闲便宜"), names(main));

        main.findViewById(R.id.btn_kx).performClick();
        // After the toggle, idle machines come first and cheaper before dearer: 5303 at 20, then
        // 5302 at 30, then busy 5301 at 10 last. The list is rebound, hence the wait.
        Harness.waitUntil(() -> names(main).equals(List.of("空闲便宜", "空闲贵的", "忙碌便宜")));
        assertTrue(Harness.texts(main).contains("正常"));
    }

    /** The machine names in list order; none while the rebound page has no machines yet. */
    private static List<String> names(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = shownList(main);
        if (list == null) return names;
        for (String text : Harness.texts(list)) {
            // Only rows whose names begin with these prefixes are kept, dropping labels and prices
            // that texts also returns.
            if (text.startsWith("忙碌") || text.startsWith("空闲贵") || text.startsWith("空闲便")) names.add(text);
        }
        return names;
    }

    @Test
    public void messageBadgeShowsTheSystemMessageCount() {
        // Both the flag and the stored count must be set before the home opens, since the badge is
        // drawn then.
        RankStyles.flagShowHomeMsgNum = true;
        SpHelper.putValue("system_message_count", 7);
        MainActivity main = openHome("粉色小熊");
        View home = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last GameFragment in the manager's list supplies the view searched for the
            // count.
            if (f instanceof GameFragment) home = f.getView();
        }
        assertTrue(Harness.texts(home).contains("7"));
    }

    @Test
    public void bannerTapGoesThroughTheJumpTable() {
        HomeRoutes.Banner banner = new HomeRoutes.Banner();
        banner.title = "推币专场";
        // target 10 with targetId 502 must open the machine grid of category 502, named after the
        // banner's title.
        banner.target = 10;
        banner.targetId = 502;
        home.banners.add(banner);
        MainActivity main = openHome("粉色小熊");
        ImageSlider slider = main.findViewById(R.id.game_scroll_image);
        // The slider's first child is its ViewPager; a page must be attached before it can be
        // tapped.
        Harness.waitUntil(() -> slider.isShown() && ((ViewGroup) slider.getChildAt(0)).getChildCount() > 0);

        ((ViewPager) slider.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the first banner page starts the grid through the jump table.
        Intent intent = started();
        assertEquals(TabRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(502, intent.getIntExtra("type", 0));
        assertEquals("推币专场", intent.getStringExtra("name"));
    }

    @Test
    public void roomEventQueriesTheMachineAndOpensItsRoom() {
        // Category 503 has no tab, so 5401 is never listed; the event path must find it by asking
        // the server for busId 5401.
        hall.add(new Machine(5401, 16, "动画街机", 50)).in(503);
        openHome("粉色小熊");

        JumpRoomBean jump = new JumpRoomBean();
        jump.busId = 5201;
        // A JumpRoomBean posted on the bus makes the home look up the machine and open its room:
        // type 1 gives GameCoinActivity.
        EventBus.getDefault().post(jump);
        assertOpens(GameCoinActivity.class, 5201);

        jump.busId = 5401;
        // The same bean is reused with a new busId; type 16 opens GameArcadeAnimActivity.
        EventBus.getDefault().post(jump);
        assertOpens(GameArcadeAnimActivity.class, 5401);
    }

    @Test
    public void compactHomeListsTopicsAndFollowsOne() {
        // With flagCompact the home shows the topic list in place of the machine tabs.
        RankStyles.flagCompact = true;
        home.socialCategories.clear();
        home.topics.clear();
        home.socialCategories.add(new HomeRoutes.Category("热门话题", 77, 0));
        HomeRoutes.Topic topic = new HomeRoutes.Topic();
        topic.topicId = 7701;
        topic.name = "我的第一只娃娃";
        topic.category = 77;
        home.topics.add(topic);
        // Before the tap the topic shows 0 followers and the join label.
        MainActivity main = openHome("热门话题", "我的第一只娃娃", "0人", "加入");

        row(main, "我的第一只娃娃").findViewById(com.module.ui.R.id.home_topic_btn).performClick();
        // The tap shows the new state at once; checked before the looper runs, since a topic list
        // the home asked for before the tap (it loads on create and on resume) may still land.
        assertTrue(Harness.texts(main).containsAll(List.of("已加入", "1人")));
        // The server side is checked last: the follow request must add this account's uid to the
        // topic.
        Harness.waitUntil(() -> topic.followers.contains(account.uid));
    }
}
