/*
 * Exercises DynamicPublishActivity against the server's state. The picker is never run: pick
 * answers its start with receiveResult. Chosen pictures are uploaded into QiniuRoutes.Cloud, and
 * the post lands in FeedRoutes.Feed, where tests read feed.posts.get(0) as the newest. open starts
 * the screen directly with the 最新 type, while write and cells wrap the steps tests repeat.
 * tearDown resets the compact flag and calls Harness.closeAll after each test.
 */
package com.comm.dynamic.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.publish.topic.TopicSelectedActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import app.lib.common.viewmodel.ViewModelUtils;
import modules.upload.qiniu.net.ServerUrls;

import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import stub.server.Account;
import stub.server.routes.FeedRoutes;
import stub.server.routes.HomeRoutes;
import stub.server.routes.QiniuRoutes;

/**
 * Publishing a post against the stand-in: pictures from the picker uploaded to the Qiniu
 * replacement, the text, picture and fee limits, and the topic choice.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * The logged-in account; the tests find their own post by comparing a post's uid with it.
     */
    private Account me;
    /**
     * The server's feed state, read for the published post.
     */
    private FeedRoutes.Feed feed;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        me = Harness.login();
        feed = Harness.server().state().part(FeedRoutes.Feed.class, FeedRoutes.Feed::new);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Only the first test sets this flag, but it is cleared after every test because it is a
        // static shared across tests.
        RankStyles.flagCompact = false;
        Harness.closeAll();
    }

    /** A small JPEG on disk, as the picker returns one. */
    private static LocalMedia picture(String name) throws IOException {
        // Each call writes a 32x32 single-colour bitmap as a JPEG at quality 90 into the cache
        // dir, named after the argument. Calling again with the same name rewrites the same file,
        // and the retry test relies on that to put a deleted picture back.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /**
     * Taps the photo button and answers the picker it opens with the pictures. The picker opens
     * at most once in 800 ms of real time (PictureSelector's DoubleUtils), so the tap waits longer.
     */
    private static void pick(Activity publish, LocalMedia... pictures) {
        Harness.idleFor(900);
        publish.findViewById(R.id.btn_photo).performClick();
        Intent started = shadowOf(publish).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), started.getComponent().getClassName());
        // The pictures are copied into a mutable list before being packed into the picker's result
        // intent.
        List<LocalMedia> list = new ArrayList<>(List.of(pictures));
        // Hands the result to the publish screen as if the picker had returned RESULT_OK.
        shadowOf(publish).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        Harness.idleFor(50);
    }

    private static DynamicPublishActivity open() {
        // The type extra is FeedRoutes.TAB_LATEST, the value the feed's plus button passes, as
        // FeedTest checks.
        return Harness.start(DynamicPublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), DynamicPublishActivity.class)
                .putExtra("type", FeedRoutes.TAB_LATEST));
    }

    private static void write(Activity publish, String text, String fee) {
        ((EditText) publish.findViewById(R.id.publish_input_tv)).setText(text);
        ((EditText) publish.findViewById(R.id.publish_gold_input)).setText(fee);
    }

    /**
     * Counts the grid's adapter items, which include the add cell while fewer than six pictures
     * are chosen: 1 when empty, 5 after four pictures, 6 at six pictures with no add cell.
     */
    private static int cells(Activity publish) {
        return ((RecyclerView) publish.findViewById(R.id.publish_pics_list)).getAdapter().getItemCount();
    }

    @Test
    public void publishesTextAndAPictureAndTheNewPostShowsAtTheTop() throws IOException {
        // Set here because this test goes through MainActivity's feed tab, unlike the others,
        // which open the publish screen directly.
        RankStyles.flagCompact = true;
        feed.add(me.uid, "以前的动态", "", "", 0, 0);
        MainActivity main = Harness.start(MainActivity.class);
        main.findViewById(com.module.ui.R.id.main_tab_three).performClick();
        Harness.waitUntil(() -> Harness.texts(main).contains("以前的动态"));
        // Empties the started-activity queue, so the next started activity is the one the plus
        // button starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the start of the screens opened
        }
        main.findViewById(R.id.dynamic_add).performClick();
        Activity publish = Harness.next();

        pick(publish, picture("bear"));
        // One picture plus the add cell.
        assertEquals(2, cells(publish));
        write(publish, "我的新娃娃", "5");
        publish.findViewById(R.id.publish_create_btn).performClick();

        Harness.waitUntil(() -> feed.posts.get(0).content.equals("我的新娃娃"));
        FeedRoutes.Post post = feed.posts.get(0);
        assertEquals(me.uid, post.uid);
        assertEquals(5, post.showFee);
        // The image URL must start with the media CDN url plus social/. The key from social/
        // onwards must be among the uploaded files, which ties the post to a real upload; the
        // message argument prints the URL on failure.
        assertTrue(post.images, post.images.startsWith(ServerUrls.getMediaCdnUrl() + "social/"));
        String key = post.images.substring(post.images.indexOf("social/"));
        assertTrue(Harness.server().state().part(QiniuRoutes.Cloud.class, QiniuRoutes.Cloud::new).files.containsKey(key));
        Harness.waitUntil(publish::isFinishing);

        // Clicks every shown tab titled 最新, in case that text appears more than once, then waits
        // for the pager to reach page 1.
        for (TextView tab : textViews(main.getWindow().getDecorView(), "最新")) {
            tab.performClick();
        }
        ViewPager2 pager = main.findViewById(R.id.dynamic_pager);
        Harness.waitUntil(() -> pager.getCurrentItem() == 1);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the 最新 page is found
        // there by adapter position 1.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The 最新 page lists both posts, the new one in its first row.
        Harness.waitUntil(() -> {
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(1);
            RecyclerView posts = page == null ? null : page.itemView.findViewById(R.id.dynamic_list);
            return posts != null && posts.getAdapter().getItemCount() >= 2 && posts.getChildCount() > 0
                    && Harness.texts(posts.getChildAt(0)).contains("我的新娃娃");
        });
    }

    @Test
    public void pickerAsksForWhatIsLeftOfSixPicturesAndTheAddCellFollows() throws IOException {
        DynamicPublishActivity publish = open();
        assertEquals(1, cells(publish));

        pick(publish, picture("a"), picture("b"), picture("c"), picture("d"));
        // PictureSelectionConfig.getInstance() holds the options of the last picker opening, so it
        // is read after pick. With nothing chosen yet it asked for all 6.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        assertEquals(6, config.maxSelectNum);
        assertEquals(PictureMimeType.ofImage(), config.chooseMode);
        assertTrue(config.isCompress);
        assertFalse(config.enableCrop);
        assertEquals(5, cells(publish));

        pick(publish, picture("e"), picture("f"));
        // With four chosen, the next opening asks for 6 - 4 = 2.
        assertEquals(2, PictureSelectionConfig.getInstance().maxSelectNum);
        // Six pictures: the add cell is gone.
        assertEquals(6, cells(publish));
        // Six items and six children means all six are pictures and the add cell is gone.
        assertEquals(6, ((RecyclerView) publish.findViewById(R.id.publish_pics_list)).getChildCount());

        // Deleting one brings it back, and the picker then asks for one.
        RecyclerView list = publish.findViewById(R.id.publish_pics_list);
        // Deleting a picture leaves five pictures plus the add cell, which comes back, so the item
        // count stays 6.
        list.getChildAt(0).findViewById(R.id.item_delete).performClick();
        Harness.idleFor(500);
        assertEquals(6, cells(publish));
        assertEquals(6, list.getChildCount());
        pick(publish, picture("g"));
        // With five chosen, the picker asks for 6 - 5 = 1, and the grid is full again at 6.
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
        assertEquals(6, cells(publish));
    }

    @Test
    public void aRetryAfterAMissingPictureSendsThePicturesAsTheyNowAre() throws IOException {
        // Snapshot of upload keys taken before the test, so only the keys this test adds are
        // counted.
        Set<String> before = new HashSet<>(
                Harness.server().state().part(QiniuRoutes.Cloud.class, QiniuRoutes.Cloud::new).files.keySet());
        DynamicPublishActivity publish = open();
        LocalMedia second = picture("second");
        pick(publish, picture("first"), second);
        // Deleting the second file after picking makes the send stop partway: the first picture
        // uploads, the second is missing, and a toast reports it.
        new File(second.getPath()).delete();
        write(publish, "再发一次", "");
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> "图片找不到或不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Set<String> firstTry = new HashSet<>(
                Harness.server().state().part(QiniuRoutes.Cloud.class, QiniuRoutes.Cloud::new).files.keySet());
        firstTry.removeAll(before);
        // Exactly one new key: the first picture's upload, made before the missing second one
        // stopped the send.
        assertEquals(1, firstTry.size());

        // The second picture is back on disk, and the first one, already uploaded, is removed.
        picture("second");
        ((RecyclerView) publish.findViewById(R.id.publish_pics_list)).getChildAt(0).findViewById(R.id.item_delete).performClick();
        // With the second file written back at the same path and the first cell deleted, the grid
        // holds the second picture plus the add cell.
        Harness.idleFor(500);
        assertEquals(2, cells(publish));
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> feed.posts.stream().anyMatch(p -> p.uid == me.uid));
        String images = feed.posts.get(0).images;
        assertEquals(images, 1, images.split(",").length);
        // The post must carry one image and not the key already uploaded for the removed picture,
        // so the retry used the current list rather than the earlier upload.
        assertFalse(images, images.contains(firstTry.iterator().next()));
    }

    @Test
    public void textOverAThousandCharactersIsRefused() {
        DynamicPublishActivity publish = open();
        // 1001 characters, one over the limit: the counter shows 1001/1000 and publishing is
        // refused with a toast and no post. Exactly 1000 is then accepted in full.
        String longText = "字".repeat(1001);
        write(publish, longText, "");
        assertEquals("1001/1000", ((TextView) publish.findViewById(R.id.publish_input_max_tv)).getText().toString());
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> "内容不能超过1000字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(feed.posts.stream().noneMatch(p -> p.uid == me.uid));

        write(publish, "字".repeat(1000), "");
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> feed.posts.stream().anyMatch(p -> p.uid == me.uid));
        assertEquals(1000, feed.posts.get(0).content.length());
    }

    @Test
    public void feeOutsideZeroToTwentyAndAnEmptyPostAreRefusedBeforeSending() {
        DynamicPublishActivity publish = open();
        write(publish, "", "");
        publish.findViewById(R.id.publish_create_btn).performClick();
        // The empty check runs with no wait, so the toast is there straight after the click.
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());

        write(publish, "收费动态", "21");
        publish.findViewById(R.id.publish_create_btn).performClick();
        // 21 is one over the 0 to 20 range. The idle gives time for any request to arrive, and
        // none may.
        assertEquals("查看动态费用过高，请限制在[0~20]之间", ShadowToast.getTextOfLatestToast());
        Harness.idleFor(300);
        assertTrue(feed.posts.stream().noneMatch(p -> p.uid == me.uid));

        // 20, the upper bound, is accepted and stored as showFee.
        write(publish, "收费动态", "20");
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> feed.posts.stream().anyMatch(p -> p.uid == me.uid));
        assertEquals(20, feed.posts.get(0).showFee);
    }

    @Test
    public void chosenTopicGoesWithThePost() {
        HomeRoutes.Topic topic = Harness.server().state().part(HomeRoutes.Home.class, HomeRoutes.Home::seeded).topics.get(0);
        DynamicPublishActivity publish = open();
        publish.findViewById(R.id.publish_topic_btn).performClick();
        Activity picker = Harness.next();
        assertTrue(picker instanceof TopicSelectedActivity);
        Harness.waitUntil(() -> Harness.texts(picker).contains("#" + topic.name + "#"));

        // A topic row shows its name between # marks. Its parent view is clicked, which must close
        // the picker and put the same text into publish_topic.
        for (TextView row : textViews(picker.getWindow().getDecorView(), "#" + topic.name + "#")) {
            ((View) row.getParent()).performClick();
        }
        Harness.waitUntil(picker::isFinishing);
        assertEquals("#" + topic.name + "#", ((TextView) publish.findViewById(R.id.publish_topic)).getText().toString());

        write(publish, "话题动态", "");
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> feed.posts.stream().anyMatch(p -> p.uid == me.uid));
        // The chosen topic's id goes with the post.
        assertEquals(topic.topicId, feed.posts.get(0).topicId);
        assertEquals("话题动态", feed.posts.get(0).content);
    }

    @Test
    public void thePickerStaysOpenWhenNoCategoryIsOffered() {
        // The list is the server's own, so it is changed in place, and finally restores it for
        // later tests.
        List<HomeRoutes.Category> categories = Harness.server().state().part(HomeRoutes.Home.class, HomeRoutes.Home::seeded).socialCategories;
        List<HomeRoutes.Category> offered = new ArrayList<>(categories);
        // Only categories with special 0 reach the picker.
        categories.removeIf(c -> c.special == 0);
        // A throw in a reply's handler reaches the main thread's handler, which ends the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Replaces the current thread's handler with one that records throwables, so a crash while
        // the reply is handled fails the assertion instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            DynamicPublishActivity publish = open();
            publish.findViewById(R.id.publish_topic_btn).performClick();
            TopicSelectedActivity picker = (TopicSelectedActivity) Harness.next();
            DynamicModel model = ViewModelUtils.getActivityViewModel(picker, DynamicModel.class);
            // Waits until the model holds the category reply, then idles briefly so its observers
            // run.
            Harness.waitUntil(() -> model.getCategory() != null);
            Harness.idleFor(50);
            assertTrue(crashes.toString(), crashes.isEmpty());
            // No category is offered, so the container stays empty.
            assertEquals(0, ((ViewGroup) picker.findViewById(R.id.topic_category_container)).getChildCount());
        } finally {
            // Restores the handler and the category list even when an assertion failed.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            categories.clear();
            categories.addAll(offered);
        }
    }

    @Test
    public void aNewTopicNameIsCreatedWithThePost() {
        DynamicPublishActivity publish = open();
        publish.findViewById(R.id.publish_topic_btn).performClick();
        Activity picker = Harness.next();
        EditText input = picker.findViewById(R.id.new_topic_input);
        input.setText("周末抓娃娃大赛");
        // Deleting the last character checks the row on a shorter, still non-empty name; clearing
        // the field then hides it.
        input.getText().delete(input.length() - 1, input.length());
        // Still shown while a name is typed, also after deleting a character.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.new_topic_layout).getVisibility());
        input.setText("");
        assertEquals(View.GONE, picker.findViewById(R.id.new_topic_layout).getVisibility());
        input.setText("周末抓娃娃");
        // view11 confirms the typed name as a new topic and closes the picker.
        picker.findViewById(R.id.view11).performClick();
        Harness.waitUntil(picker::isFinishing);

        write(publish, "一起来", "");
        publish.findViewById(R.id.publish_create_btn).performClick();
        Harness.waitUntil(() -> feed.posts.stream().anyMatch(p -> p.uid == me.uid));
        FeedRoutes.Post post = feed.posts.get(0);
        // The post carries the new name, and Home's topics now hold one with that name and the
        // post's topicId, so the server created the topic along with the post.
        assertEquals("周末抓娃娃", post.topic);
        assertTrue(Harness.server().state().part(HomeRoutes.Home.class, HomeRoutes.Home::seeded).topics.stream()
                .anyMatch(t -> t.topicId == post.topicId && t.name.equals("周末抓娃娃")));
    }

    @Test
    public void aTopicFixedAtOpeningCannotBeChanged() {
        // topicId and topicName extras fix the topic at opening, so the topic button must start no
        // activity.
        Activity publish = Harness.start(DynamicPublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), DynamicPublishActivity.class)
                .putExtra("type", 1).putExtra("topicId", 1).putExtra("topicName", "今日抓娃娃"));
        publish.findViewById(R.id.publish_topic_btn).performClick();
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    /**
     * Collects every shown TextView whose text equals the given text, depth-first. A group's
     * children are searched even when the group itself does not match, and an empty list means no
     * such view is shown.
     */
    private static List<TextView> textViews(View root, String text) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            out.add((TextView) root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(textViews(group.getChildAt(i), text));
            }
        }
        return out;
    }
}
