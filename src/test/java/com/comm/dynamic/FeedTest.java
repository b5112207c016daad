/*
 * Checks the feed inside MainActivity with RankStyles.flagCompact on. Each test seeds posts,
 * follows or comments into the server's FeedRoutes.Feed, drives the screens by clicks, then
 * asserts on both that state and the shown texts. openTab starts MainActivity on a tab and empties
 * the queue of started activities, so a later getNextStartedActivity sees only what the test's own
 * click started. inRow, shown, menu and choose find a row's views, visible views by id, and a
 * row's option dialog, so tests can tap without knowing list positions.
 */
package com.comm.dynamic;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.dynamic.comment.DynamicCommentActivity;
import com.comm.dynamic.publish.DynamicPublishActivity;
import com.module.antiaddi.RealNameAuthActivity;
import com.google.gson.Gson;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.login.login.LoginSelectActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.login.main.MainActivity;
import com.module.other.FeedBackActivity;
import com.module.other.juvenile.JuvenileSettingActivity;
import com.module.other.setting.SettingActivity;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.syvetix.app.Harness;

import app.core.ui.widget.dialog.RadioListDialog;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import stub.server.Account;
import stub.server.routes.FeedRoutes;
import stub.server.routes.HomeRoutes;

/**
 * The feed of MainActivity's compact tabs against the stand-in: the timeline, a row's like,
 * follow and report, the comments, a topic's timeline and the Dynamic Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * The logged-in account, taken from Harness.login() in setUp.
     */
    private Account me;
    /**
     * A second account that writes most seeded posts; its uid is appended to its name so tests can
     * wait for that exact text.
     */
    private Account other;
    /**
     * The server's feed state: tests add posts to it and read likes, follows, reports, dislikes
     * and blocks back from it.
     */
    private FeedRoutes.Feed feed;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        // Set before any MainActivity starts so its tabs are built with the flag on; tearDown
        // clears it because the flag is a static that would otherwise carry into other test
        // classes.
        RankStyles.flagCompact = true;
        feed = Harness.server().state().part(FeedRoutes.Feed.class, FeedRoutes.Feed::new);
        other = Harness.server().state().newAccount();
        other.name = "小明" + other.uid;
        me = Harness.login();
    }

    @After
    public void tearDown() {
        RankStyles.flagCompact = false;
    }

    /** MainActivity with the given tab shown, waited for until the texts appear. */
    private static MainActivity openTab(int tabId, String... texts) {
        MainActivity main = Harness.start(MainActivity.class);
        // The tab is clicked after start, and the wait needs every given text to be on screen at
        // the same time.
        main.findViewById(tabId).performClick();
        Harness.waitUntil(() -> Harness.texts(main).containsAll(List.of(texts)));
        Application app = RuntimeEnvironment.getApplication();
        // Empties the started-activity queue: each getNextStartedActivity call removes one intent,
        // so the loop body stays empty and the loop ends once it returns null.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start of the screens opened
        }
        return main;
    }

    /** The shown view with this id whose row also shows text. */
    private static View inRow(View root, String text, int id) {
        // Matches a shown ViewGroup that holds both a view with this id and the text, then tries
        // its children first. The result therefore comes from the innermost such group, the row,
        // rather than the whole list. Example: the decor view and the list both match, but among
        // two rows only the row showing the text does, so that row's button is returned. The
        // group's own findViewById result is used only when no child matches.
        if (root instanceof ViewGroup && root.isShown()) {
            ViewGroup group = (ViewGroup) root;
            View target = group.findViewById(id);
            if (target != null && Harness.texts(group).contains(text)) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = inRow(group.getChildAt(i), text, id);
                    if (found != null) return found;
                }
                return target;
            }
        }
        return null;
    }

    private static View shown(View root, int id) {
        // Unlike findViewById, this skips hidden views with the same id and keeps searching
        // depth-first. The comments test needs that because the post's row inside the list hides
        // its own count.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RadioListDialog menu() {
        // Requires the latest dialog to be a showing RadioListDialog, so a closed menu from an
        // earlier tap does not count.
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RadioListDialog && ShadowDialog.getLatestDialog().isShowing());
        return (RadioListDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(RadioListDialog dialog, int position) {
        // Clicks the list item at this position, with the position reused as the item id and no
        // view passed.
        dialog.listView.performItemClick(null, position, position);
    }

    @Test
    public void feedTabShowsTheCategoriesAndTheirTimelinesAndPlusOpensPublishing() {
        feed.add(other.uid, "今天抓到一只熊", "", "", 0, 0);
        // Besides the seeded post and its author's name, the tab has to show the three category
        // titles before the test goes on.
        MainActivity main = openTab(com.module.ui.R.id.main_tab_three, "推荐", "最新", "关注", "今天抓到一只熊", other.name);

        main.findViewById(R.id.dynamic_add).performClick();
        // openTab drained the earlier intents, so this is the one the plus button started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), started.getComponent().getClassName());
        // "最新" is the newest-first tab, whose type the new post takes.
        assertEquals(FeedRoutes.TAB_LATEST, started.getIntExtra("type", 0));
    }

    @Test
    public void rowLikesFollowsAndReportsThePost() {
        FeedRoutes.Post post = feed.add(other.uid, "看我的新娃娃", "", "", 0, 0);
        MainActivity main = openTab(com.module.ui.R.id.main_tab_three, "看我的新娃娃");
        View root = main.getWindow().getDecorView();

        // Liking: the row's count view is clicked, the server must record my uid among the post's
        // likes, and the same row then shows 1.
        inRow(root, "看我的新娃娃", R.id.dynamic_good_num).performClick();
        Harness.waitUntil(() -> post.likes.contains(me.uid));
        assertEquals("1", ((TextView) inRow(root, "看我的新娃娃", R.id.dynamic_good_num)).getText().toString());

        inRow(root, "看我的新娃娃", R.id.dynamic_other).performClick();
        // Item 0 of the row menu follows the post's author, which the server records under my
        // follows.
        choose(menu(), 0);
        Harness.waitUntil(() -> feed.follows(me.uid).contains(other.uid));

        inRow(root, "看我的新娃娃", R.id.dynamic_other).performClick();
        // Item 2 opens a second menu. The 500 ms idle lets it replace the first before menu()
        // reads the latest dialog, and its item 3 sends the report.
        choose(menu(), 2);
        Harness.idleFor(500);
        choose(menu(), 3);
        Harness.waitUntil(() -> feed.reports.size() > 0);
        // The last report in the list is the one this tap sent. It must name the post, type 3 and
        // me.
        FeedRoutes.Report report = feed.reports.get(feed.reports.size() - 1);
        assertEquals(post.id, report.target);
        assertEquals(3, report.type);
        assertEquals(me.uid, report.uid);
    }

    @Test
    public void dislikedPostsAndBlockedPlayersLeaveTheTimeline() {
        // A third account whose post is blocked from the row menu.
        Account blocked = Harness.server().state().newAccount();
        FeedRoutes.Post disliked = feed.add(other.uid, "不喜欢的动态", "", "", 0, 0);
        feed.add(blocked.uid, "被拉黑的人", "", "", 0, 0);
        MainActivity main = openTab(com.module.ui.R.id.main_tab_three, "被拉黑的人", "不喜欢的动态");
        View root = main.getWindow().getDecorView();

        inRow(root, "不喜欢的动态", R.id.dynamic_other).performClick();
        // Item 1 records the post as disliked by me. Item 3 on the other row's menu records that
        // row's author as blocked.
        choose(menu(), 1);
        Harness.waitUntil(() -> feed.dislikes.getOrDefault(me.uid, Set.of()).contains(disliked.id));
        inRow(root, "被拉黑的人", R.id.dynamic_other).performClick();
        choose(menu(), 3);
        Harness.waitUntil(() -> feed.blocks.getOrDefault(me.uid, Set.of()).contains(blocked.uid));

        // A new post and a new MainActivity force a fresh timeline load. Waiting for the new post
        // first makes the absence checks run on the reloaded list.
        feed.add(other.uid, "还看得到的动态", "", "", 0, 0);
        MainActivity again = openTab(com.module.ui.R.id.main_tab_three, "还看得到的动态");
        List<String> texts = Harness.texts(again);
        assertTrue(!texts.contains("不喜欢的动态") && !texts.contains("被拉黑的人"));
    }

    @Test
    public void commentsListAndSend() {
        FeedRoutes.Post post = feed.add(other.uid, "求评论", "", "", 0, 0);
        // The first comment goes straight into the post's list, with createTime in seconds, so the
        // comments screen has one to show before anything is sent.
        FeedRoutes.Comment first = new FeedRoutes.Comment();
        first.uid = other.uid;
        first.content = "沙发";
        first.createTime = System.currentTimeMillis() / 1000;
        post.comments.add(first);
        MainActivity main = openTab(com.module.ui.R.id.main_tab_three, "求评论");

        // The row's comment count opens the comments screen.
        inRow(main.getWindow().getDecorView(), "求评论", R.id.dynamic_commend_num).performClick();
        Activity comments = Harness.next();
        assertTrue(comments instanceof DynamicCommentActivity);
        Harness.waitUntil(() -> Harness.texts(comments).containsAll(List.of("求评论", "沙发")));

        comments.findViewById(R.id.comment_input).performClick();
        // Waits for a dialog that holds message_et, not just for any latest dialog.
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message_et) != null);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.message_et)).setText("板凳");
        input.findViewById(R.id.btn_send_msg).performClick();

        // The sent comment is appended after the seeded one, so index 1 holds it, written by me.
        Harness.waitUntil(() -> post.comments.size() == 2);
        assertEquals("板凳", post.comments.get(1).content);
        assertEquals(me.uid, post.comments.get(1).uid);
        Harness.waitUntil(() -> Harness.texts(comments).contains("板凳"));
        // The bar's count (the post's own row in the list hides its counts).
        assertEquals("2", ((TextView) shown(comments.getWindow().getDecorView(), R.id.dynamic_commend_num)).getText().toString());
    }

    @Test
    public void topicScreenListsTheTopicsPostsAndPublishesIntoIt() {
        // One post is tagged with the first topic's name and id and another with neither; only the
        // tagged one may show on the topic screen.
        HomeRoutes.Home home = Harness.server().state().part(HomeRoutes.Home.class, HomeRoutes.Home::seeded);
        HomeRoutes.Topic topic = home.topics.get(0);
        feed.add(other.uid, "话题里的动态", "", topic.name, topic.topicId, 0);
        feed.add(other.uid, "别的动态", "", "", 0, 0);

        // Opens the topic screen by its ARouter path with type 1, the topic id and its name as
        // title.
        ARouter.getInstance().build("/dynamic/topic").withInt("type", 1).withInt("targetId", topic.topicId)
                .withString("title", topic.name).navigation(RuntimeEnvironment.getApplication());
        Activity screen = Harness.next();
        assertTrue(screen instanceof DynamicTopicActivity);
        Harness.waitUntil(() -> Harness.texts(screen).containsAll(List.of(topic.name, "话题里的动态")));
        assertTrue(!Harness.texts(screen).contains("别的动态"));

        screen.findViewById(R.id.dynamic_add).performClick();
        Activity publish = Harness.next();
        ((EditText) publish.findViewById(R.id.publish_input_tv)).setText("我也来发一条");
        publish.findViewById(R.id.publish_create_btn).performClick();
        // The wait relies on a new post being placed at index 0 of feed.posts; its topicId must
        // then be the screen's topic.
        Harness.waitUntil(() -> feed.posts.get(0).content.equals("我也来发一条"));
        assertEquals(topic.topicId, feed.posts.get(0).topicId);
        Harness.waitUntil(publish::isFinishing);
        // The new post is put at the top of the topic's list.
        Harness.waitUntil(() -> Harness.texts(screen).indexOf("我也来发一条") >= 0
                && Harness.texts(screen).indexOf("我也来发一条") < Harness.texts(screen).indexOf("话题里的动态"));
    }

    @Test
    public void dynamicMeShowsProfileCountersAndOpensTheMenusScreens() {
        feed.add(me.uid, "我的动态", "", "", 0, 0);
        // Makes the other account follow me, and one post by me already exists, so both counters
        // are expected to show 1. relogin saves a login reply holding these counts before the tab
        // opens.
        feed.follows(other.uid).add(me.uid);
        relogin(me);
        // The uid is shown as text on its own, so it is turned into a String here.
        MainActivity main = openTab(com.module.ui.R.id.main_tab_four, me.name, "" + me.uid, "未认证");
        assertEquals("1", ((TextView) main.findViewById(R.id.num_dynamic)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.num_like)).getText().toString());

        // Each entry pairs a menu view id with the activity its click must start; the loop clicks
        // each one and checks the next started intent against that class.
        Object[][] menu = {
                {R.id.imRl, FriendsActivity.class}, {R.id.setRl, SettingActivity.class},
                {R.id.billRl, UserBillActivity.class}, {R.id.card_package, CardPackageActivity.class},
                {R.id.feedback, FeedBackActivity.class}, {R.id.juvenile_item, JuvenileSettingActivity.class},
                {R.id.userRealName, RealNameAuthActivity.class},
        };
        for (Object[] entry : menu) {
            main.findViewById((Integer) entry[0]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }

        main.findViewById(R.id.loginOut).performClick();
        // btn_dialog2 confirms the logout dialog. The login select screen's start is read from the
        // application's queue, not from main's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog2).performClick();
        assertEquals(LoginSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Saves the account's login reply again (as a new login would), with the current counts. */
    private static void relogin(Account account) {
        // Turns the account's login reply from the server into a LoginInfoBean through Gson, then
        // stores it with UserInfoManager as a login would.
        LoginInfoBean info = new Gson().fromJson(account.loginInfo(Harness.server()).toString(), LoginInfoBean.class);
        UserInfoManager.getInstance().saveInfo(info);
    }
}
