/*
 * Opens the recharge catalogue, the charter list and the daily recharge screen through jumps, the
 * router and the Me tab, checks the served texts and then the intent each click starts. setUp logs
 * in, restores the seeded festival and drains recorded starts, so started() returns only starts
 * caused by the test. find locates a shown text view by exact text, and clickRow climbs from it to
 * the nearest view with a click listener. The 3000dp-tall qualifier gives lists room to lay out
 * more rows at once.
 */
package com.module.user.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.core.legacy.util.JumpRouter;
import com.module.login.main.MainActivity;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.daily.DailyRechargeActivity;
import com.module.user.recharge.model.RechargeListBean;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.PayRoutes;

/**
 * The recharge catalogue (a jump to /user/recharge, with or without an item code), the daily
 * recharge tabs from the Me tab and the charter (free play) options, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RechargeTest {
    private Account account;
    private PayRoutes.Pay pay;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        pay = PayRoutes.pay(Harness.server());
        // Reset from a seeded copy because some tests here set the festival to null.
        pay.festival = PayRoutes.Pay.seeded().festival;
        drainStarted();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void drainStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what earlier screens opened
        }
    }

    private static Intent started() {
        Intent[] intent = new Intent[1];
        // Waits for the next recorded start and removes it from the record.
        Harness.waitUntil(() -> (intent[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Clicks the row (the nearest clickable view) holding a shown text view with the text. */
    private static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs parent by parent until it reaches a view with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View root, String text) {
        // contentEquals compares against the text as a CharSequence, so styled text matches by its
        // characters.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void catalogueShowsTheServedGroupsAndItsItemsOpenTheirScreens() {
        // Code "0" opens the catalogue without going on to a pay screen.
        new JumpRouter().jump(3, "0", null, null, null, app());
        RechargeActivity recharge = (RechargeActivity) Harness.next();
        Harness.waitUntil(() -> Harness.texts(recharge).containsAll(List.of(
                "特惠充值", "PK卡", "街机畅玩卡", "免费畅玩卡", "金币充值", "300币", "30元", "包机畅玩")));

        clickRow(recharge, "300币");
        Intent payScreen = started();
        assertEquals(RechargePayActivity.class.getName(), payScreen.getComponent().getClassName());
        // The 300-coin row sends item 102 to the pay screen as a serialized CatalogItem.
        assertEquals(102, ((RechargeListBean.CatalogItem) payScreen.getSerializableExtra("rechargeInfo")).code);

        clickRow(recharge, "包机畅玩");
        Intent charter = started();
        assertEquals(RechargeFreePlayActivity.class.getName(), charter.getComponent().getClassName());
        // The charter row opens the free-play screen with int extra code 202 rather than a
        // CatalogItem.
        assertEquals(202, charter.getIntExtra("code", 0));
    }

    @Test
    public void anItemCodeOpensThePayScreenForThatItem() {
        new JumpRouter().jump(3, "102", null, null, null, app());
        // Skips the catalogue screen the jump opens before the pay screen.
        Harness.next();

        Activity payScreen = Harness.next();

        assertTrue(payScreen instanceof RechargePayActivity);
        // The pay button shows the item's 30 yuan price.
        assertTrue(Harness.texts(payScreen).containsAll(List.of("300币", "30元", "确认支付  ¥30")));
    }

    @Test
    public void chartersOfAGroupAreListedAndPaidAsFreePlay() {
        new JumpRouter().jump(3, "0", null, null, null, app());
        RechargeActivity recharge = (RechargeActivity) Harness.next();
        Harness.waitUntil(() -> Harness.texts(recharge).contains("包机畅玩"));
        clickRow(recharge, "包机畅玩");
        Activity charters = Harness.next();
        Harness.waitUntil(() -> Harness.texts(charters).containsAll(List.of("包机30分钟", "包机60分钟", "60元")));

        clickRow(charters, "包机60分钟");

        RechargeListBean.CatalogItem item = (RechargeListBean.CatalogItem) started().getSerializableExtra("rechargeInfo");
        assertEquals(2022, item.code);
        assertEquals(1, item.freePlay);
        // Charter items are flagged freePlay 1 and carry their duration in itemDetail, here 60
        // minutes at 60.
        assertEquals(60, item.price);
        assertEquals("包机:60分钟", item.itemDetail);
    }

    /** The Me tab's recharge row, which opens the daily recharge screen. */
    private DailyRechargeActivity openDailyFromMeTab() {
        MainActivity main = Harness.start(MainActivity.class);
        main.findViewById(com.module.ui.R.id.main_tab_four).performClick();
        Harness.waitUntil(() -> Harness.texts(main).contains(account.name));
        // Drains the starts the main screen made, so next() returns the daily screen opened by
        // rechargeRl.
        drainStarted();
        main.findViewById(com.module.ui.R.id.rechargeRl).performClick();
        return (DailyRechargeActivity) Harness.next();
    }

    @Test
    public void dailyRechargeShowsTheFestivalDailyAndShopTabs() {
        DailyRechargeActivity daily = openDailyFromMeTab();
        Harness.waitUntil(() -> Harness.texts(daily).containsAll(List.of(
                "节日礼包", "每日礼包", "特惠商城", "第1天", "200币", "￥10", "活动期间每天可购买一次")));

        // The day's buy button sends code 701 and the price "10" as plain extras.
        daily.findViewById(com.module.ui.R.id.ongoing_item_price).performClick();

        Intent item = started();
        assertEquals(RechargePayActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(701, item.getIntExtra("code", 0));
        assertEquals("10", item.getStringExtra("price"));
    }

    @Test
    public void withoutAFestivalTheDailyTabComesFirstWithTheDefaultSubtitle() {
        // With no festival, the festival tab is absent and the daily tab comes first with its
        // default subtitle.
        pay.festival = null;
        DailyRechargeActivity daily = openDailyFromMeTab();

        Harness.waitUntil(() -> Harness.texts(daily).containsAll(List.of(
                "每日礼包", "特惠商城", "第1天", "100币", "连续购买礼包，解锁宝箱福利")));
        assertFalse(Harness.texts(daily).contains("节日礼包"));
    }

    @Test
    public void theShopTabListsTheCatalogue() {
        pay.festival = null;
        DailyRechargeActivity daily = openDailyFromMeTab();
        Harness.waitUntil(() -> Harness.texts(daily).contains("特惠商城"));

        // Clicks the tab label itself, found by its text.
        find(daily.getWindow().getDecorView(), "特惠商城").performClick();

        Harness.waitUntil(() -> Harness.texts(daily).containsAll(List.of("金币充值", "300币", "30元")));
    }

    @Test
    public void jump100OpensTheDailyTab() {
        ARouter.getInstance().build("/user/recharge/daily").withInt("jump", 100).navigation();
        DailyRechargeActivity daily = (DailyRechargeActivity) Harness.next();
        ViewPager2 pager = daily.findViewById(com.module.ui.R.id.recharge_daily_pager);

        Harness.waitUntil(() -> pager.getAdapter().getItemCount() == 3);
        // jump 100 selects the daily tab, which sits at index 1 when the seeded festival adds a
        // third page in front.
        assertEquals(1, pager.getCurrentItem());
    }
}
