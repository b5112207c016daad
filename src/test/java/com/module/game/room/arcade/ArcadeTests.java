package com.module.game.room.arcade;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import com.google.gson.JsonObject;
import com.module.game.room.RoomTests;
import com.syvetix.app.Harness;

import app.lib.common.viewmodel.ViewModelUtils;

import java.util.function.Consumer;

import stub.server.routes.ArcadeRoutes;
import stub.server.routes.HomeRoutes;

/**
 * What the arcade room tests share: the game on a machine, the room opened from it as the home
 * list opens it, its model, and the views and touches a player uses.
 */
public final class ArcadeTests {

    private ArcadeTests() {
    }

    public static ArcadeRoutes.Arcade arcade() {
        return Harness.server().state().part(ArcadeRoutes.Arcade.class, ArcadeRoutes.Arcade::new);
    }

    public static ArcadeRoutes.Cab cab(HomeRoutes.Machine machine) {
        return arcade().cab(machine.busId);
    }

    /** An arcade machine of the type with its extra BusInfo2 fields (rtc, seatType, ...). */
    public static HomeRoutes.Machine machine(int type, int price, Consumer<JsonObject> more) {
        HomeRoutes.Machine machine = RoomTests.machine(type, price);
        more.accept(machine.more);
        return machine;
    }

    /** The room of the machine, through the entry the home list uses for its type, from a screen. */
    public static Activity open(HomeRoutes.Machine machine) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        return RoomTests.open(() -> {
            if (machine.type == 16) {
                GameArcadeAnimActivity.start(list, RoomTests.busInfo(machine));
            } else if (machine.type >= 13 && machine.type <= 15) {
                GameArcadeOtherActivity.launch(list, RoomTests.busInfo(machine));
            } else {
                GameArcadeActivity.launch(list, RoomTests.busInfo(machine));
            }
        });
    }

    public static ArcadeModel model(Activity room) {
        return ViewModelUtils.getActivityViewModel((androidx.appcompat.app.AppCompatActivity) room, ArcadeModel.class);
    }

    /** Opens the room and waits for the machine's first status. */
    public static Activity entered(HomeRoutes.Machine machine) {
        Activity room = open(machine);
        ArcadeModel model = model(room);
        Harness.waitUntil(() -> model.getStatus() != null);
        return room;
    }

    /** The first view of the type under the room's window, waited for. */
    public static <T extends View> T waitFor(Activity room, Class<T> type) {
        Object[] found = new Object[1];
        Harness.waitUntil(() -> (found[0] = find(room.getWindow().getDecorView(), type)) != null);
        return type.cast(found[0]);
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One touch event at (x, y) of the view. */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        Harness.idleFor(20);
    }
}
