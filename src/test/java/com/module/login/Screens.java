package com.module.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import com.syvetix.app.Harness;

/**
 * The screens a test opens, kept so that they can be brought back to the front (as when the screen
 * on top closes) and all destroyed after the test: an activity left alive stays registered on the
 * EventBus and would answer the next test's events.
 */
public final class Screens {
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller;
    }

    /**
     * The intent of the next activity the app starts, waited for. The screens that finished on the
     * way are destroyed, as the system does once the next one shows.
     */
    public static Intent nextIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        Harness.waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        for (ActivityController<? extends Activity> controller : new ArrayList<>(OPEN)) {
            if (controller.get().isFinishing()) {
                close(controller);
            }
        }
        return intent[0];
    }

    /** The next activity the app starts, waited for, then created and resumed with its intent. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = nextIntent();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return open(type, intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Brings the screen back to the front, as when the one started over it closes. */
    public static void resume(ActivityController<? extends Activity> controller) {
        controller.pause().resume();
    }

    private static void close(ActivityController<? extends Activity> controller) {
        OPEN.remove(controller);
        try {
            controller.pause().stop().destroy();
        } catch (RuntimeException e) {
            // already past that state
        }
    }

    /** Destroys every screen still open; call after each test. */
    public static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            close(OPEN.get(i));
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
