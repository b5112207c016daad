/*
 * Robolectric tests of the arcade rooms, run against the server-side Arcade and Cab state. Each
 * test builds machines through RoomTests and ArcadeTests, and opens a room with
 * ArcadeTests.entered, or with applied(), which also takes the machine. It then clicks, touches
 * and presses views, and checks what the Cab recorded: the op codes in ops, coins, playerUid and
 * refused. The seats helper writes seatType and seatMap into the cabinet's extra JSON, and it must
 * run before the room opens, because the room reads them from the BusInfo2 it is launched with.
 */
package com.module.game.room.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.mirotec.uijoystick.view.TouchView;
import com.module.game.R;
import com.module.game.room.RoomGameGuideActivity;
import com.module.game.room.RoomTests;
import com.syvetix.app.Harness;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.server.Account;
import stub.server.routes.ArcadeRoutes;
import stub.server.routes.HomeRoutes;

/**
 * The arcade rooms: take the machine, play it with the joystick and the buttons, put coins, leave;
 * then the buttons each game type shows, the codes and throttle of the shooting buttons, a refused
 * control told once, the seats of a cabinet, the PK room made from the side menu, and the other
 * two room kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class GameArcadeActivityTest {

    /**
     * Runs once before any test, so the server and broker are running before any room is opened.
     */
    @BeforeClass
    public static void serve() throws Exception {
        RoomTests.serve();
    }

    /** The room of the machine, taken with its start button. */
    private static Activity applied(HomeRoutes.Machine machine) {
        // entered() has already waited for the first status, so the begin button acts on a known
        // machine state.
        Activity room = ArcadeTests.entered(machine);
        ArcadeModel model = ArcadeTests.model(room);
        room.findViewById(R.id.begin_btn).performClick();
        // Both the model's inRoom flag and a PLAYING result are needed before the controls are
        // used.
        Harness.waitUntil(() -> model.inRoom && model.getStatus().getResult() == ArcadeRoutes.PLAYING);
        // A short idle lets queued UI work run before the test touches the controls.
        Harness.idleFor(50);
        return room;
    }

    @Test
    public void takeDriveFireCoinAndLeave() {
        Account player = RoomTests.player(500);
        HomeRoutes.Machine machine = RoomTests.machine(2, 10);
        ArcadeRoutes.Cab cab = ArcadeTests.cab(machine);
        Activity room = applied(machine);
        // Taking the machine records this player on the cab.
        assertEquals(player.uid, cab.playerUid);

        // The stick, pushed right and held, repeats right until it is let go, then stops.
        TouchView pad = ArcadeTests.waitFor(room, TouchView.class);
        // The stick's holder is visible only once the control panel is shown, so touches sent
        // earlier could miss it.
        Harness.waitUntil(() -> ((View) pad.getParent()).getVisibility() == View.VISIBLE);
        // The touch goes down at the pad's centre and then moves to its right edge at the same
        // height, which is a push to the right.
        ArcadeTests.touch(pad, MotionEvent.ACTION_DOWN, pad.viewWidth / 2, pad.viewHeight / 2);
        ArcadeTests.touch(pad, MotionEvent.ACTION_MOVE, pad.viewWidth, pad.viewHeight / 2);
        // Three or more ops while the stick is held show that the move repeats.
        Harness.waitUntil(() -> cab.ops.size() >= 3);
        ArcadeTests.touch(pad, MotionEvent.ACTION_UP, pad.viewWidth, pad.viewHeight / 2);
        Harness.waitUntil(() -> cab.ops.contains(ArcadeRoutes.STOP));
        // Every op before the first STOP must be 4, the code this rightward push is expected to
        // repeat.
        for (int op : cab.ops.subList(0, cab.ops.indexOf(ArcadeRoutes.STOP))) {
            assertEquals(4, op);
        }

        // A tap on fire, the boost button, and the auto mode switched on and off.
        Harness.idleFor(300);
        cab.ops.clear();
        RoomTests.press(room.findViewById(R.id.open_fire_btn), 0);
        room.findViewById(R.id.jia_qiang_btn).performClick();
        room.findViewById(R.id.auto_play_btn).performClick();
        // containsAll ignores order: codes 8 and 7 from the fire tap and the boost click, plus
        // AUTO_ON.
        Harness.waitUntil(() -> cab.ops.containsAll(List.of(8, 7, ArcadeRoutes.AUTO_ON)));
        room.findViewById(R.id.auto_play_btn).performClick();
        Harness.waitUntil(() -> cab.ops.contains(ArcadeRoutes.AUTO_OFF));

        // Two coins from the put-coin panel cost twice the price.
        room.findViewById(R.id.game_slide_put_coin_btn).performClick();
        room.findViewById(R.id.game_put_coin_add_btn).performClick();
        room.findViewById(R.id.game_put_coin_add_btn).performClick();
        room.findViewById(R.id.game_put_coin_sure_btn).performClick();
        // Worked number: 500 minus 2 coins at a price of 10 gives 480, and the cab counts 2 coins.
        Harness.waitUntil(() -> RoomTests.coins(player) == 480);
        assertEquals(2, cab.coins);

        room.findViewById(R.id.game_slide_exit_btn).performClick();
        // The exit asks for confirmation, and btn_dialog2 confirms leaving.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        Harness.waitUntil(room::isFinishing);
        // Leaving clears the cab's player.
        assertEquals(0, cab.playerUid);
    }

    /** The stick's holder, whose visibility follows the control panel state. */
    private static View stick(Activity room) {
        // The TouchView's parent is returned, because that holder is the view whose visibility
        // changes.
        return (View) ArcadeTests.waitFor(room, TouchView.class).getParent();
    }

    @Test
    public void theButtonsFollowTheGameType() {
        RoomTests.player(500);
        // Type 6 shows the defeng and fire buttons and hides the stick. Each room is finished
        // before the next type's room opens.
        Activity defend = applied(RoomTests.machine(6, 10));
        assertEquals(View.VISIBLE, defend.findViewById(R.id.defeng_btn).getVisibility());
        assertEquals(View.VISIBLE, defend.findViewById(R.id.open_fire_btn).getVisibility());
        assertEquals(View.GONE, stick(defend).getVisibility());
        defend.finish();

        // Type 8 shows the start text and the boost button, but not defeng.
        Activity start = applied(RoomTests.machine(8, 10));
        assertEquals(View.VISIBLE, start.findViewById(R.id.kaishi_defen_tv).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.jia_qiang_btn).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.defeng_btn).getVisibility());
        start.finish();

        // Type 12 shows the zhong button and hides both the fire button and the stick.
        Activity shooting = applied(RoomTests.machine(12, 10));
        assertEquals(View.VISIBLE, shooting.findViewById(R.id.zhong_btn).getVisibility());
        assertEquals(View.GONE, shooting.findViewById(R.id.open_fire_btn).getVisibility());
        assertEquals(View.GONE, stick(shooting).getVisibility());
    }

    @Test
    public void shootingButtonsSendTheirCodesAtMostEvery200ms() {
        RoomTests.player(500);
        HomeRoutes.Machine machine = RoomTests.machine(12, 10);
        ArcadeRoutes.Cab cab = ArcadeTests.cab(machine);
        Activity room = applied(machine);
        // Trace: left sends and right comes within 200 ms, so it is dropped. Zhong 250 ms later
        // sends, and right after another 250 ms sends, for 3 ops.
        room.findViewById(R.id.left_btn).performClick();
        room.findViewById(R.id.right_btn).performClick();
        Harness.idleFor(250);
        room.findViewById(R.id.zhong_btn).performClick();
        Harness.idleFor(250);
        room.findViewById(R.id.right_btn).performClick();
        Harness.waitUntil(() -> cab.ops.size() >= 3);
        // The extra idle checks that no dropped press is sent late, so the count stays at exactly
        // 3.
        Harness.idleFor(300);
        assertEquals(3, cab.ops.size());
        // The comparison goes through a set, because the check is on which codes were sent, not
        // their order.
        assertEquals(Set.of(7, 8, 1), new HashSet<>(cab.ops));
    }

    @Test
    public void aRunOfRefusedControlsIsToldOnce() {
        RoomTests.player(500);
        HomeRoutes.Machine machine = RoomTests.machine(2, 10);
        ArcadeRoutes.Cab cab = ArcadeTests.cab(machine);
        Activity room = applied(machine);
        synchronized (cab) {
            // endsAt 0 puts the cab's game in the past, so the server refuses the following
            // controls.
            cab.endsAt = 0;
        }
        // Resetting the toasts makes the count below cover only this run of clicks.
        ShadowToast.reset();
        for (int i = 0; i < 3; i++) {
            room.findViewById(R.id.jia_qiang_btn).performClick();
        }
        // All three clicks reach the server and are refused.
        Harness.waitUntil(() -> cab.refused.size() == 3);
        Harness.idleFor(300);
        assertTrue(ShadowToast.showedToast("游戏已结束，请重新上机"));
        // Three refusals in a row produce a single toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** The seat tabs of the room, in seat order. */
    private static List<View> seats(Activity room) {
        ViewGroup parent = room.findViewById(R.id.seat_parent);
        List<View> seats = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Only children holding a game_seat_state view count as seats; any other children of
            // seat_parent are skipped.
            if (parent.getChildAt(i).findViewById(R.id.game_seat_state) != null) {
                seats.add(parent.getChildAt(i));
            }
        }
        return seats;
    }

    private static String state(View seat) {
        return ((TextView) seat.findViewById(R.id.game_seat_state)).getText().toString();
    }

    /** Sets a cabinet's seats: the seatType layout and seat number → machine. */
    private static void seats(HomeRoutes.Machine cabinet, String seatType, HomeRoutes.Machine... machines) {
        JsonObject seatMap = new JsonObject();
        // Keys are 1-based seat numbers. For example, seats(first, ..., first, second) maps "1" to
        // first's busId at price 10, and "2" to second's at 20.
        for (int i = 0; i < machines.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("busId", machines[i].busId);
            o.addProperty("price", machines[i].price);
            o.addProperty("seat", i + 1);
            seatMap.add(String.valueOf(i + 1), o);
        }
        cabinet.more.addProperty("seatType", seatType);
        cabinet.more.add("seatMap", seatMap);
    }

    @Test
    public void aCabinetsSeatsShowFreeTakenMineAndUnderRepair() {
        Account player = RoomTests.player(500);
        HomeRoutes.Machine first = RoomTests.machine(2, 10);
        HomeRoutes.Machine second = RoomTests.machine(2, 20);
        // Two seats at the bottom and one at the top, which has no machine.
        seats(first, "0-0-0-2-0-0-0-1-0-0", first, second);
        Account other = Harness.server().state().newAccount();
        ArcadeRoutes.Cab taken = ArcadeTests.cab(second);
        // The second machine is given to another account, with optId 1 and a minute left, so its
        // seat shows as taken.
        synchronized (taken) {
            taken.playerUid = other.uid;
            taken.optId = 1;
            taken.endsAt = System.currentTimeMillis() + 60_000;
        }

        Activity room = ArcadeTests.entered(first);
        // Three tabs appear from two mapped machines; the wait also covers the taken state
        // arriving from the status.
        Harness.waitUntil(() -> seats(room).size() == 3 && "已占用".equals(state(seats(room).get(1))));
        assertEquals("空闲", state(seats(room).get(0)));
        assertEquals("维护中", state(seats(room).get(2)));
        // The start image gives way to the seats; a free seat is taken by a tap.
        assertEquals(View.GONE, room.findViewById(R.id.begin_btn).getVisibility());
        // Tapping the free first seat takes the first machine, and its tab then changes to the
        // mine state.
        seats(room).get(0).performClick();
        Harness.waitUntil(() -> ArcadeTests.cab(first).playerUid == player.uid);
        Harness.waitUntil(() -> "我的座位".equals(state(seats(room).get(0))));
    }

    @Test
    public void aPkRoomIsMadeFromTheSideMenuForTheCountPicked() {
        Account player = RoomTests.player(500);
        // The player is given one PK card, which the room must see before the PK button shows.
        ArcadeTests.arcade().pkCards(player.uid).add(1);
        HomeRoutes.Machine machine = RoomTests.machine(2, 10);
        Activity room = applied(machine);
        ArcadeModel model = ArcadeTests.model(room);
        // The PK button is checked only after the card result has arrived.
        Harness.waitUntil(() -> model.getPkCardResult() != null);
        assertEquals(View.VISIBLE, room.findViewById(R.id.game_slide_pk_btn).getVisibility());
        room.findViewById(R.id.game_slide_menu_btn).performClick();
        room.findViewById(R.id.game_slide_pk_btn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The count-5 option must read "5", so the click picks five players.
        assertEquals("5", ((TextView) dialog.findViewById(R.id.pk_count5)).getText().toString());
        dialog.findViewById(R.id.pk_count5).performClick();
        dialog.findViewById(R.id.pk_create_done).performClick();
        Harness.waitUntil(() -> ArcadeTests.arcade().pkRoomOf(machine.busId) != null);
        // The new PK room on this machine allows the five players picked.
        assertEquals(5, ArcadeTests.arcade().pkRoomOf(machine.busId).maxJoin);
        // The label shows until the next status names the PK card, which may come before a check.
        Harness.waitUntil(() -> ((TextView) room.findViewById(R.id.pk_state)).getText().toString().startsWith("PK创建成功"));
        // Creating the room uses up the player's only card.
        assertTrue(ArcadeTests.arcade().pkCards(player.uid).isEmpty());
    }

    @Test
    public void theOtherAndTheAnimatedRoomsOpenFromTheirMachines() {
        Account player = RoomTests.player(500);
        HomeRoutes.Machine other = RoomTests.machine(13, 10);
        ArcadeRoutes.Cab cab = ArcadeTests.cab(other);
        Activity room = applied(other);
        assertTrue(room instanceof GameArcadeOtherActivity);
        // A 100 ms hold on the left button sends code 3 first, and STOP follows the release.
        RoomTests.press(room.findViewById(R.id.game_ao_btn_left), 100);
        Harness.waitUntil(() -> cab.ops.contains(ArcadeRoutes.STOP));
        assertEquals(3, (int) cab.ops.get(0));
        room.finish();

        HomeRoutes.Machine animated = RoomTests.machine(16, 10);
        // The seat layout maps one seat to the animated machine itself; type 16 opens
        // GameArcadeAnimActivity.
        seats(animated, "0-0-0-1-0-0-0-0-0-0", animated);
        Activity anim = ArcadeTests.entered(animated);
        assertTrue(anim instanceof GameArcadeAnimActivity);
        // The single seat must show as free before it is tapped.
        Harness.waitUntil(() -> seats(anim).size() == 1 && "空闲".equals(state(seats(anim).get(0))));
        seats(anim).get(0).performClick();
        Harness.waitUntil(() -> ArcadeTests.cab(animated).playerUid == player.uid);
    }

    @Test
    public void theGuideButtonOpensTheMachinesGuide() {
        RoomTests.player(500);
        HomeRoutes.Machine machine = RoomTests.machine(2, 10);
        Activity room = ArcadeTests.entered(machine);
        room.findViewById(R.id.game_slide_menu_btn).performClick();
        // The guide is reached through the side menu, which has to be opened first.
        room.findViewById(R.id.game_slide_guide_btn).performClick();

        Activity guide = Harness.next();
        assertTrue(guide instanceof RoomGameGuideActivity);
        // The guide text begins with the machine's name.
        assertTrue(((TextView) guide.findViewById(R.id.play_guide_tv)).getText().toString().startsWith(machine.name));
    }
}
