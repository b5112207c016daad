/*
 * Covers the PK flow against the local server: the list opened through its ARouter path, the
 * password dialog of a locked room, the create and join screens, and the detail screen. setUp
 * rebuilds the server state the tests read. The hall holds only the coin pusher 6101 and the
 * arcade machine 6201, the PK rooms are emptied, and the account's PK card list is cleared so each
 * test adds the cards it needs. roomOf adds another player's running room on the coin pusher.
 * started, confirm and dialogText let a test wait for the next activity start, press a dialog's
 * confirming button and read the message dialog. The assertions then compare what the screens show
 * or start with the server state afterwards.
 */
package com.module.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.room.GameCoinActivity;
import com.module.old.activity.CommShareActivity;
import com.module.pk.databinding.ItemPkDetailHeaderBinding;
import com.module.pk.detail.PKDetailActivity;
import com.syvetix.app.Harness;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.Account;
import stub.server.routes.ArcadeRoutes;
import stub.server.routes.HomeRoutes;
import stub.server.routes.HomeRoutes.Machine;
import stub.server.routes.PkRoutes;

/**
 * The PK screens against the stand-in: the list with a locked room and its password, creating and
 * joining a PK, its detail; then the PK states and the branches of create and join.
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {
    /**
     * The logged-in account; its uid keys the card list and is looked up among room players.
     */
    private Account account;
    /**
     * Server-side PK rooms: tests add rooms with open and read created or joined rooms back from
     * rooms.
     */
    private PkRoutes.Pks pks;
    /**
     * The account's PK cards, read back after a create or join: empty means the card was used,
     * List.of(1) means it was kept.
     */
    private List<Integer> cards;
    /**
     * The coin pusher 6101, the machine every room in these tests is opened on.
     */
    private Machine coin;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        HomeRoutes.Machines hall = Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::seeded);
        hall.machines.clear();
        coin = hall.add(new Machine(6101, 1, "PK推币机", 10));
        hall.add(new Machine(6201, 2, "PK街机", 20));
        pks = Harness.server().state().part(PkRoutes.Pks.class, PkRoutes.Pks::seeded);
        pks.rooms.clear();
        cards = Harness.server().state().part(ArcadeRoutes.Arcade.class, ArcadeRoutes.Arcade::new).pkCards(account.uid);
        cards.clear();
        // Starts recorded during login are dropped, so started() only sees what the test's own
        // clicks open.
        drainStarted();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /** A PK of another player on the coin pusher, started a minute ago. */
    private PkRoutes.Room roomOf(long uid, String name, String password) {
        // An empty password makes a room whose join button opens the join screen directly; the
        // start time is set one minute before now.
        return pks.open(uid, name, "", coin, 1, 0, password, System.currentTimeMillis() - 60_000);
    }

    private static void drainStarted() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier screens opened
        }
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        // A lambda cannot assign a local, so the one-element array carries the intent out. Each
        // poll consumes one recorded start, and the first non-null one is returned.
        Harness.waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The PK list as the home's PK entry opens it, once it shows its header row and the texts. */
    private static PkActivity openList(String... texts) {
        // The list is opened through its ARouter path rather than by starting PkActivity directly.
        ARouter.getInstance().build("/pk/main/index").navigation();
        PkActivity list = (PkActivity) Harness.next();
        // With no texts, List.of() is empty and containsAll is true, so the wait ends once the
        // create button exists.
        Harness.waitUntil(() -> list.findViewById(R.id.pk_create_btn) != null && Harness.texts(list).containsAll(List.of(texts)));
        return list;
    }

    private static View row(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently attached as children are searched, so a row not yet laid out
            // counts as missing and fails the test.
            if (Harness.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // btn_dialog2 is the confirming button; the latest dialog must still be showing so the
        // click does not go to one already closed.
        dialog.findViewById(R.id.btn_dialog2).performClick();
    }

    /** The text of the latest dialog, or null while that is another one (the loading dialog). */
    private static String dialogText() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        // Null while the latest dialog has no content_text or is no longer showing, so waiting on
        // an exact message polls until the message dialog is the latest one.
        return text == null || !ShadowDialog.getLatestDialog().isShowing() ? null : text.getText().toString();
    }

    @Test
    public void listShowsThePksAndALockedOneAsksItsPasswordBeforeTheJoinScreen() {
        PkRoutes.Room locked = roomOf(900101, "锁房主", "1234");
        roomOf(900102, "开放房主", "");
        PkActivity list = openList("可参加的PK", "创建者：锁房主", "创建者：开放房主");

        row(list, R.id.pk_list, "创建者：锁房主").findViewById(R.id.pk_join_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_pk_pw)).setText("4321");
        dialog.findViewById(R.id.dialog_pk_pw_btn).performClick();
        Harness.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dialog_pk_pw)).setText("1234");
        dialog.findViewById(R.id.dialog_pk_pw_btn).performClick();
        Intent join = started();
        assertEquals(PkJoinActivity.class.getName(), join.getComponent().getClassName());
        // The join screen gets the room id and the typed password as extras.
        assertEquals(locked.pkRoomId, join.getIntExtra("id", 0));
        assertEquals("1234", join.getStringExtra("psw"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void createPkOpensTheRoomOfTheChosenMachine() {
        // One card of value 1 lets the create go through; the list is empty afterwards.
        cards.add(1);
        PkActivity list = openList();
        list.findViewById(R.id.pk_create_btn).performClick();
        PkCreateActivity create = (PkCreateActivity) Harness.next();
        TextView select = create.findViewById(R.id.pk_select);
        // The selector names the pusher 6101 once the machine list has loaded.
        Harness.waitUntil(() -> select.getText().toString().contains("6101"));

        create.findViewById(R.id.pk_create_done).performClick();
        confirm();
        Intent room = started();
        assertEquals(GameCoinActivity.class.getName(), room.getComponent().getClassName());
        PkRoutes.Room made = pks.rooms.get(0);
        assertEquals(account.uid, made.uid);
        assertEquals(6101, made.busId);
        assertTrue(cards.isEmpty());
    }

    @Test
    public void createWithNoMatchingMachineMakesNoPk() {
        cards.add(1);
        // With the arcade machine 6201 at status 2, choosing the arcade type leaves no machine,
        // and the selector shows the no-match text.
        Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::seeded).machine(6201).status = 2;
        PkCreateActivity create = Harness.start(PkCreateActivity.class);
        TextView select = create.findViewById(R.id.pk_select);
        Harness.waitUntil(() -> select.getText().toString().contains("6101"));

        create.findViewById(R.id.pk_type_arcade).performClick();
        String none = create.getString(R.string.pk_txt_tips_not_mach);
        Harness.waitUntil(() -> none.equals(select.getText().toString()));
        create.findViewById(R.id.pk_create_done).performClick();
        confirm();
        // When no room is made there is nothing to wait for, so pending work gets 1000 ms before
        // the room list and the card are checked.
        Harness.idleFor(1000);
        assertTrue(pks.rooms.isEmpty());
        assertEquals(List.of(1), cards);
    }

    @Test
    public void joinPkOpensTheRoomAndAddsThePlayer() {
        cards.add(1);
        PkRoutes.Room open = roomOf(900102, "开放房主", "");
        PkActivity list = openList("创建者：开放房主");
        row(list, R.id.pk_list, "创建者：开放房主").findViewById(R.id.pk_join_btn).performClick();
        PkJoinActivity join = (PkJoinActivity) Harness.next();
        TextView select = join.findViewById(R.id.pk_select);
        Harness.waitUntil(() -> select.getText().toString().contains("6101"));

        join.findViewById(R.id.pk_do_join).performClick();
        confirm();
        Intent room = started();
        assertEquals(GameCoinActivity.class.getName(), room.getComponent().getClassName());
        // open.player finds the account's entry once the join has reached the server.
        assertNotNull(open.player(account.uid));
        assertTrue(cards.isEmpty());
    }

    @Test
    public void detailShowsThePlayersTheCountdownAndShares() {
        PkRoutes.Room open = roomOf(900103, "详情房主", "");
        // The creator's result of 120 appears as 成绩：120. A room started one minute earlier shows a
        // countdown matching 5时5x分y秒.
        open.players.get(0).result = 120;
        PkActivity list = openList("创建者：详情房主");
        row(list, R.id.pk_list, "创建者：详情房主").performClick();
        PKDetailActivity detail = (PKDetailActivity) Harness.next();
        Harness.waitUntil(() -> Harness.texts(detail).containsAll(List.of("PK详情", "详情房主 创建的PK", "成绩：120")));
        assertTrue(Harness.texts(detail).stream().anyMatch(t -> t.matches("5时5\\d分\\d+秒")));

        RecyclerView players = detail.findViewById(R.id.pk_detail_list);
        // The header is the first child of the players list, and its binding exposes the WeChat
        // friend share button.
        BaseViewHolder<?> header = (BaseViewHolder<?>) players.getChildViewHolder(players.getChildAt(0));
        ((ItemPkDetailHeaderBinding) header.getBinding()).pkShareWxFriend.performClick();
        Intent share = started();
        assertEquals(CommShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("share_link").endsWith("share/pk/" + open.pkRoomId));
    }

    @Test
    public void finishedPksListBelowTheRunningOnesWithTheirWinnersReward() {
        // Started 7 hours ago and passed 2 where roomOf passes 0, this room lists under 已结束的PK.
        // Its second player, with result 50, shows as the winner with 获得：20.
        PkRoutes.Room done = pks.open(900104, "结束房主", "", coin, 1, 2, "", System.currentTimeMillis() - 7 * 3600_000L);
        done.players.add(PkRoutes.player(900105, "赢家", "", coin.busId, System.currentTimeMillis() - 6 * 3600_000L));
        done.players.get(1).result = 50;
        roomOf(900106, "进行房主", "");
        PkActivity list = openList("已结束的PK", "创建者：结束房主", "获得：20币");

        List<String> texts = Harness.texts(list);
        // The running section and its room must come before the finished section and its room.
        assertTrue(texts.indexOf("可参加的PK") < texts.indexOf("创建者：进行房主"));
        assertTrue(texts.indexOf("创建者：进行房主") < texts.indexOf("已结束的PK"));
        assertTrue(texts.indexOf("已结束的PK") < texts.indexOf("创建者：结束房主"));

        row(list, R.id.pk_list, "创建者：结束房主").performClick();
        PKDetailActivity detail = (PKDetailActivity) Harness.next();
        Harness.waitUntil(() -> Harness.texts(detail).containsAll(List.of("PK结果", "赢家", "成绩：50", "获得：20")));
    }

    @Test
    public void aRoomWithoutPasswordGoesStraightToTheJoinScreen() {
        PkRoutes.Room open = roomOf(900102, "开放房主", "");
        PkActivity list = openList("创建者：开放房主");
        row(list, R.id.pk_list, "创建者：开放房主").findViewById(R.id.pk_join_btn).performClick();
        Intent join = started();
        assertEquals(PkJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(open.pkRoomId, join.getIntExtra("id", 0));
        // Without a password no dialog appears, and psw is passed as an empty string.
        assertEquals("", join.getStringExtra("psw"));
    }

    @Test
    public void createWithoutTheCardShowsTheNoticeAndTheCardTip() {
        PkCreateActivity create = Harness.start(PkCreateActivity.class);
        TextView notify = create.findViewById(R.id.pk_card_notify);
        TextView select = create.findViewById(R.id.pk_select);
        // With no card the notice is visible, yet a machine is still selected, so creating can be
        // attempted.
        Harness.waitUntil(() -> notify.getVisibility() == View.VISIBLE && select.getText().toString().contains("6101"));

        create.findViewById(R.id.pk_create_done).performClick();
        confirm();
        Harness.waitUntil(() -> "创建该等级的PK需要初级卡，您当前没有可用的卡".equals(dialogText()));
        // The card message replaces the loading dialog, and no room is created.
        assertTrue(pks.rooms.isEmpty());
    }

    @Test
    public void joiningAgainOffersTheGameInsteadOfASecondSeat() {
        cards.add(1);
        PkRoutes.Room open = roomOf(900102, "开放房主", "");
        // The account becomes the room's second player before the join screen opens.
        open.players.add(PkRoutes.player(account.uid, account.name, "", coin.busId, System.currentTimeMillis()));
        // The join screen is started directly with the extras it reads: room id, cardType 1 and an
        // empty password.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PkJoinActivity.class);
        intent.putExtra("id", open.pkRoomId).putExtra("cardType", 1).putExtra("psw", "");
        PkJoinActivity join = Harness.start(PkJoinActivity.class, intent);
        TextView select = join.findViewById(R.id.pk_select);
        Harness.waitUntil(() -> select.getText().toString().contains("6101"));

        join.findViewById(R.id.pk_do_join).performClick();
        confirm();
        Harness.waitUntil(() -> "您已参加该PK，是否进入游戏".equals(dialogText()));
        confirm();
        assertEquals(GameCoinActivity.class.getName(), started().getComponent().getClassName());
        // The second confirm enters the game without taking a seat: the room still has two players
        // and the card is kept.
        assertEquals(2, open.players.size());
        assertEquals(List.of(1), cards);
    }

    @Test
    public void createRefusesAMachineThatHasARunningPk() {
        cards.add(1);
        roomOf(900102, "开放房主", "");
        PkCreateActivity create = Harness.start(PkCreateActivity.class);
        TextView select = create.findViewById(R.id.pk_select);
        Harness.waitUntil(() -> select.getText().toString().contains("6101"));

        create.findViewById(R.id.pk_create_done).performClick();
        confirm();
        // A running room on 6101 blocks a new one: the dialog offers to go there, and the room
        // count, the card and the players stay as they were.
        Harness.waitUntil(() -> "该机器已有PK房间，是否前往？".equals(dialogText()));
        assertEquals(1, pks.rooms.size());
        assertEquals(List.of(1), cards);
        assertNull(pks.rooms.get(0).player(account.uid));
    }
}
