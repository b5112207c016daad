package com.module.game.room;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.google.gson.Gson;
import com.syvetix.app.Harness;

import app.core.base.model.BusInfo2;
import app.core.im.mqtt.internal.MqttConnection;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stub.server.Account;
import stub.server.routes.HomeRoutes;
import stub.server.routes.RoomRoutes;

/**
 * What the room tests share: the stand-in with its MQTT broker, a logged-in player with coins, a
 * machine of its own for each test, and the user's presses.
 */
public final class RoomTests {
    private static final AtomicInteger nextBusId = new AtomicInteger(7101);

    private RoomTests() {
    }

    /** The stand-in and the broker; the rooms' ping goes to this machine. */
    public static void serve() throws Exception {
        Harness.server();
        System.setProperty("game.serverHost", "127.0.0.1");
        File broker = new File("../stubs/broker.sh").exists() ? new File("../stubs/broker.sh") : new File("stubs/broker.sh");
        new ProcessBuilder("bash", broker.getPath()).inheritIO().start().waitFor();
    }

    /** A logged-in player with coins, connected to the broker as the main screen connects it. */
    public static Account player(int coins) {
        Account account = Harness.login();
        synchronized (account) {
            account.coin = coins;
        }
        MqttConnection.getInstance().connect(RuntimeEnvironment.getApplication(), 3000);
        Harness.waitUntil(() -> MqttConnection.getInstance().isConnected());
        return account;
    }

    /**
     * A new machine of the game type at the price, in the hall of the home part, with a camera
     * stream the system player can play (the camera is a device: its stream is registered here).
     */
    public static HomeRoutes.Machine machine(int type, int price) {
        HomeRoutes.Machines hall = Harness.server().state().part(HomeRoutes.Machines.class, HomeRoutes.Machines::seeded);
        HomeRoutes.Machine machine = hall.add(new HomeRoutes.Machine(nextBusId.getAndIncrement(), type, "测试机", price));
        machine.stream1 = "http://127.0.0.1/live/" + machine.busId + ".flv";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(machine.stream1), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        return machine;
    }

    public static RoomRoutes.Game game(HomeRoutes.Machine machine) {
        return Harness.server().state().part(RoomRoutes.Rooms.class, RoomRoutes.Rooms::new).game(machine.busId);
    }

    /** The machine as the home list hands it to a room (BusInfo2 from its JSON). */
    public static BusInfo2 busInfo(HomeRoutes.Machine machine) {
        return new Gson().fromJson(machine.json().toString(), BusInfo2.class);
    }

    /** Runs the room's entry (its static start method) and opens the room it starts. */
    public static Activity open(Consumer<Context> entry) {
        Intent[] started = new Intent[1];
        entry.accept(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        });
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Harness.start(type, started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the entry and opens the room it started. */
    public static Activity open(Runnable entry) {
        entry.run();
        return Harness.next();
    }

    /** A finger down on the view, held for the time, and up again. */
    public static void press(View view, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        long until = System.currentTimeMillis() + holdMillis;
        while (System.currentTimeMillis() < until) {
            Harness.idleFor(50);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Holds the view down until the condition holds (the machine got the move), then lets go. */
    public static void press(View view, BooleanSupplier until) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Harness.waitUntil(until);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    public static int coins(Account account) {
        synchronized (account) {
            return account.coin;
        }
    }

    /** The text of the chat list's row at position, as the list shows it. */
    @SuppressWarnings("unchecked")
    public static String row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return String.join("", Harness.texts(holder.itemView));
    }
}
