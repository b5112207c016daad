/*
 * Plays the claw room against RoomRoutes game state through the RoomTests helpers. player(coins)
 * sets the playing account and its balance. machine(type, price) and game(machine) create the
 * server side, and winEvery decides whether a game ends in a catch. play opens the room, waits for
 * the first game status in PlayModel, taps begin and returns once the controls show. The
 * assertions read back what the server recorded: operate codes, current player uid, catch records
 * and coins.
 */
package com.module.game.doll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import app.main.game.dialog.DollResultDialog;
import com.module.old.activity.dollpage.MyDollActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import stub.server.Account;
import stub.server.routes.HomeRoutes;
import stub.server.routes.RoomRoutes;

/**
 * The claw room: apply for a game, steer and catch by touch, and the result dialog once the
 * machine is free again; the operate codes each button sends.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDollActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        // The room server is started once for the class through RoomTests rather than Harness
        // alone.
        RoomTests.serve();
    }

    /** Opens the machine's room and applies; returns once the controls are the player's. */
    private static GameDollActivity play(HomeRoutes.Machine machine) {
        // RoomTests.open takes the code that starts the room and returns the activity it opened.
        GameDollActivity room = (GameDollActivity) RoomTests.open(context -> GameDollActivity.start(context, RoomTests.busInfo(machine)));
        PlayModel model = ViewModelUtils.getActivityViewModel(room, PlayModel.class);
        // Begin is tapped only after the first game status has reached PlayModel.
        Harness.waitUntil(() -> model.getGameStatus() != null);
        room.findViewById(R.id.begin_btn).performClick();
        // The controls become visible only once the apply succeeded.
        Harness.waitUntil(() -> room.findViewById(R.id.doll_ctl_layout).getVisibility() == View.VISIBLE);
        return room;
    }

    private static DollResultDialog resultDialog() {
        // Both the type and isShowing are checked, since an earlier dialog may still be the latest
        // one.
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DollResultDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (DollResultDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void applySteerAndCatchShowTheWin() {
        Account player = RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(0, 20);
        RoomRoutes.Game game = RoomTests.game(machine);
        // winEvery 1 makes this game end in a catch.
        game.winEvery = 1;
        GameDollActivity room = play(machine);
        // 100 coins minus the price of 20 leaves 80 on the coin label once the apply is paid.
        Harness.waitUntil(() -> "80".equals(((TextView) room.findViewById(R.id.coin_tv)).getText().toString()));
        assertEquals(player.uid, game.playerUid);

        // press holds the button until the move code arrives, then releases it; the release sends
        // the matching stop.
        RoomTests.press(room.findViewById(R.id.doll_opt_left), () -> game.ops.size() == 1);
        Harness.waitUntil(() -> game.ops.size() == 2);
        // The catch result comes when a status no longer names this player, so the room first
        // sees its own game.
        PlayModel model = ViewModelUtils.getActivityViewModel(room, PlayModel.class);
        Harness.waitUntil(() -> model.getGameStatus().getResult() == RoomRoutes.PLAYING);
        room.findViewById(R.id.doll_opt_go).performClick();

        DollResultDialog dialog = resultDialog();
        // Left is 3, its stop 13, and the catch button sends 5.
        assertEquals(Arrays.asList(3, 13, 5), game.ops);
        // A win shows only a confirm button: the cancel button is hidden.
        assertEquals(View.GONE, DollResultDialog.getBinding(dialog).resultCancel.getVisibility());
        assertEquals("确定", DollResultDialog.getBinding(dialog).resultSure.getText().toString());
        // The game ended: the server has no player and one catch record.
        assertEquals(0, game.playerUid);
        assertEquals(1, game.records.size());
    }

    @Test
    public void eachButtonSendsItsMoveAndItsStop() {
        RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(0, 20);
        RoomRoutes.Game game = RoomTests.game(machine);
        GameDollActivity room = play(machine);

        // Each button is pressed and released in turn, with a wait for both codes before the next
        // one.
        for (int id : new int[]{R.id.doll_opt_up, R.id.doll_opt_down, R.id.doll_opt_left, R.id.doll_opt_right}) {
            int sent = game.ops.size();
            RoomTests.press(room.findViewById(id), () -> game.ops.size() == sent + 1);
            Harness.waitUntil(() -> game.ops.size() == sent + 2);
        }
        // Each stop is its move plus 10: up 1/11, down 2/12, left 3/13, right 4/14.
        assertEquals(Arrays.asList(1, 11, 2, 12, 3, 13, 4, 14), game.ops);
    }

    @Test
    public void aMissShowsTheRetryThatAppliesAgain() {
        Account player = RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(0, 20);
        RoomRoutes.Game game = RoomTests.game(machine);
        // winEvery 2 leaves this first game without a catch.
        game.winEvery = 2;
        GameDollActivity room = play(machine);
        PlayModel model = ViewModelUtils.getActivityViewModel(room, PlayModel.class);
        Harness.waitUntil(() -> model.getGameStatus().getResult() == RoomRoutes.PLAYING);
        room.findViewById(R.id.doll_opt_go).performClick();

        DollResultDialog dialog = resultDialog();
        // A miss shows both buttons, and the confirm text begins with the retry wording.
        assertEquals(View.VISIBLE, DollResultDialog.getBinding(dialog).resultCancel.getVisibility());
        assertTrue(DollResultDialog.getBinding(dialog).resultSure.getText().toString().startsWith("继续奋战"));
        assertTrue(game.records.isEmpty());

        // The retry applies again: the server must name this player again.
        DollResultDialog.getBinding(dialog).resultSure.performClick();
        Harness.waitUntil(() -> game.playerUid == player.uid);
        // Two games at 20 each: 100 - 20 - 20 = 60.
        assertEquals(60, RoomTests.coins(player));
    }

    @Test
    public void theRoomsAnnouncementShowsInTheChat() {
        RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(0, 20);
        GameDollActivity room = (GameDollActivity) RoomTests.open(context -> GameDollActivity.start(context, RoomTests.busInfo(machine)));
        // The announcement is built from the busId and name, e.g. "欢迎来到" + 9001 + "号机" + name.
        String announcement = "欢迎来到" + machine.busId + "号机" + machine.name;
        RecyclerView chat = room.findViewById(R.id.chat_list);
        // The chat adapter is scanned by position, since rows may be added after the room opens.
        Harness.waitUntil(() -> IntStream.range(0, chat.getAdapter().getItemCount()).anyMatch(i -> RoomTests.row(chat, i).contains(announcement)));
    }

    @Test
    public void applyWithoutCoinsIsRefused() {
        // 10 coins is below the price of 20, so the apply must fail.
        Account player = RoomTests.player(10);
        HomeRoutes.Machine machine = RoomTests.machine(0, 20);
        RoomRoutes.Game game = RoomTests.game(machine);
        GameDollActivity room = (GameDollActivity) RoomTests.open(context -> GameDollActivity.start(context, RoomTests.busInfo(machine)));
        room.findViewById(R.id.begin_btn).performClick();
        // getDollApply turns non-null once the apply reply arrives, even a refusal.
        Harness.waitUntil(() -> ViewModelUtils.getActivityViewModel(room, PlayModel.class).getDollApply() != null);
        assertEquals(0, game.playerUid);
        assertEquals(10, RoomTests.coins(player));
        // A refused apply keeps the coins at 10, leaves no player, and keeps the controls hidden.
        assertEquals(View.GONE, room.findViewById(R.id.doll_ctl_layout).getVisibility());
    }

    @Test
    public void aCatchShowsInMyDollsAndTheGameRecords() {
        RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(0, 20);
        RoomTests.game(machine).winEvery = 1;
        GameDollActivity room = play(machine);
        PlayModel model = ViewModelUtils.getActivityViewModel(room, PlayModel.class);
        Harness.waitUntil(() -> model.getGameStatus().getResult() == RoomRoutes.PLAYING);
        room.findViewById(R.id.doll_opt_go).performClick();
        DollResultDialog.getBinding(resultDialog()).resultSure.performClick();

        // The caught doll shows in the doll list with the total "共 1个" and the machine name.
        MyDollActivity my = Harness.start(MyDollActivity.class);
        Harness.waitUntil(() -> Harness.texts(my).containsAll(List.of("共 1个", machine.name)));
        // The title-bar action opens the game records, which must hold exactly the one game
        // played.
        my.findViewById(R.id.title_right_tv).performClick();
        ListView records = Harness.next().findViewById(R.id.listview);
        Harness.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
    }
}
