/*
 * Opens TabRoomActivity for hall 901 and taps machines in it. setUp takes the seeded Machines
 * state and removes every machine already filed under 901, so each test's own machines are the
 * only ones the grid loads. machine() adds one at price 10, and openGrid starts the grid with the
 * hall's type and name and waits for the given names. tap scrolls row by row because RecyclerView
 * binds only rows on screen. The tests check the labels, the room chosen by machine type, a
 * refusal by the server, and the repair notice.
 */
package com.module.game.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.base.model.BusInfo2;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.syvetix.app.Harness;

import stub.server.routes.HomeRoutes;
import stub.server.routes.HomeRoutes.Machine;

/**
 * The machine grid (TabRoomActivity, api/doll/list) and the tap on a machine (GameItemHolder): the
 * room screen of the machine's type opens with the machine, the others show the repair notice.
 */
@RunWith(RobolectricTestRunner.class)
public class TabRoomActivityTest {
    /**
     * Category id used both as the grid's type extra and as the category the test machines are
     * filed under.
     */
    private static final int HALL = 901;
    private HomeRoutes.Machines hall;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        Harness.login();
        hall = Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::seeded);
        // Only this hall's machines are removed; seeded machines in other categories stay.
        hall.machines.removeIf(m -> m.categories.contains(HALL));
    }

    private Machine machine(int busId, int type, String name) {
        // Price 10 shows on the row as "10币/次".
        return hall.add(new Machine(busId, type, name, 10)).in(HALL);
    }

    private TabRoomActivity openGrid(String... names) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabRoomActivity.class)
                .putExtra("type", HALL).putExtra("name", "测试厅");
        // The intent carries type HALL, so the grid asks for this category's machines.
        TabRoomActivity grid = Harness.start(TabRoomActivity.class, intent);
        Harness.waitUntil(() -> Harness.texts(grid).containsAll(List.of(names)));
        drainStarted();
        return grid;
    }

    /** Taps the row of the machine named name, scrolling the grid to it. */
    private static void tap(TabRoomActivity grid, String name) {
        RecyclerView list = grid.findViewById(com.module.ui.R.id.game_tab_list);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Scrolling to each position in turn brings every row on screen at least once.
            list.scrollToPosition(position);
            // The pause lets layout run after the scroll so the new rows are bound before their
            // texts are read.
            Harness.idleFor(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (Harness.texts(row).contains(name)) {
                    row.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void drainStarted() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        Harness.waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static void assertOpens(Class<?> room, int busId) {
        Intent intent = started();
        assertEquals(room.getName(), intent.getComponent().getClassName());
        BusInfo2 info = (BusInfo2) intent.getSerializableExtra("dollDeviceInfo");
        assertEquals(busId, info.getBusId());
    }

    @Test
    public void gridListsTheServedMachinesAndATapOpensTheClawRoom() {
        // status 1 shows the "热抓中" tag, and seat 3 shows as "位置：P3".
        machine(9001, 0, "测试娃娃机").status = 1;
        machine(9002, 2, "测试街机").seat = 3;
        TabRoomActivity grid = openGrid("测试娃娃机", "测试街机");

        assertEquals("测试厅", ((TextView) grid.findViewById(com.module.ui.R.id.tab_room_title)).getText().toString());
        List<String> texts = Harness.texts(grid);
        assertTrue(texts.containsAll(List.of("9001号机", "热抓中", "10币/次", "9002号机", "位置：P3")));

        tap(grid, "测试娃娃机");
        assertOpens(GameDollActivity.class, 9001);
    }

    @Test
    public void eachGameTypeOpensItsRoom() {
        machine(9011, 11, "虚拟币机");
        machine(9013, 13, "街机十三");
        machine(9014, 14, "街机十四");
        machine(9015, 15, "街机十五");
        machine(9016, 16, "动画街机");
        machine(9020, 20, "其他街机");
        // Only the first two names are awaited, since later rows may be off screen until tap
        // scrolls to them.
        TabRoomActivity grid = openGrid("虚拟币机", "街机十三");

        tap(grid, "虚拟币机");
        assertOpens(GameVirtualCoinActivity.class, 9011);
        tap(grid, "街机十三");
        // Types 13, 14 and 15 all open GameArcadeOtherActivity; 16 opens the animated arcade, and
        // 20 falls to GameArcadeActivity.
        assertOpens(GameArcadeOtherActivity.class, 9013);
        tap(grid, "街机十四");
        assertOpens(GameArcadeOtherActivity.class, 9014);
        tap(grid, "街机十五");
        assertOpens(GameArcadeOtherActivity.class, 9015);
        tap(grid, "动画街机");
        assertOpens(GameArcadeAnimActivity.class, 9016);
        tap(grid, "其他街机");
        assertOpens(GameArcadeActivity.class, 9020);
    }

    @Test
    public void coinPusherOpensOnlyWhenTheServerLetsIn() {
        machine(9101, 1, "推币机一号");
        Machine gone = machine(9102, 1, "推币机二号");
        TabRoomActivity grid = openGrid("推币机一号", "推币机二号");

        tap(grid, "推币机一号");
        // Type 1 opens the coin pusher only after the server allows entry.
        assertOpens(GameCoinActivity.class, 9101);

        // Removed from the hall after the grid loaded: the server refuses and its message shows.
        hall.machines.remove(gone);
        // The grid still shows the removed machine; the tap asks the server, whose refusal message
        // must show as a toast.
        tap(grid, "推币机二号");
        Harness.waitUntil(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void machinesUnderRepairOrVirtualShowTheRepairNotice() {
        // status 2 marks the machine as under repair, and virtual 1 gets the same notice.
        machine(9201, 0, "维修娃娃机").status = 2;
        machine(9202, 2, "虚拟街机").virtual = 1;
        TabRoomActivity grid = openGrid("维修娃娃机", "虚拟街机");
        assertTrue(Harness.texts(grid).contains("维护中"));

        int shown = ShadowToast.shownToastCount();
        tap(grid, "维修娃娃机");
        Harness.idleFor(200);
        // Each tap adds exactly one toast with a custom view, and nothing is started.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertNotNull(ShadowToast.getLatestToast().getView());
        tap(grid, "虚拟街机");
        Harness.idleFor(200);
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
