/*
 * Drives the rankings screen and the main screen's rank tab with real clicks, then checks the text
 * of the page shown after seeding the server with boards, prizes and PK rooms. setUp logs in,
 * forces the app config's needHide to 0 and empties every board, so each test reads only the
 * boards it fills; tearDown closes screens and puts needHide back. Boards are keyed by a rank type
 * and a rank class. The tests rely on type 3 being the first page, 4 the page of tab_two and 2 the
 * page of tab_three, and on classes 1, 2 and 3 being what the default period, tv_week and tv_month
 * pick. currentPage and waitForPage look only at the resumed page, so a neighbour page the pager
 * keeps alive cannot satisfy a wait.
 */
package com.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.common.core.util.DensityUtils;
import stub.server.Account;
import stub.server.routes.HomeRoutes;
import stub.server.routes.HomeRoutes.Machine;
import stub.server.routes.PkRoutes;
import stub.server.routes.RankRoutes;

/**
 * The rankings (NewRankingActivity: tabs, periods, claiming a reward) and the battle ranking of the
 * main screen's rank tab against the stand-in; then the rules of the tab and period choice.
 */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    private Account account;
    private RankRoutes.Ranks ranks;
    /**
     * needHide as it was before setUp, restored in tearDown so the change made on the shared
     * UserInfoManager instance does not carry into other tests.
     */
    private int needHide;

    @BeforeClass
    public static void serve() {
        // Calls Harness.server() once for the class, before any test logs in or opens a screen.
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        needHide = UserInfoManager.getInstance().getAppCnf().needHide;
        // With 0 all four tabs are present; hiddenTabsLeaveTwoPagesWhoseSecondIsTabFour sets 1 to
        // check the reduced layout.
        UserInfoManager.getInstance().getAppCnf().needHide = 0;
        // Gets the rank state from the server's shared state, with RankRoutes.Ranks::seeded given
        // as its factory.
        ranks = Harness.server().state().part(RankRoutes.Ranks.class, RankRoutes.Ranks::seeded);
        // Seeded boards are dropped so any board a test reads holds only rows that test put there,
        // and a board no test filled is empty.
        ranks.boards.clear();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
        UserInfoManager.getInstance().getAppCnf().needHide = needHide;
    }

    /** Four players named prefix 1–4 on the board, best first. */
    private void fill(int rankType, int rankClass, String prefix) {
        // Scores fall by 100 from 400: i = 1 gives uid 990001, name prefix + "1" and 400, while i
        // = 4 gives 990004, prefix + "4" and 100, which is why the tests wait for "400分".
        for (int i = 1; i <= 4; i++) {
            ranks.board(rankType, rankClass).put(990000 + i, prefix + i, "", 500 - i * 100);
        }
    }

    private static NewRankingActivity openRankings() {
        // The router path starts the activity, and Harness.next() is cast on the assumption that
        // it hands back that activity.
        ARouter.getInstance().build("/rank/new").navigation();
        return (NewRankingActivity) Harness.next();
    }

    /** The page the rankings show now (the one resumed page of RankingFragment's pager). */
    private static View currentPage(NewRankingActivity rankings) {
        // The activity's first fragment is taken as the host whose child fragment manager holds
        // the pager's pages.
        Fragment host = rankings.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) return page.getView();
        }
        throw new AssertionError("no page shown");
    }

    private static void waitForPage(NewRankingActivity rankings, String... texts) {
        // Every given text must be on the current page in the same check; containsAll ignores
        // order and any extra texts.
        Harness.waitUntil(() -> Harness.texts(currentPage(rankings)).containsAll(List.of(texts)));
    }

    @Test
    public void rankingsShowTheBoardOfTheChosenTabAndPeriod() {
        // The three boards carry distinct prefixes, so a name can only match the board of one tab
        // and period.
        fill(3, 1, "日榜");
        fill(2, 1, "游戏日");
        fill(2, 2, "游戏周");
        NewRankingActivity rankings = openRankings();
        // The default tab and period show board (3, 1), and "400分" is the top score that fill
        // writes.
        waitForPage(rankings, "日榜1", "日榜2", "日榜3", "日榜4", "400分");

        // tab_three switches to board (2, 1) with the day period kept; tv_week then moves the same
        // tab to class 2.
        rankings.findViewById(R.id.tab_three).performClick();
        waitForPage(rankings, "游戏日1", "游戏日4");
        rankings.findViewById(R.id.tv_week).performClick();
        waitForPage(rankings, "游戏周1", "游戏周4");
    }

    @Test
    public void aBoardOfTwoShowsBothPlayers() {
        // Only two rows, fewer than the four fill writes, to check that a short board still lists
        // every player with their scores.
        ranks.board(3, 1).put(990001, "日榜1", "", 400);
        ranks.board(3, 1).put(990002, "日榜2", "", 300);
        NewRankingActivity rankings = openRankings();
        waitForPage(rankings, "日榜1", "日榜2", "400分", "300分");
    }

    @Test
    public void claimingTheHeadersRewardPaysItOnce() {
        fill(3, 1, "日榜");
        // At 1000 the account outscores fill's best of 400, so it heads the board and the header's
        // reward badge is its own.
        ranks.board(3, 1).put(account.uid, account.name, "", 1000);
        NewRankingActivity rankings = openRankings();
        waitForPage(rankings, account.name, "1000币");

        currentPage(rankings).findViewById(R.id.rank_header_gold1).performClick();
        // The success toast only appears once the server has answered the claim.
        Harness.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, account.coin);
        // The payout is checked on the server-side account, and the board records the uid as
        // claimed.
        assertTrue(ranks.board(3, 1).claimed.contains(account.uid));

        // The claimed badge sends no second claim.
        int toasts = ShadowToast.shownToastCount();
        currentPage(rankings).findViewById(R.id.rank_header_gold1).performClick();
        // No condition marks "nothing happened", so the test idles a fixed 1000 ms before
        // comparing the toast count and balance.
        Harness.idleFor(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1000, account.coin);
    }

    @Test
    public void battleRankingListsThePrizesOfEachTab() {
        // Prizes are cleared so the entry below is the only one; machine 6101 and 200 reappear in
        // the expected text "在 6101 获得 200 币".
        ranks.prizes.clear();
        ranks.prize(1, "推币赢家", 6101, 200, "币", System.currentTimeMillis());
        HomeRoutes.Machines hall = Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::seeded);
        // Reuses machine 6101 if the seeded hall has it and adds it otherwise, so the PK room
        // below always has that machine.
        Machine coin = hall.machine(6101) != null ? hall.machine(6101) : hall.add(new Machine(6101, 1, "PK推币机", 10));
        PkRoutes.Pks pks = Harness.server().state().part(PkRoutes.Pks.class, PkRoutes.Pks::seeded);
        pks.rooms.clear();
        // The room was opened seven hours ago by uid 900201, whose name "发起人" appears in the
        // expected PK line.
        PkRoutes.Room done = pks.open(900201, "发起人", "", coin, 1, 2, "", System.currentTimeMillis() - 7 * 3600_000L);
        done.players.add(PkRoutes.player(900202, "PK赢家", "", coin.busId, System.currentTimeMillis() - 6 * 3600_000L));
        // The result set on the joined player (index 1, after the opener) is what the PK tab turns
        // into the coin figure of the expected line.
        done.players.get(1).result = 10;

        MainActivity main = Harness.start(MainActivity.class);
        // main_tab_two opens the rank tab, whose first list shows the prize; tab_3 later switches
        // it to PK winners.
        main.findViewById(R.id.main_tab_two).performClick();
        Harness.waitUntil(() -> Harness.texts(main).containsAll(List.of("推币赢家", "在 6101 获得 200 币")));

        main.findViewById(R.id.tab_3).performClick();
        Harness.waitUntil(() -> Harness.texts(main).containsAll(List.of("PK赢家", "在 发起人 发起的PK中获得 20 币")));
    }

    @Test
    public void aNewPeriodReloadsOnlyTheShownPage() {
        fill(3, 1, "日榜");
        fill(3, 3, "月榜");
        // Board (4, 1) is filled only so that tab_two has rows to show after the period change.
        fill(4, 1, "次页");
        NewRankingActivity rankings = openRankings();
        waitForPage(rankings, "日榜1");

        TextView month = rankings.findViewById(R.id.tv_month);
        month.performClick();
        waitForPage(rankings, "月榜1");
        // The chosen period is coloured #B30EEF and the tv_bg highlight slides 100dp; the 0.5
        // tolerance absorbs rounding in the dp-to-pixel conversion.
        assertEquals(Color.parseColor("#B30EEF"), month.getCurrentTextColor());
        assertEquals(DensityUtils.dp2px(rankings, 100), rankings.findViewById(R.id.tv_bg).getTranslationX(), 0.5f);

        rankings.findViewById(R.id.tab_two).performClick();
        // Tab two shows its day board (4, 1) and not a month board, so the month choice reached
        // only the page that was shown then.
        waitForPage(rankings, "次页1");
    }

    @Test
    public void theChosenTabIsHighlighted() {
        fill(3, 1, "日榜");
        NewRankingActivity rankings = openRankings();
        waitForPage(rankings, "日榜1");
        TextView one = rankings.findViewById(R.id.tab_one);
        TextView four = rankings.findViewById(R.id.tab_four);
        // 24sp in pixels; the wait compares floats with ==, so the chosen tab's size must match
        // this value exactly.
        float big = 24 * rankings.getResources().getDisplayMetrics().scaledDensity;

        four.performClick();
        Harness.waitUntil(() -> four.getTextSize() == big);
        assertTrue(one.getTextSize() < big);
    }

    @Test
    public void hiddenTabsLeaveTwoPagesWhoseSecondIsTabFour() {
        // needHide 1 hides tab_one and tab_two, so the first page shown is board (3, 1) and
        // tab_four leads to board (4, 1).
        UserInfoManager.getInstance().getAppCnf().needHide = 1;
        fill(3, 1, "前页");
        fill(4, 1, "后页");
        NewRankingActivity rankings = openRankings();
        waitForPage(rankings, "前页1");
        assertEquals(View.GONE, rankings.findViewById(R.id.tab_one).getVisibility());
        assertEquals(View.GONE, rankings.findViewById(R.id.tab_two).getVisibility());

        rankings.findViewById(R.id.tab_four).performClick();
        waitForPage(rankings, "后页1");
        // The first page's names are gone, so the shown page switched to tab four's board rather
        // than listing both.
        assertFalse(Harness.texts(currentPage(rankings)).contains("前页1"));
    }

    @Test
    public void aClaimOnTheThirdTabIsShownOnThatTab() {
        fill(2, 1, "游戏日");
        // The account heads the third tab's day board (2, 1) with 1000, ahead of fill's 400.
        ranks.board(2, 1).put(account.uid, account.name, "", 1000);
        NewRankingActivity rankings = openRankings();
        rankings.findViewById(R.id.tab_three).performClick();
        waitForPage(rankings, account.name, "1000币");

        View page = currentPage(rankings);
        page.findViewById(R.id.rank_header_gold1).performClick();
        TextView claim = page.findViewById(R.id.layout_me).findViewById(R.id.rang_get_tv);
        // After the claim, the rang_get_tv label in this page's layout_me row turns white, which
        // is taken here as claimed on this tab.
        Harness.waitUntil(() -> claim.getCurrentTextColor() == Color.WHITE);
        assertEquals(1000, account.coin);
    }
}
