/*
 * Tests the doll bag and the screens it leads to. player seeds a logged-in account with won dolls
 * in DollRoutes state, then tests open MyDollActivity and follow on into shipping, address entry
 * with CityPicker, order lists, exchange, prize claims and appeals, ending with checks on
 * DollRoutes state or shown text. Screens opened by a click are fetched with next() and cast, so
 * each click must start exactly the expected activity. clickText looks for a view by its text and
 * prefers a showing dialog over the activity. returnTo hands a finished child's result to its
 * parent through the Robolectric shadow.
 */
package com.module.old.activity.dollpage;

import static com.syvetix.app.Harness.next;
import static com.syvetix.app.Harness.server;
import static com.syvetix.app.Harness.start;
import static com.syvetix.app.Harness.texts;
import static com.syvetix.app.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.widget.pickerview.view.WheelView;
import com.module.user.pay.RechargePayActivity;
import com.syvetix.app.Harness;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.common.ui.citypicker.CityPicker;
import stub.server.Account;
import stub.server.routes.DollRoutes;
import stub.server.routes.PayRoutes;

/**
 * My dolls and the screens it opens, against the game-server stand-in: a doll caught in the
 * stand-in shows in the bag, ships to an address made with the city picker, an unpaid order can
 * be cancelled, a doll is exchanged, a prize is claimed and a game is appealed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDollTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /**
     * Looked up on the running server at every call; tests read and change orders, bags, plays and
     * defaults through it.
     */
    private static DollRoutes.Dolls dolls() {
        return DollRoutes.dolls(server());
    }

    /** A logged-in player with a bound phone and the dolls it caught. */
    private static Account player(String... dollNames) {
        Account account = Harness.login();
        account.phone = 13800000000L;
        for (int i = 0; i < dollNames.length; i++) {
            // Doll ids are 5000 + uid*10 + index. For example, uid 3 with two dolls gives 5030 and
            // 5031. Ids of different players stay apart as long as each has fewer than ten dolls.
            dolls().addWonDoll(account, 5000 + account.uid * 10 + i, 1, 7, dollNames[i], "");
        }
        return account;
    }

    private static MyDollActivity openMyDolls() {
        MyDollActivity my = start(MyDollActivity.class);
        // Tests wait for isLoading to turn false, after the first load, before they read the lists
        // or tabs.
        waitUntil(() -> !my.isLoading);
        return my;
    }

    /** My dolls with a single doll in the bag: opens its detail screen once it shows the name. */
    private static DollDetailActivity openTheOnlyDoll(String name) {
        MyDollActivity my = openMyDolls();
        // The grid's adapter must count exactly one doll before item 0 is clicked, so this helper
        // only suits a bag that holds one doll.
        waitUntil(() -> findGrid(my.findViewById(R.id.viewPager)).getAdapter().getCount() == 1);
        clickItem(findGrid(my.findViewById(R.id.viewPager)), 0);
        DollDetailActivity detail = (DollDetailActivity) next();
        waitUntil(() -> texts(detail).contains("娃娃名称：" + name));
        return detail;
    }

    /** The only doll, a prize of the given spec type, applied for from its detail screen: the prize's screen. */
    private static Activity applyForThePrize(Account account, String name, int specType) {
        // Turns the first doll in the bag into a prize. goodsType 1 and the spec type decide the
        // screen btn_apply opens: 4 gives DollCardActivity and 3 gives DollRechargeActivity in the
        // tests below.
        DollRoutes.Doll prize = dolls().bag(account.uid).get(0);
        prize.goodsType = 1;
        prize.specType = specType;
        openTheOnlyDoll(name).findViewById(R.id.btn_apply).performClick();
        return next();
    }

    /** Clicks the shown view (in a dialog or the activity) whose text is the given one. */
    private static void clickText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is showing is searched first, so its button wins over a view with the same
        // text in the activity. If the dialog lacks the text, the activity is searched instead.
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, and only an exact text match
        // counts.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the child screen to finish and hands its result to the screen that started it. */
    private static void returnTo(Activity parent, Activity child) {
        waitUntil(child::isFinishing);
        // The child's own intent is passed as the request, so the shadow can match it to the start
        // the parent made. The result code and data are whatever the child set before it finished.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void clickItem(AdapterView<?> list, int position) {
        // Builds the row view through the adapter instead of taking a laid-out child, so the click
        // works even if the list has not laid out yet. The position is also passed as the item id.
        View item = list.getAdapter().getView(position, null, list);
        list.performItemClick(item, position, position);
    }

    /** The grid of the all tab: the first grid that lists every doll. */
    private static GridView findGrid(View view) {
        // Visibility is not checked, so the first GridView in depth order counts even if it sits
        // on a page that is not showing.
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) return grid;
            }
        }
        return null;
    }

    @Test
    public void caughtDollShowsInMyDolls() {
        player("小熊");
        MyDollActivity my = openMyDolls();
        waitUntil(() -> texts(my).contains("共 1个") && texts(my).contains("小熊"));
        // The bag screen shows the count of the doll in two places, and both must read 1.
        assertEquals(true, texts(my).contains("共抓到1个"));
    }

    @Test
    public void dollsShipToAnAddressMadeWithTheCityPicker() {
        Account account = player("小熊", "小兔");
        MyDollActivity my = openMyDolls();
        my.findViewById(R.id.apply).performClick();
        ApplyShippedActivity apply = (ApplyShippedActivity) next();
        // A new player has no address, so the shipping screen shows noAddressRl, which offers
        // btn_add_address.
        waitUntil(() -> apply.findViewById(R.id.noAddressRl).getVisibility() == View.VISIBLE);

        apply.findViewById(R.id.btn_add_address).performClick();
        AddAddressActivity add = (AddAddressActivity) next();
        ((EditText) add.findViewById(R.id.nameEt)).setText("张三");
        ((EditText) add.findViewById(R.id.phoneEt)).setText("13800000000");
        ((EditText) add.findViewById(R.id.detailEt)).setText("科技园1号");
        CityPicker picker = AddAddressActivity.getCityPicker(add);
        // Province names load some time after the screen opens, so the picker is opened only once
        // provinceNames is set.
        waitUntil(() -> picker.provinceNames != null);
        add.findViewById(R.id.addressEt).performClick();
        WheelView province = CityPicker.getProvinceWheel(picker);
        // The province is chosen by its name's index, while the city and county use fixed indexes
        // 1 and 2, which must give the text checked below.
        province.setCurrentItem(picker.provinceNames.indexOf("广东省"));
        CityPicker.getCityWheel(picker).setCurrentItem(1);
        CityPicker.getCountyWheel(picker).setCurrentItem(2);
        picker.getRootView().findViewById(R.id.btn_commit).performClick();
        // The field joins the three levels with '/', but the shipping screen later shows them with
        // no separator, followed straight by the detail.
        assertEquals("广东省/深圳市/南山区", ((EditText) add.findViewById(R.id.addressEt)).getText().toString());
        add.findViewById(R.id.btn_save).performClick();
        // Without returnTo, ApplyShippedActivity would never receive the new address from
        // AddAddressActivity.
        returnTo(apply, add);

        waitUntil(() -> apply.findViewById(R.id.doll_rl).getVisibility() == View.VISIBLE
                && ((ListView) apply.findViewById(R.id.listview)).getAdapter().getCount() == 2);
        assertEquals(true, texts(apply).contains("广东省深圳市南山区科技园1号"));
        apply.findViewById(R.id.select_ll).performClick();
        // After select_ll, the postage line and an enabled commit button must both appear before
        // the order is sent.
        waitUntil(() -> texts(apply).contains("邮费：免邮") && apply.findViewById(R.id.btn_commit).isEnabled());
        apply.findViewById(R.id.btn_commit).performClick();
        clickText(apply, "确定");
        waitUntil(apply::isFinishing);

        waitUntil(() -> texts(my).contains("订单已提交"));
        List<DollRoutes.Order> orders = dolls().orders(account.uid);
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).dolls.size());
        assertEquals("张三", orders.get(0).receiver);
        // One order must hold both dolls and the receiver typed in the form, and the first doll
        // must be in PREPARING status.
        assertEquals(DollRoutes.PREPARING, orders.get(0).dolls.get(0).status);
    }

    @Test
    public void cityPickerOpensOnTheFirstCityOfTheDefaultProvince() {
        player("小熊");
        MyDollActivity my = openMyDolls();
        my.findViewById(R.id.apply).performClick();
        ApplyShippedActivity apply = (ApplyShippedActivity) next();
        waitUntil(() -> apply.findViewById(R.id.noAddressRl).getVisibility() == View.VISIBLE);

        apply.findViewById(R.id.btn_add_address).performClick();
        AddAddressActivity add = (AddAddressActivity) next();
        CityPicker picker = AddAddressActivity.getCityPicker(add);
        waitUntil(() -> picker.provinceNames != null);
        add.findViewById(R.id.addressEt).performClick();
        picker.getRootView().findViewById(R.id.btn_commit).performClick();
        // Committing with no wheel moved gives the first province, city and county in the picker
        // data.
        assertEquals("北京市/北京市/东城区", ((EditText) add.findViewById(R.id.addressEt)).getText().toString());
    }

    @Test
    public void unpaidOrderShowsAndIsCancelled() {
        Account account = player("小熊");
        DollRoutes.Address address = dolls().newAddress(account.uid);
        address.receiver = "李四";
        address.phone = "13900000000";
        address.province = "北京市";
        address.fullAddress = "长安街1号";
        DollRoutes.Order order = dolls().newOrder(account.uid, dolls().bag(account.uid), address, "");
        // An order of this single doll, made directly on the server, starts out UNPAID.
        assertEquals(DollRoutes.UNPAID, order.payStatus);

        MyDollActivity my = openMyDolls();
        my.findViewById(R.id.shippedLL).performClick();
        waitUntil(() -> texts(my).contains("未付邮费"));
        ListView orders = (ListView) my.findViewById(R.id.shippedLsview);
        // getChildAt(0) is the first laid-out row, which is this order because it is the only one.
        View row = orders.getChildAt(0);
        row.findViewById(R.id.btnCancel).performClick();
        clickText(my, "确定");

        waitUntil(() -> texts(my).contains("订单已取消"));
        assertEquals(DollRoutes.CANCELLED, order.payStatus);
        assertEquals(DollRoutes.IN_BAG, dolls().bag(account.uid).get(0).status);
        // Cancelling puts the doll back in the bag: its status returns to IN_BAG and its orderNum
        // to 0.
        assertEquals(0, dolls().bag(account.uid).get(0).orderNum);
    }

    /** An order of all the account's dolls to a new address: unpaid for one doll, submitted for two. */
    private static DollRoutes.Order order(Account account) {
        DollRoutes.Address address = dolls().newAddress(account.uid);
        address.receiver = "李四";
        address.fullAddress = "长安街1号";
        return dolls().newOrder(account.uid, dolls().bag(account.uid), address, "");
    }

    @Test
    public void submittedOrderShowsNoCancelOrContinue() {
        Account account = player("小熊", "小兔");
        assertEquals(DollRoutes.SUBMITTED, order(account).payStatus);
        MyDollActivity my = openMyDolls();
        my.findViewById(R.id.shippedLL).performClick();
        waitUntil(() -> texts(my).contains("订单已提交"));
        View row = ((ListView) my.findViewById(R.id.shippedLsview)).getChildAt(0);
        // find returns null when no visible view in the row has exactly that text, so neither
        // button may be visible for a submitted order.
        assertNull(find(row, "Cancel"));
        assertNull(find(row, "Continue"));
    }

    @Test
    public void continueOnAnUnpaidOrderPaysItsPostage() {
        Account account = player("小熊");
        DollRoutes.Order order = order(account);
        MyDollActivity my = openMyDolls();
        my.findViewById(R.id.shippedLL).performClick();
        waitUntil(() -> texts(my).contains("未付邮费"));
        View row = ((ListView) my.findViewById(R.id.shippedLsview)).getChildAt(0);
        // find returns null if the button is missing, and that fails here with a
        // NullPointerException.
        find(row, "Continue").performClick();

        RechargePayActivity pay = (RechargePayActivity) next();
        // The pay screen receives orderNum as a String extra and must show the order's amt.
        assertEquals(String.valueOf(order.orderNum), pay.getIntent().getStringExtra("orderNum"));
        assertEquals(true, texts(pay).contains("确认支付  ¥" + order.amt));
        pay.findViewById(com.module.ui.R.id.btn_pay).performClick();
        // Paying must record a postage payment for this uid at the order's amt, while the count of
        // doll orders stays at 1, so no new doll order is made.
        waitUntil(() -> PayRoutes.pay(server()).orders.stream().anyMatch(o -> o.uid == account.uid
                && "postage".equals(o.kind) && o.price == order.amt));
        assertEquals(1, dolls().orders(account.uid).size());
    }

    @Test
    public void dollIsExchangedForCoins() {
        Account account = player("小熊");
        DollDetailActivity detail = openTheOnlyDoll("小熊");

        detail.findViewById(R.id.btn_exchange).performClick();
        clickText(detail, "确定");
        // Exchanging one doll shows the coins gained and credits the account with 10, and the
        // doll's status becomes EXCHANGED.
        waitUntil(() -> texts(detail).contains("已兑换：10币"));
        assertEquals(10, account.coin);
        assertEquals(DollRoutes.EXCHANGED, dolls().bag(account.uid).get(0).status);
    }

    @Test
    public void cardPrizeIsClaimed() {
        Account account = player("话费卡");
        DollCardActivity card = (DollCardActivity) applyForThePrize(account, "话费卡", 4);
        card.findViewById(R.id.commit).performClick();
        clickText(card, "确定");
        waitUntil(card::isFinishing);
        // A card prize claim turns the doll to PREPARING once the card screen finishes.
        assertEquals(DollRoutes.PREPARING, dolls().bag(account.uid).get(0).status);
    }

    @Test
    public void rechargeConfirmGroupsAPhoneTypedWithLeadingSpaces() {
        // The number is typed with two leading spaces. The confirm dialog must drop them and group
        // the 11 digits 3-4-4, as in 138 0000 0000.
        DollRechargeActivity recharge = (DollRechargeActivity) applyForThePrize(player("话费"), "话费", 3);
        ((EditText) recharge.findViewById(R.id.phone_et)).setText("  13800000000");
        recharge.findViewById(R.id.commit).performClick();
        assertEquals(true, texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("138 0000 0000"));
    }

    @Test
    public void gameIsAppealedFromTheGameRecords() {
        Account account = player("小熊");
        MyDollActivity my = openMyDolls();
        my.findViewById(R.id.title_right_tv).performClick();
        GameRecordActivity records = (GameRecordActivity) next();
        ListView list = (ListView) records.findViewById(R.id.listview);
        // This test adds no play besides the doll seeded by player, and the record list must hold
        // exactly one entry.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        clickItem(list, 0);

        AppealActivity appeal = (AppealActivity) next();
        waitUntil(() -> appeal.findViewById(R.id.appeal_LL).getVisibility() == View.VISIBLE);
        appeal.findViewById(R.id.btn_appeal).performClick();
        AppealReasonActivity reason = (AppealReasonActivity) next();
        reason.findViewById(R.id.selected_LL2).performClick();
        reason.findViewById(R.id.btn_commit).performClick();
        // selected_LL2 picks a reason on AppealReasonActivity. returnTo passes it back so the
        // appeal screen can show it and send it, and the server then stores it on the first play.
        returnTo(appeal, reason);

        waitUntil(() -> texts(appeal).contains("申诉理由：爪子无力抓不起"));
        assertEquals("爪子无力抓不起", dolls().plays(account.uid).get(0).appealReason);
    }

    @Test
    public void editedAddressWithoutDistrictKeepsItsCity() {
        Account account = player();
        DollRoutes.Address address = dolls().newAddress(account.uid);
        address.receiver = "李四";
        address.phone = "13900000000";
        address.province = "广东省";
        address.city = "深圳市";
        address.fullAddress = "科技园1号";
        // Setting this address as the account's default is what the select screen loads; the test
        // waits for title_right_tv before clicking it.
        dolls().defaults.put(account.uid, address.id);

        SelectAddressActivity select = start(SelectAddressActivity.class);
        waitUntil(() -> select.findViewById(R.id.title_right_tv).getVisibility() == View.VISIBLE);
        select.findViewById(R.id.title_right_tv).performClick();
        UpdateAddressActivity update = (UpdateAddressActivity) next();
        update.findViewById(R.id.update_img).performClick();
        AddAddressActivity add = (AddAddressActivity) next();
        // The form is saved without changes, so the values it was filled with from the address go
        // straight back to the server.
        add.findViewById(R.id.btn_save).performClick();
        waitUntil(add::isFinishing);

        assertEquals("深圳市", address.city);
        // The city survives the save, and a missing district comes back as an empty string, not
        // null.
        assertEquals("", address.district);
    }

    @Test
    public void addressFormNamesWhatIsMissing() {
        player();
        AddAddressActivity add = start(AddAddressActivity.class);
        // The checks run in a fixed order, receiver, phone, region, then detail, and each failed
        // save names the first missing one in a toast.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.nameEt)).setText("张三");
        ((EditText) add.findViewById(R.id.phoneEt)).setText("12345");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phoneEt)).setText("+86 138-0000-0000");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写地区", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.addressEt)).setText("北京市/北京市/东城区");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.detailEt)).setText("长安街1号");
        add.findViewById(R.id.btn_save).performClick();
        waitUntil(add::isFinishing);
        // A save that passes every check finishes the form with result code 100.
        assertEquals(100, shadowOf(add).getResultCode());
    }
}
