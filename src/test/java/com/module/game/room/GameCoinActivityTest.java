/*
 * Robolectric tests that drive GameCoinActivity against the server state that RoomTests sets up.
 * Each test makes its own player and machine, then opens the room with open(), or takes the seat
 * as well with seated(). It then clicks or presses views and polls the server-side Game fields and
 * on-screen texts with Harness.waitUntil. The confirm() helper answers the room's confirm dialogs
 * in the order they appear, and returns each dialog's text so a test can check which dialog it
 * answered.
 */
package com.module.game.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.module.game.R;
import com.module.game.view.InputDialog;
import com.module.other.guide.GameGuideActivity;
import com.module.other.guide.GameGuideDetailActivity;
import com.syvetix.app.Harness;

import app.core.ui.widget.dialog.RadioListDialog;
import app.lib.common.viewmodel.ViewModelUtils;

import java.util.List;

import stub.server.Account;
import stub.server.routes.HomeRoutes;
import stub.server.routes.RoomRoutes;

/**
 * The coin pusher: take the seat, push coins and see the payout, shake and leave; keeping the
 * seat and queueing for a machine someone else plays.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCoinActivityTest {

    /**
     * Runs once before any test in the class, so the server and broker are up before the first
     * room opens.
     */
    @BeforeClass
    public static void serve() throws Exception {
        RoomTests.serve();
    }

    private static GameCoinActivity open(HomeRoutes.Machine machine) {
        // launchGame gets a context that only records the Intent, and RoomTests.open then starts
        // the activity that Intent names.
        GameCoinActivity room = (GameCoinActivity) RoomTests.open(context -> GameCoinActivity.launchGame(context, RoomTests.busInfo(machine)));
        PlayModel model = ViewModelUtils.getActivityViewModel(room, PlayModel.class);
        // Waiting for the first game status keeps the tests from clicking before the room knows
        // the machine's state.
        Harness.waitUntil(() -> model.getGameStatus() != null);
        return room;
    }

    private static GameCoinActivity seated(HomeRoutes.Machine machine) {
        GameCoinActivity room = open(machine);
        room.findViewById(R.id.begin_btn).performClick();
        // The push button only becomes visible once the seat is taken, so its visibility is the
        // signal that seated() has finished.
        Harness.waitUntil(() -> room.findViewById(R.id.tuibi_btn).getVisibility() == View.VISIBLE);
        return room;
    }

    /** Clicks the sure button of the room's confirm dialog once it shows text. */
    private static String confirm() {
        // The check for btn_dialog2 skips dialogs of other layouts, such as the RadioListDialog,
        // that may be the latest one showing.
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is read before the click, because the click can dismiss the dialog.
        String text = ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
        dialog.findViewById(R.id.btn_dialog2).performClick();
        return text;
    }

    @Test
    public void seatPushShakeAndLeave() {
        Account player = RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(1, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        // With payEvery at 1, the single push below is expected to pay out.
        game.payEvery = 1;
        GameCoinActivity room = seated(machine);
        assertEquals(player.uid, game.playerUid);

        // A hold of 0 ms sends the down and the up back to back, which is a plain tap.
        RoomTests.press(room.findViewById(R.id.tuibi_btn), 0);
        // One coin in (10), two times the price out (20).
        Harness.waitUntil(() -> "110".equals(((TextView) room.findViewById(R.id.coin_tv)).getText().toString()));
        Harness.waitUntil(() -> "+20".equals(((TextView) room.findViewById(R.id.addOne_tv)).getText().toString()));

        room.findViewById(R.id.shake_btn).performClick();
        Harness.waitUntil(() -> game.shakes == 1);

        room.findViewById(R.id.room_back).performClick();
        confirm();
        Harness.waitUntil(room::isFinishing);
        // After leaving, the seat is free again and the balance keeps the 110 from the push.
        assertEquals(0, game.playerUid);
        assertEquals(110, RoomTests.coins(player));
    }

    @Test
    public void holdingThePushButtonStartsAutoDroppingUntilATap() {
        RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(1, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        View push = seated(machine).findViewById(R.id.tuibi_btn);

        // Three ticks of holding start automatic dropping, which goes on after the release.
        RoomTests.press(push, 3200);
        // The count is taken after the release, so a later rise proves that dropping continued
        // without the finger down.
        int dropped = game.coins;
        Harness.waitUntil(() -> game.coins > dropped);

        // A plain tap while auto dropping is on cancels it; the cancel toast is matched against
        // the string resource.
        RoomTests.press(push, 0);
        String cancelled = push.getContext().getString(R.string.room_coin_toast_cancel_auto_coin);
        Harness.waitUntil(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void keptSeatIsHeldUntilThePlayerPlaysOn() {
        Account player = RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(1, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        GameCoinActivity room = seated(machine);

        room.findViewById(R.id.seat).performClick();
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RadioListDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView options = ((RadioListDialog) ShadowDialog.getLatestDialog()).listView;
        // The adapter's row view at position 0 is passed in, so the first option is chosen as if
        // it had been tapped.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        // Choosing the option leads to a confirm dialog, and its text must carry the keep-seat
        // phrase.
        assertTrue(confirm().contains("确定留座"));
        Harness.waitUntil(() -> game.seatUid == player.uid);
        Harness.waitUntil(() -> room.findViewById(R.id.cancel_seat_btn).getVisibility() == View.VISIBLE);
        // While the seat is kept, the player is recorded in seatUid rather than playerUid, and the
        // push button stays hidden.
        assertEquals(0, game.playerUid);
        assertEquals(View.GONE, room.findViewById(R.id.tuibi_btn).getVisibility());

        room.findViewById(R.id.cancel_seat_btn).performClick();
        // Cancelling the kept seat makes the player the active player again and clears seatUid.
        Harness.waitUntil(() -> game.playerUid == player.uid);
        assertEquals(0, game.seatUid);
    }

    @Test
    public void aBusyMachineTakesAndCancelsTheQueue() {
        Account other = RoomTests.player(100);
        Account player = RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(1, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        // The game is changed under its own lock, because server threads read it too. Another
        // player, a time two minutes ahead and status 1 make the machine busy before the room
        // opens.
        synchronized (game) {
            game.playerUid = other.uid;
            game.endsAt = System.currentTimeMillis() + 120_000;
            machine.status = 1;
        }
        // open() rather than seated(), since the begin button is disabled on a busy machine.
        GameCoinActivity room = open(machine);
        Harness.waitUntil(() -> room.findViewById(R.id.wait).getVisibility() == View.VISIBLE);
        assertFalse(room.findViewById(R.id.begin_btn).isEnabled());

        room.findViewById(R.id.wait).performClick();
        // Two dialogs come in sequence: the first asks to queue, and the second reports the
        // position, which is 1 because nobody else is queued.
        assertTrue(confirm().contains("确定排队"));
        assertTrue(confirm().contains("您排在第1位"));
        // The queue must hold exactly this player and no one else.
        assertEquals(List.of(player.uid), game.queue);

        room.findViewById(R.id.wait).performClick();
        // A second click on the wait button now offers to cancel, and that dialog's text equals
        // the string resource.
        assertEquals(room.getString(R.string.room_coin_cancel_mach), confirm());
        Harness.waitUntil(() -> "取消预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(game.queue.isEmpty());
    }

    @Test
    public void theGuideOpensItsSections() {
        RoomTests.player(100);
        GameCoinActivity room = open(RoomTests.machine(1, 10));
        // Empties Robolectric's queue of started intents, so the next activity taken after the
        // guide click is the guide itself.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        room.findViewById(R.id.guide).performClick();
        Activity guide = Harness.next();
        assertTrue(guide instanceof GameGuideActivity);

        guide.findViewById(com.module.other.R.id.guide_class_3).performClick();
        Activity detail = Harness.next();
        assertTrue(detail instanceof GameGuideDetailActivity);
        // getIntExtra falls back to 0, so a missing extra fails this check as well.
        assertEquals(3, detail.getIntent().getIntExtra("type", 0));
        detail.findViewById(com.module.other.R.id.game_guide_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSentLineReachesTheRoom() {
        RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(1, 10);
        RoomRoutes.Game game = RoomTests.game(machine);
        GameCoinActivity room = open(machine);
        RecyclerView chat = room.findViewById(R.id.chat_list);

        room.findViewById(R.id.chat_img).performClick();
        // The input dialog is a fragment; its view exists only after the fragment is created, so
        // the test waits for both.
        Harness.waitUntil(() -> inputDialog(room) != null && inputDialog(room).getView() != null);
        View input = inputDialog(room).getView();
        ((EditText) input.findViewById(R.id.message_et)).setText("大家好");
        input.findViewById(R.id.btn_send_msg).performClick();
        // The server has received exactly one chat line.
        Harness.waitUntil(() -> game.chat.size() == 1);
        // The room hears its line back from the server.
        Harness.waitUntil(() -> chat.getAdapter().getItemCount() > 0
                && RoomTests.row(chat, chat.getAdapter().getItemCount() - 1).endsWith(": 大家好"));
        assertEquals(View.VISIBLE, chat.getVisibility());
    }

    private static InputDialog inputDialog(GameCoinActivity room) {
        // Returns the first InputDialog among the fragments, or null until one is added, which the
        // wait above relies on.
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InputDialog) return (InputDialog) fragment;
        }
        return null;
    }
}
