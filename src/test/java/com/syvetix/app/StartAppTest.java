package com.syvetix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.module.common.base.CommonApplication;
import com.module.login.SplashActivity;
import com.module.login.privacy.PrivacyWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric: the manifest's Application starts and the launcher,
 * SplashActivity, opens its first screen. With -Dstart.follow=SECONDS (README's start command) it
 * goes on opening each screen the app starts, printing each one, for that long.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @BeforeClass
    public static void startServer() {
        Harness.server();
    }

    @Test
    public void applicationStartsAndSplashOpensThePrivacyScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CommonApplication);
        app.registerActivityLifecycleCallbacks(new ScreenPrinter());

        Harness.start(SplashActivity.class);
        assertEquals(app, CommonApplication.getInstance());
        // First run: the privacy agreement is not yet given, so the splash opens its screen.
        Activity next = Harness.next();
        assertTrue(next instanceof PrivacyWebViewActivity);

        long follow = Long.getLong("start.follow", 0) * 1000;
        long end = System.currentTimeMillis() + follow;
        while (System.currentTimeMillis() < end) {
            try {
                Harness.next();
            } catch (AssertionError noNewScreen) {
                // No screen opened in the last while: keep the app running until the time is up.
            }
        }
    }

    /** Prints each screen as it comes to the front: its activity and the texts it shows. */
    static class ScreenPrinter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            System.out.println("[screen] " + activity.getClass().getName() + " " + Harness.texts(activity));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
