/*
 * Drives the privacy settings screen after a login against the local server. A helper clicks a row
 * and takes the intent it started. It checks that the intent targets WebViewActivity with the
 * expected title, then fetches the url and looks for that title in an h1. The first test compares
 * each returned url with the channel base url plus a path. The second test follows the permissions
 * row into InfoCollectSettingActivity, then checks the push preference it saves and the system
 * settings intent its storage row starts.
 */
package com.module.other.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.core.util.SpHelper;
import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.syvetix.app.Harness;

/**
 * The privacy screens: each document opens in WebViewActivity at the stand-in's page, the
 * permission screen keeps the push switch and opens the system's app details.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        Harness.login();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /** The page the row opens, checked to be served with its title. */
    private static String open(PrivacySettingActivity privacy, int row, String title) throws IOException {
        privacy.findViewById(row).performClick();
        Intent page = Harness.nextIntent();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        String url = page.getStringExtra("url");
        // The page is checked through the intent alone: the url extra is fetched directly over
        // HTTP instead of being loaded in a WebView.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 because the titles are Chinese; a page served for
            // another document fails the h1 match even with status 200.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
        return url;
    }

    @Test
    public void eachDocumentOpensItsServedPage() throws IOException {
        PrivacySettingActivity privacy = Harness.open(PrivacySettingActivity.class).get();
        // Each path is appended to channel.baseUrl with no separator, so the fetched urls only
        // work when this property ends with a slash.
        String base = System.getProperty("channel.baseUrl");

        assertEquals(base + "api/html/protocol", open(privacy, R.id.userAgreement2, "用户协议"));
        // The privacy policy is the same protocol page as the user agreement, told apart only by
        // the privacy=1 query.
        assertEquals(base + "api/html/protocol?privacy=1", open(privacy, R.id.userAgreement, "隐私政策"));
        assertEquals(base + "api/html/perm/syvetix/official", open(privacy, R.id.permission_desc, "应用权限说明"));
        assertEquals(base + "api/html/psdk/syvetix/official", open(privacy, R.id.third_desc, "接入合作方目录"));
        assertEquals(base + "api/html/phow/syvetix/official", open(privacy, R.id.guide_desc, "指引说明"));
    }

    @Test
    public void permissionsKeepThePushSwitchAndOpenTheAppDetails() {
        PrivacySettingActivity privacy = Harness.open(PrivacySettingActivity.class).get();
        privacy.findViewById(R.id.third_perssion).performClick();
        InfoCollectSettingActivity collect = (InfoCollectSettingActivity) Harness.next();

        // The label quotes the app name read from the screen's own resources, so the check holds
        // whatever app_name is.
        assertEquals("允许\"" + collect.getString(R.string.app_name) + "\"",
                ((TextView) collect.findViewById(R.id.textView9)).getText().toString());
        SwitchCompat push = collect.findViewById(R.id.collect_push_switch);
        assertTrue(push.isChecked());
        push.setChecked(false);
        // The read defaults to true, so the assertion only passes if unchecking the switch
        // actually wrote false under privacy_push.
        assertFalse(SpHelper.getBooleanWithDefault("privacy_push", true));

        collect.findViewById(R.id.sdcard_permission).performClick();
        Intent details = Harness.nextIntent();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details intent names no component; it is addressed by a package: URI built from this
        // app's package name.
        assertEquals("package:" + collect.getPackageName(), details.getData().toString());
    }
}
