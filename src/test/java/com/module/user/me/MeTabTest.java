/*
 * Opens the Me tab of MainActivity and the screens it leads to, then checks both the views and the
 * server-side Account, so each test covers a round trip through the server. setUp logs in, sets
 * signInStatus to 1 and fetches the Me route state to which tests add bills and cards. openMeTab
 * empties Robolectric's record of started activities, so a later getNextStartedActivity sees only
 * what the test's own click started. find and list walk the view tree for the first shown view of
 * a type, and loadMoreEnabled reads SmartRefreshLayout's private flag by reflection.
 */
package com.module.user.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.ui.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.header.SelectHeaderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.MeRoutes;

/**
 * The Me tab of MainActivity against the stand-in: profile and coins, editing the profile,
 * choosing an avatar, the coin bill and the card package.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private Account account;
    private MeRoutes.Me me;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        account.signInStatus = 1;
        // Fetched from the server's shared state with MeRoutes.Me::new as the factory; tests add
        // bills and cards to it for the account.
        me = Harness.server().state().part(MeRoutes.Me.class, MeRoutes.Me::new);
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /** MainActivity with its fourth tab (MeFragment) shown, and what its start opened dropped. */
    private static MainActivity openMeTab(String... texts) {
        MainActivity main = Harness.start(MainActivity.class);
        main.findViewById(R.id.main_tab_four).performClick();
        // Waits until every given text is shown anywhere in the main window, which tells the tab
        // has loaded from the server.
        Harness.waitUntil(() -> Harness.texts(main).containsAll(List.of(texts)));
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes each intent it returns, so the empty loop ends once the
        // record is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start of the screens opened
        }
        return main;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first in child order; isShown checks the view and every ancestor, so a
        // view inside a hidden parent is never returned.
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the refresh layout lets the user pull up for more. */
    private static boolean loadMoreEnabled(SmartRefreshLayout refresh) {
        try {
            // The field is looked up by name; if the lookup fails, the test fails with an
            // AssertionError rather than reading a wrong value.
            Field field = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            field.setAccessible(true);
            return field.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(Activity activity) {
        // The first shown RecyclerView of the window, searched from the decor view down.
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    @Test
    public void meTabShowsTheProfileAndTheServedCoins() {
        // Set on the server before the tab loads, so "345" on screen and in UserInfoManager can
        // only come from the served profile.
        account.coin = 345;
        MainActivity main = openMeTab(account.name, "ID:" + account.uid, "345");

        assertEquals(345, UserInfoManager.getInstance().getUserInfo().getCoin());
        main.findViewById(R.id.billRl).performClick();
        // billRl starts UserBillActivity; openMeTab emptied the record, so this is the click's own
        // start.
        assertEquals(UserBillActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editProfileSavesTheNicknameOnTheServer() {
        MainActivity main = openMeTab(account.name);
        main.findViewById(R.id.userPhoto).performClick();
        // userPhoto opens the profile editor, and Harness.next() is cast as that editor.
        UserInfoEditActivity edit = (UserInfoEditActivity) Harness.next();

        ((EditText) edit.findViewById(com.module.old.R.id.nick)).setText("小熊猫");
        // title_right_tv sends the edited nickname.
        edit.findViewById(com.module.old.R.id.title_right_tv).performClick();

        // Waits for the local user info to take the new name, then checks that the server account
        // has it too.
        Harness.waitUntil(() -> "小熊猫".equals(UserInfoManager.getInstance().getUserInfo().getName()));
        assertEquals("小熊猫", account.name);
    }

    @Test
    public void editProfileSavesASecondNicknameAfterTheFirst() {
        MainActivity main = openMeTab(account.name);
        main.findViewById(R.id.userPhoto).performClick();
        UserInfoEditActivity edit = (UserInfoEditActivity) Harness.next();
        EditText nick = edit.findViewById(com.module.old.R.id.nick);
        View save = edit.findViewById(com.module.old.R.id.title_right_tv);
        nick.setText("小熊猫");
        save.performClick();
        Harness.waitUntil(() -> "小熊猫".equals(UserInfoManager.getInstance().getUserInfo().getName()));

        nick.setText("大熊猫");
        // The save button is still enabled after the first save, so a second edit can be sent from
        // the same screen.
        assertTrue(save.isEnabled());
        save.performClick();

        Harness.waitUntil(() -> "大熊猫".equals(account.name));
    }

    @Test
    public void chooseAvatarSetsTheSelectedDefaultAvatar() {
        SelectHeaderActivity select = Harness.start(SelectHeaderActivity.class);
        // Eight avatars must be bound before one is picked; the click below chooses the third row,
        // index 2.
        Harness.waitUntil(() -> list(select).getChildCount() == 8);

        list(select).getChildAt(2).performClick();
        select.findViewById(R.id.header_sure).performClick();

        Harness.waitUntil(select::isFinishing);
        // Row index 2 ends up as avatar 3.png on the server, and the locally stored head equals
        // the server's.
        assertTrue(account.head.endsWith("static/avatar/3.png"));
        assertEquals(account.head, UserInfoManager.getInstance().getUserInfo().getHead());
    }

    @Test
    public void chooseAvatarAsksForAChoiceFirst() {
        SelectHeaderActivity select = Harness.start(SelectHeaderActivity.class);
        Harness.waitUntil(() -> list(select).getChildCount() == 8);

        // Confirms with no avatar chosen.
        select.findViewById(R.id.header_sure).performClick();

        assertFalse(select.isFinishing());
        // The screen stays open and the server's head keeps its value, so nothing was sent.
        assertEquals("", account.head);
    }

    @Test
    public void coinBillShowsTwentyAPageAndLoadsTheRest() {
        // 25 bills make one full page of 20 and a remainder of 5.
        for (int i = 0; i < 25; i++) me.addBill(account, 1, i + 1, "充值" + i, "");
        MainActivity main = openMeTab(account.name);
        main.findViewById(R.id.billRl).performClick();
        UserBillActivity bill = (UserBillActivity) Harness.next();
        Harness.waitUntil(() -> list(bill).getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = bill.findViewById(R.id.user_bill_refresh);
        // After a full first page, pulling up for more stays enabled.
        assertTrue(loadMoreEnabled(refresh));

        // autoLoadMore returns a boolean, so waitUntil repeats the call until the layout accepts
        // it.
        Harness.waitUntil(refresh::autoLoadMore);

        Harness.waitUntil(() -> list(bill).getAdapter().getItemCount() == 25);
        // The second page brings 5, fewer than 20, and the layout turns load-more off.
        assertFalse(loadMoreEnabled(refresh));
    }

    @Test
    public void cardPackageActivatesAnUnusedCard() {
        // The test keeps this card to read its status as the server sees it after activation.
        MeRoutes.Card card = me.addCard(account, 1, "周卡", "每天免费一次");
        MainActivity main = openMeTab(account.name);
        main.findViewById(R.id.card_package).performClick();
        CardPackageActivity cards = (CardPackageActivity) Harness.next();
        Harness.waitUntil(() -> Harness.texts(cards).contains("周卡"));

        list(cards).getChildAt(0).findViewById(com.module.user.R.id.user_card_btn).performClick();
        // user_card_btn on the first row opens a confirmation dialog, and btn_dialog2 of the
        // latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.module.common.R.id.btn_dialog2).performClick();

        Harness.waitUntil(() -> card.status == 1);
    }

    @Test
    public void cardPackageWithAFullPageLetsMoreLoad() {
        // Exactly 20 cards, one full page, so more may exist and load-more must stay on.
        for (int i = 0; i < 20; i++) me.addCard(account, 2, "月卡" + i, "");
        CardPackageActivity cards = Harness.start(CardPackageActivity.class);
        Harness.waitUntil(() -> list(cards).getAdapter().getItemCount() == 20);

        assertTrue(loadMoreEnabled(cards.findViewById(R.id.user_card_refresh)));
    }
}
