/*
 * Drives the screen opened by the /google/login route through Google sign-in, Facebook sign-in, a
 * cancelled sign-in and a click without the agreement ticked. Each test starts from a logged-out
 * user and a freshly opened screen. A test ticks the protocol box, clicks a login button, finds
 * the started request with signInRequest, and hands the activity an answer through Robolectric's
 * receiveResult. Success is checked on the server's record of the uid the app now holds, whose
 * srcType and srcId must name the provider and the id from the answer.
 */
package com.module.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.common.core.util.SpHelper;
import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;
import com.syvetix.app.Harness;

import stub.server.Account;
import stub.server.routes.LoginRoutes;

/**
 * Google sign-in (/google/login): the account picker's answer (played here as Google's service
 * answers, with an account id and id token) goes to api/user/login as srcType 7, then to the main
 * screen. Facebook's login screen's answer (its access token) goes there as srcType 8.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginActivityTest {
    /**
     * The screen under test, opened anew by setUp before every test.
     */
    private GoogleLoginActivity login;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        // Logging out first keeps a user signed in by an earlier test from counting here;
        // cancelledSignInStaysWithAMessage relies on the uid being 0.
        UserInfoManager.getInstance().logout();
        SpHelper.putValue("user_privacy", 1);
        // Android creates the manifest's providers on app start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        ARouter.getInstance().build("/google/login").navigation();
        // Harness.next() hands back the activity the navigation started, so it must come after the
        // navigation call.
        login = (GoogleLoginActivity) Harness.next();
    }

    @After
    public void tearDown() {
        // Closes the screens each test opened, so the next setUp starts again from a single login
        // screen.
        Harness.closeAll();
    }

    /** Google's answer to the sign-in intent: the signed-in account. */
    private static Intent googleAnswer(String id) throws Exception {
        // The given id fills the account id, the token id and the other identity fields. The
        // expiry is 3600 s past now in epoch seconds, so the account is not yet expired when the
        // screen reads it.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + id + "\",\"tokenId\":\"idtoken-" + id
                + "\",\"email\":\"" + id + "@example.com\",\"displayName\":\"Player\",\"expirationTime\":"
                + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"" + id
                + "\",\"grantedScopes\":[\"email\",\"profile\",\"openid\"]}");
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** The sign-in screen the activity started for its result. */
    private ShadowActivity.IntentForResult signInRequest() {
        ShadowActivity.IntentForResult started;
        do {
            // Activity.startActivity goes through startActivityForResult with request code -1, so
            // plain starts also land in this queue. The loop skips them and stops at the first
            // real request, or at null when none is left.
            started = shadowOf(login).getNextStartedActivityForResult();
        } while (started != null && started.requestCode < 0);
        return started;
    }

    @Test
    public void googleAccountReachesMainScreen() throws Exception {
        ((CheckBox) login.findViewById(R.id.login_protocol_cb)).setChecked(true);
        login.findViewById(R.id.google_login_btn).performClick();
        ShadowActivity.IntentForResult signIn = signInRequest();
        assertEquals(1000, signIn.requestCode);
        // Google's sign-in screen; its answer is played here.
        assertTrue(Harness.nextIntent().getComponent().getClassName().endsWith(".SignInHubActivity"));

        // The answer carries the id g1001, which the server must keep as the account's srcId.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, googleAnswer("g1001"));
        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        Account account = Harness.server().state().account(UserInfoManager.getInstance().getUid());
        assertEquals(LoginRoutes.SRC_GOOGLE, account.srcType);
        assertEquals("g1001", account.srcId);
    }

    @Test
    public void facebookAccountReachesMainScreen() {
        ((CheckBox) login.findViewById(R.id.login_protocol_cb)).setChecked(true);
        login.findViewById(R.id.facebook_login_btn).performClick();
        ShadowActivity.IntentForResult started = signInRequest();
        // Facebook's login screen; its answer (the token it grants for the request) is played here.
        assertEquals(FacebookActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        // The Facebook login fragment packs its LoginClient.Request into the intent's bundle, and
        // the answer is built from that same request.
        LoginClient.Request request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)
                .getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token reuses the request's application id and permissions, with f2002 as the user id
        // that the server then keeps as srcId.
        AccessToken token = new AccessToken("fbtoken-f2002", request.getApplicationId(), "f2002",
                request.getPermissions(), null, null, null, null, null, null);
        Intent answer = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));

        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, answer);
        assertEquals(MainActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());
        Account account = Harness.server().state().account(UserInfoManager.getInstance().getUid());
        assertEquals(LoginRoutes.SRC_FACEBOOK, account.srcType);
        assertEquals("f2002", account.srcId);
    }

    @Test
    public void cancelledSignInStaysWithAMessage() {
        ((CheckBox) login.findViewById(R.id.login_protocol_cb)).setChecked(true);
        login.findViewById(R.id.google_login_btn).performClick();
        // A cancelled result with an empty intent carries no account, so the screen shows the
        // login_failed message and nobody is logged in.
        shadowOf(login).receiveResult(signInRequest().intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserInfoManager.getInstance().getUid());
    }

    @Test
    public void signInNeedsTheAgreement() {
        // The protocol box is left unticked, so the click stops at the agreement message and no
        // sign-in starts.
        login.findViewById(R.id.google_login_btn).performClick();
        assertEquals(login.getString(R.string.privayc_checkbox_notify), ShadowToast.getTextOfLatestToast());
    }
}
