package com.module.game.room.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.module.game.R;
import com.module.game.room.PlayModel;
import com.module.game.room.RoomTests;
import com.syvetix.app.Harness;

import app.lib.common.viewmodel.ViewModelUtils;

import stub.server.Account;
import stub.server.routes.HomeRoutes;
import stub.server.routes.RoomRoutes;

/**
 * The virtual coin pusher: take the machine, turn left and right, fire a coin by a tap and
 * automatically by holding the play area; leave with the exit operation.
 */
@RunWith(RobolectricTestRunner.class)
public class GameVirtualCoinActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        RoomTests.serve();
    }

    private static GameVirtualCoinActivity seated(HomeRoutes.Machine machine) {
        GameVirtualCoinActivity room = (GameVirtualCoinActivity) RoomTests.open(context -> GameVirtualCoinActivity.startDollRoom(context, RoomTests.busInfo(machine)));
        PlayModel model = ViewModelUtils.getActivityViewModel(room, PlayModel.class);
        Harness.waitUntil(() -> model.getGameStatus() != null);
        room.findViewById(R.id.begin_btn).performClick();
        Harness.waitUntil(() -> room.findViewById(R.id.btn_nwm_left).getVisibility() == View.VISIBLE);
        return room;
    }

    private static int seconds(GameVirtualCoinActivity room) {
        return Integer.parseInt(((TextView) room.findViewById(R.id.time_count_down_tx)).getText().toString().replace("s", ""));
    }

    @Test
    public void turnFireAndAutoFire() {
        Account player = RoomTests.player(200);
        HomeRoutes.Machine machine = RoomTests.machine(11, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        game.payEvery = 1000;
        GameVirtualCoinActivity room = seated(machine);
        assertEquals(player.uid, game.playerUid);

        room.findViewById(R.id.btn_nwm_left).performClick();
        Harness.waitUntil(() -> game.ops.size() == 1);
        room.findViewById(R.id.btn_nwm_right).performClick();
        Harness.waitUntil(() -> game.ops.size() == 2);
        assertEquals(RoomRoutes.LEFT_TURN, (int) game.ops.get(0));
        assertEquals(RoomRoutes.RIGHT_TURN, (int) game.ops.get(1));

        int before = seconds(room);
        RoomTests.press(room.findViewById(R.id.click_area), 0);
        Harness.waitUntil(() -> RoomTests.coins(player) == 190);
        // The fire's reply restarts the countdown at the round's 60 s, which may have ticked on since.
        Harness.waitUntil(() -> seconds(room) == 60 || seconds(room) > before);

        // Held, the area fires on every tick; after three seconds it keeps firing on its own
        // until the next tap.
        RoomTests.press(room.findViewById(R.id.click_area), 3300);
        Harness.waitUntil(() -> RoomTests.coins(player) <= 190 - 6 * 10);
        int held = RoomTests.coins(player);
        Harness.waitUntil(() -> RoomTests.coins(player) <= held - 2 * 10);
        RoomTests.press(room.findViewById(R.id.click_area), 0);
        // The tap reaches the room on the next pass of the main loop and sends its own coin.
        Harness.idleFor(300);
        Harness.idleFor(1000);
        int stopped = RoomTests.coins(player);
        Harness.idleFor(1500);
        assertEquals(stopped, RoomTests.coins(player));
        for (int i = 2; i < game.ops.size(); i++) {
            assertEquals(RoomRoutes.FIRE, (int) game.ops.get(i));
        }

        room.onBackPressed();
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        Harness.waitUntil(room::isFinishing);
        assertEquals(0, game.playerUid);
    }

    @Test
    public void reenteringAGameInPlayKeepsItsToken() {
        Account player = RoomTests.player(200);
        HomeRoutes.Machine machine = RoomTests.machine(11, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        synchronized (game) {
            game.playerUid = player.uid;
            game.optId = 4242;
            game.endsAt = System.currentTimeMillis() + 60_000;
            machine.status = 1;
        }
        GameVirtualCoinActivity room = (GameVirtualCoinActivity) RoomTests.open(context -> GameVirtualCoinActivity.startDollRoom(context, RoomTests.busInfo(machine)));
        // The first status names this player with the game's token; the room takes it up.
        Harness.waitUntil(() -> room.findViewById(R.id.btn_nwm_left).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.btn_nwm_left).performClick();
        Harness.waitUntil(() -> game.ops.contains(RoomRoutes.LEFT_TURN));
    }
}
