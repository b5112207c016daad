/*
 * Tests screens reached from the Me tab and the home page against the Harness server. Each test
 * seeds state on the server Account or on the shared MeRoutes.Me part, drives views by typing and
 * clicking, then waits with Harness.waitUntil until the account, the server state or the screen
 * shows the result. bindPhone depends on the server having recorded an SMS code, so it reads the
 * code only after send_btn is clicked. The helpers find and row search view trees for widgets
 * inside dialogs and list rows.
 */
package com.module.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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

import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import app.module.views.ActivityItem;
import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;
import com.module.old.R;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.activity.me.HisDollActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.LoginRoutes;
import stub.server.routes.MeRoutes;

/**
 * The screens the Me tab and the home open, against the stand-in: phone binding, invites, another
 * player's dolls, system messages, the sign-in, the daily activities and sharing to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    /**
     * Logged in again before every test; tests read its coin, phone and signInStatus straight from
     * the server side after acting on the screens.
     */
    private Account account;
    /**
     * Server-side Me state, created by the supplier on first use. Tests write invites and dolls
     * into it directly so the screens load them.
     */
    private MeRoutes.Me me;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        me = Harness.server().state().part(MeRoutes.Me.class, MeRoutes.Me::new);
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /**
     * Depth-first search that returns the first view of the given type which is also shown, or
     * null. isShown also rules out views under a hidden parent.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (of any list view under root) that shows text. */
    private static View row(View root, String text) {
        // Only the rows a ListView has currently laid out are checked, so a row scrolled out of
        // view is not found. A list with no match is still descended into below, which finds lists
        // nested inside its rows.
        if (root instanceof ListView) {
            ListView list = (ListView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Harness.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls the server's login state until it holds an SMS code for number under
     * MeRoutes.CODE_BIND. The one-element array lets the lambda pass the code out, because a
     * lambda can only capture effectively final locals.
     */
    private static String smsCode(String number) {
        LoginRoutes.Logins logins = Harness.server().state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new);
        String[] code = new String[1];
        Harness.waitUntil(() -> (code[0] = logins.smsCode(number, MeRoutes.CODE_BIND)) != null);
        return code[0];
    }

    /**
     * The protocol box is ticked before anything else, and the code is typed only after send_btn,
     * because smsCode waits for the code that click requests.
     */
    private static void bindPhone(BindPhoneActivity bind, String number) {
        ((CheckBox) bind.findViewById(R.id.login_protocol_cb)).setChecked(true);
        ((EditText) bind.findViewById(R.id.phone_et)).setText(number);
        bind.findViewById(R.id.send_btn).performClick();
        ((EditText) bind.findViewById(R.id.vertify_code_et)).setText(smsCode(number));
        Harness.idleFor(300);
        bind.findViewById(R.id.next_btn).performClick();
    }

    @Test
    public void bindPhoneVerifiesTheCodeAndBindsTheNumber() {
        BindPhoneActivity bind = Harness.start(BindPhoneActivity.class);

        bindPhone(bind, "13800001111");

        // Binding finishes the screen once the server has answered, so the phone is checked only
        // after isFinishing.
        Harness.waitUntil(bind::isFinishing);
        assertEquals(13800001111L, account.phone);
    }

    @Test
    public void bindPhoneOfAnotherAccountMovesThereWithTheCoins() {
        // owner already holds the number being bound. account gets 40 coins, so the test can see
        // them move.
        Account owner = Harness.server().state().newAccount();
        owner.phone = 13800002222L;
        account.coin = 40;
        BindPhoneActivity bind = Harness.start(BindPhoneActivity.class);

        bindPhone(bind, "13800002222");

        Harness.waitUntil(bind::isFinishing);
        // Binding a number owned by another account switches the app's logged-in uid to that
        // owner. All 40 coins move with it and leave 0 on the old account.
        assertEquals(owner.uid, UserInfoManager.getInstance().getUid());
        assertEquals(40, owner.coin);
        assertEquals(0, account.coin);
    }

    @Test
    public void inviteCodeOfAFriendRewardsBothSides() {
        Account friend = Harness.server().state().newAccount();
        InviteCodeActivity invite = Harness.start(InviteCodeActivity.class);
        Harness.waitUntil(() -> invite.findViewById(R.id.friendInviteCode).isShown());

        ((EditText) invite.findViewById(R.id.friendInviteCode)).setText(String.valueOf(friend.uid));
        invite.findViewById(R.id.friendCommit).performClick();

        // The expected coins are read from me.friendCodeReward, not fixed here. The invite list
        // keyed by the friend's uid must hold exactly one entry afterwards.
        Harness.waitUntil(() -> account.coin == me.friendCodeReward);
        assertEquals(1, me.invites.get(friend.uid).size());
    }

    @Test
    public void inviteCodeOfOneselfIsRefused() {
        InviteCodeActivity invite = Harness.start(InviteCodeActivity.class);
        Harness.waitUntil(() -> invite.findViewById(R.id.friendInviteCode).isShown());

        ((EditText) invite.findViewById(R.id.friendInviteCode)).setText(String.valueOf(account.uid));
        invite.findViewById(R.id.friendCommit).performClick();

        // The refusal of one's own code arrives later, so the toast is waited for; the coins must
        // stay at 0.
        Harness.waitUntil(() -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, account.coin);
    }

    @Test
    public void inviteCodeWithLettersIsRefusedOnTheScreen() {
        InviteCodeActivity invite = Harness.start(InviteCodeActivity.class);
        Harness.waitUntil(() -> invite.findViewById(R.id.friendInviteCode).isShown());

        ((EditText) invite.findViewById(R.id.friendInviteCode)).setText("12ab");
        invite.findViewById(R.id.friendCommit).performClick();

        // The letter check fails before any wait, so the toast is read right after the click and
        // the screen stays open.
        assertEquals("朋友邀请码格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }

    @Test
    public void inviteRewardCollectsTheRewardOfAnInvitedFriend() {
        Account friend = Harness.server().state().newAccount();
        // Seeds a collectable invite with state 1 and reward 100 in the list under the inviter's
        // uid. Collecting it must raise the coins to 100 and move the state to 2.
        MeRoutes.Invite made = new MeRoutes.Invite();
        made.id = me.nextId();
        made.uid = account.uid;
        made.inviteUid = friend.uid;
        made.name = friend.name;
        made.reward = 100;
        made.state = 1;
        me.invites.computeIfAbsent(account.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(made);
        InviteRewardActivtiy reward = Harness.start(InviteRewardActivtiy.class);
        Harness.waitUntil(() -> Harness.texts(reward).contains("邀请到好友" + friend.name));

        // After clicking getInviteLL and idling, the row for the friend must show an enabled
        // btn_get.
        reward.findViewById(R.id.getInviteLL).performClick();
        Harness.idleFor(300);
        // row returns null when no list row shows the text, and that fails here with a
        // NullPointerException.
        View get = row(reward.getWindow().getDecorView(), "邀请到好友" + friend.name).findViewById(R.id.btn_get);
        assertTrue(get.isEnabled());
        get.performClick();

        Harness.waitUntil(() -> account.coin == 100);
        assertEquals(2, made.state);
    }

    @Test
    public void hisDollsShowAnotherPlayersDolls() {
        Account other = Harness.server().state().newAccount();
        MeRoutes.Doll doll = new MeRoutes.Doll();
        doll.id = 7;
        doll.name = "粉色小熊";
        // Dolls are keyed by owner uid, and HisDollActivity receives other.uid through the userId
        // extra.
        me.dolls.put(other.uid, List.of(doll));

        HisDollActivity his = Harness.start(HisDollActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HisDollActivity.class).putExtra("userId", other.uid));

        Harness.waitUntil(() -> Harness.texts(his).contains("粉色小熊"));
    }

    @Test
    public void systemMessagesListTheStoreAndDeleteOne() {
        // The message goes straight into the local message database through MessageDao, with no
        // server call, so the screen has to read it from storage.
        MessageDao dao = new MessageDao(MessageDatabaseManager.getInstance().getDatabase());
        PushMessage message = new PushMessage();
        message.setId("m1");
        message.setMsgType(50);
        message.setSystemContent("您的娃娃已发货");
        message.setSendTime("2024-05-01 10:00:00");
        dao.insertMessage(message);
        SystemMessageActivity messages = Harness.start(SystemMessageActivity.class);
        Harness.waitUntil(() -> Harness.texts(messages).contains("您的娃娃已发货"));

        ListView list = messages.findViewById(R.id.chatting_lv);
        // Calls onItemAction directly with position 0 and action 2, which must open a dialog
        // holding a ListView. Its entry at index 1 is the one that removes the message.
        messages.onItemAction(0, message, 2);
        ListView menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getChildAt(1), 1, 1);

        // Header and footer views count in a ListView's adapter, so they are subtracted. Zero left
        // means the row is gone from the screen, and the query after it shows it is gone from the
        // database too.
        assertEquals(0, list.getAdapter().getCount() - (list.getHeaderViewsCount() + list.getFooterViewsCount()));
        assertTrue(dao.queryMessagesByOffset(0).isEmpty());
    }

    @Test
    public void signInFromTheHomeDialogOpensTheAward() {
        // With signInStatus 0, the home must show a sign-in dialog on start. Signing in gives 10
        // coins, sets the status to 1 and passes an award with activity id 1 in the signInInfo
        // extra.
        account.signInStatus = 0;
        MainActivity main = Harness.start(MainActivity.class);
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.sign_in_img).performClick();

        Activity result = Harness.next();
        assertTrue(result instanceof SignInResultDialogActivity);
        ActivityItem award = (ActivityItem) result.getIntent().getSerializableExtra("signInInfo");
        assertEquals(1, award.getActivityId());
        assertEquals(10, account.coin);
        assertEquals(1, account.signInStatus);
        main.finish();
    }

    @Test
    public void dailyActivityRewardIsReceivedOnce() {
        DailyActActivity daily = Harness.start(DailyActActivity.class);
        // One-element array so the lambda can keep the RecyclerView it finds. The wait ends only
        // once two rows are laid out.
        RecyclerView[] list = new RecyclerView[1];
        Harness.waitUntil(() -> (list[0] = find(daily.getWindow().getDecorView(), RecyclerView.class)) != null
                && list[0].getChildCount() == 2);

        list[0].getChildAt(0).performClick();
        Harness.waitUntil(() -> account.coin == 20);
        // A second click on the same row must pay nothing more. After 500 ms the coins are still
        // 20 and the row's button is disabled.
        list[0].getChildAt(0).performClick();

        Harness.idleFor(500);
        assertEquals(20, account.coin);
        assertFalse(list[0].getChildAt(0).findViewById(R.id.item_daily_act_btn).isEnabled());
    }

    @Test
    public void shareToWeChatSendsTheLinkToWeChat() {
        // WeChat is installed first, because the share screen must be able to start the WeChat
        // entry activity checked below.
        Harness.installWeChat();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommShareActivity.class)
                .putExtra("share_type", 1)
                .putExtra("share_title", "娃娃多")
                .putExtra("share_content", "一起来抓娃娃")
                .putExtra("share_link", "https://share.example/app");
        Harness.start(CommShareActivity.class, intent);

        Activity wx = Harness.next();

        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", wx.getClass().getName());
        assertNotNull(wx.getIntent().getExtras());
    }
}
