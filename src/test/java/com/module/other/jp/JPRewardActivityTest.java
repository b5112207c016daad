/*
 * Logs in and takes from the server the list of JP wins it holds for this uid, so tests can read
 * and change each win's operate field. Each test opens JPRewardActivity and waits for the first
 * page's entry "101号 10币/次". Claims are then checked on the button's text and visibility, the
 * toast, the account's coins and the win's operate value.
 */
package com.module.other.jp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.module.other.R;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.OtherRoutes;

/**
 * JP rewards: one tab per JP type, each page listing the player's rewards of that type, and the
 * claim of a reward.
 */
@RunWith(RobolectricTestRunner.class)
public class JPRewardActivityTest {
    private Account account;
    private List<OtherRoutes.JpWin> wins;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        wins = Harness.server().state().part(OtherRoutes.Others.class, OtherRoutes.Others::new).jpWins(account.uid);
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /**
     * Returns the first win of the given type, or fails the test when none exists.
     */
    private static OtherRoutes.JpWin win(List<OtherRoutes.JpWin> wins, int type) {
        for (OtherRoutes.JpWin win : wins) {
            if (win.type == type) return win;
        }
        throw new AssertionError("no reward of type " + type);
    }

    private static JPRewardActivity openWithFirstPage() {
        JPRewardActivity jp = Harness.open(JPRewardActivity.class).get();
        Harness.waitUntil(() -> Harness.texts(jp).contains("101号 10币/次"));
        return jp;
    }

    @Test
    public void tabsListTheRewardsOfTheirType() {
        JPRewardActivity jp = openWithFirstPage();
        List<String> texts = Harness.texts(jp);
        assertTrue(texts.containsAll(List.of("JP1", "JP2", "JP3", "全盘", "叠叠乐", "帽子")));
        assertTrue(texts.contains("超马"));

        // Jumps to the fourth tab without smooth scrolling; its page then loads "104号 40币/次".
        jp.binding.jpPager.setCurrentItem(3, false);
        Harness.waitUntil(() -> Harness.texts(jp).contains("104号 40币/次"));
    }

    @Test
    public void claimingPaysThePrizeOnce() {
        JPRewardActivity jp = openWithFirstPage();
        // Coins are read before the claim, so the payout is checked as exactly 100 more.
        int coins = account.coin;
        View claim = jp.findViewById(R.id.jp_item_get_btn);
        claim.performClick();
        assertEquals("领取中", ((TextView) claim).getText().toString());

        // The button hides only after the server accepts the claim.
        Harness.waitUntil(() -> claim.getVisibility() == View.GONE);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 100, account.coin);
        assertEquals(1, win(wins, 1).operate);
        assertTrue(Harness.texts(jp).contains("领取状态 已领取"));
    }

    @Test
    public void aRefusedClaimCanBeTriedAgain() {
        JPRewardActivity jp = openWithFirstPage();
        OtherRoutes.JpWin win = win(wins, 1);
        // Marks the win as already claimed before the click, so the server refuses with "奖励已领取".
        win.operate = 1;
        TextView claim = jp.findViewById(R.id.jp_item_get_btn);
        claim.performClick();

        Harness.waitUntil(() -> "奖励已领取".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After a refusal the button goes back to "领取奖励" and stays visible, so the claim can be
        // tried again.
        assertEquals("领取奖励", claim.getText().toString());
        assertEquals(View.VISIBLE, claim.getVisibility());

        // Reset to unclaimed, the retry succeeds and the server sets operate to 1.
        win.operate = 0;
        claim.performClick();
        Harness.waitUntil(() -> claim.getVisibility() == View.GONE);
        assertEquals(1, win.operate);
    }
}
