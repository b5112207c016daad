package com.syvetix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.tencent.mm.plugin.base.stub.WXEntryActivity;
import com.tencent.mm.plugin.base.stub.WXMiniProgramProvider;

import stub.server.Account;
import stub.server.StubServer;

/**
 * Test harness: starts the game-server stand-in in this JVM (the app reaches it through the
 * channel.baseUrl setting that ChannelConfig reads) and drives the app's screens under Robolectric,
 * letting the main looper's clock run with real time while the app's network threads work. The
 * screens it opens are kept, so that they can be brought back to the front and destroyed after the
 * test: an activity left alive stays registered on the EventBus and keeps polling the stand-in.
 */
public final class Harness {
    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();
    private static Application openedIn;

    private Harness() {
    }

    /** The stand-in, started once per class loader on a free port; points the app at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = new StubServer().start(0);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            System.setProperty("channel.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /**
     * A new account of the stand-in, logged in there, and its login reply saved in the app as the
     * app's login screens save it: the app starts as that user.
     */
    public static Account login() {
        Account account = server().state().newAccount();
        server().state().login(account);
        LoginInfoBean info = new Gson().fromJson(account.loginInfo(server()).toString(), LoginInfoBean.class);
        UserInfoManager.getInstance().saveInfo(info);
        return account;
    }

    /**
     * The public certificate the WeChat app is signed with, which the OpenSDK checks before it
     * hands a payment to that package (the app's pay screens check signatures).
     */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * WeChat on this device: its package, signed as WeChat, naming its pay entry (the stand-in), and
     * its provider, which launches mini programs.
     */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WXEntryActivity.class.getName());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Robolectric.setupContentProvider(WXMiniProgramProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** Creates, starts and resumes the activity. */
    public static <T extends Activity> T start(Class<T> type) {
        return open(type).get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen; screens still open from an earlier test (another Application) are closed. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        if (openedIn != RuntimeEnvironment.getApplication()) {
            closeAll();
            wakeEventBus();
            openedIn = RuntimeEnvironment.getApplication();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPEN.add(controller);
        return controller.setup();
    }

    /**
     * The intent of the next activity the app starts, waited for. The screens that finished on the
     * way are destroyed, as the system does once the next one shows.
     */
    public static Intent nextIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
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
            return start(type, intent);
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
        for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
            try {
                step.run();
            } catch (RuntimeException e) {
                // already past that state, or the screen failed there: go on to destroy it
            }
        }
    }

    /**
     * The EventBus (one for the whole run) hands events posted off the main thread to the main
     * looper through one message at a time; when a test ends with that message queued, the looper
     * reset drops it and the bus would deliver no such event again. A new message lets it go on.
     */
    private static void wakeEventBus() {
        try {
            java.lang.reflect.Field field = EventBus.class.getDeclaredField("mainThreadPoster");
            field.setAccessible(true);
            Object poster = field.get(EventBus.getDefault());
            if (poster instanceof Handler && !((Handler) poster).hasMessages(0)) {
                ((Handler) poster).sendEmptyMessage(0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys every screen still open; call after each test. */
    public static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            close(OPEN.get(i));
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Runs the main looper with real time until the condition holds; fails after 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idleFor(20);
        }
    }

    /** Lets the main looper's clock and the app's threads run for the given time. */
    public static void idleFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
