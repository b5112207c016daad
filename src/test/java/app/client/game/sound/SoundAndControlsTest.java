/*
 * Checks sound and controls across real room screens. The tests run against stub server routes
 * started once for the class, and Robolectric's ShadowMediaPlayer stands in for the media players.
 * Every player that is created is recorded in players, so the tests can find the video player by
 * its stream address and the music by its raw resource. The joystick test drives TouchView with
 * raw motion events and reads the operation codes the stub cab receives.
 */
package app.client.game.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.mirotec.uijoystick.view.TouchView;
import com.module.game.R;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.RoomTests;
import com.module.game.room.arcade.ArcadeTests;
import com.syvetix.app.Harness;

import app.common.core.util.SpHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.routes.ArcadeRoutes;
import stub.server.routes.HomeRoutes;

/**
 * Sound and controls: the settings' music switch (the rooms' video sound and the claw room's
 * music), the room's mute button, the system volume reaching the live player, and the joystick's
 * four directions.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundAndControlsTest {
    /**
     * The list is copy-on-write, so the loops over it never throw while the creation listener is
     * still adding new players.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    /**
     * Set by roomShowingVideo so that the mute-button click works on the room that was opened
     * last.
     */
    private Activity room;

    @BeforeClass
    public static void serve() throws Exception {
        RoomTests.serve();
    }

    @Before
    public void media() {
        // Every source plays (the streams and clips are devices and files this host lacks).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Records the shadow of every player the app creates, in the order they are created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** An arcade room on the system player with its stream's first frame shown; its player. */
    private ShadowMediaPlayer roomShowingVideo() {
        // The rtc value of 1 puts the room on the system MediaPlayer, so the stream shows up among
        // the recorded players.
        HomeRoutes.Machine machine = ArcadeTests.machine(2, 10, more -> more.addProperty("rtc", 1));
        machine.stream1 = "rtmp://127.0.0.1/live/" + machine.busId;
        room = ArcadeTests.open(machine);
        ShadowMediaPlayer video = null;
        // The loop keeps the last player that matches, so the second room in a test gets its own,
        // newer player.
        for (ShadowMediaPlayer p : players) {
            if (DataSource.toDataSource(machine.stream1).equals(p.getDataSource())) video = p;
        }
        // Sending the rendering-start event marks the first frame as shown, and the 50 ms idle
        // lets the room apply its volume after that.
        video.invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        Harness.idleFor(50);
        return video;
    }

    /** The claw room, entered from a screen. */
    private static void clawRoom() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RoomTests.open(() -> GameDollActivity.start(list, RoomTests.busInfo(RoomTests.machine(0, 20))));
    }

    /**
     * True only when a player of either background clip is in the STARTED state; a player that is
     * prepared or paused does not count.
     */
    private boolean musicPlays() {
        for (ShadowMediaPlayer p : players) {
            if ((p.getSourceResId() == R.raw.bg1_xiao || p.getSourceResId() == R.raw.bg2_yi)
                    && p.getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMusicSwitchSilencesTheRoomsVideoAndMusic() {
        RoomTests.player(100);
        // The switch is stored before the room opens, because the room reads it while opening.
        SpHelper.putValue("isMusic", false);
        ShadowToast.reset();
        ShadowMediaPlayer video = roomShowingVideo();
        assertEquals(0f, video.getLeftVolume(), 0f);
        // Opening a room with music off also shows this toast.
        assertTrue(ShadowToast.showedToast("您已设置静音，可以在侧边栏或[我的-其它设置]中重新打开"));
        clawRoom();
        // This is checked right away, so it only shows that the music has not started at the
        // moment the room opens.
        assertFalse(musicPlays());

        // Turning the switch back on only affects the room opened next, which is why a new room is
        // opened here.
        SpHelper.putValue("isMusic", true);
        video = roomShowingVideo();
        assertEquals(1f, video.getLeftVolume(), 0f);
        room.findViewById(R.id.game_slide_video_mute_btn).performClick();
        assertEquals(0f, video.getLeftVolume(), 0f);
        // The mute button's label also changes to the game_mute_close string.
        assertEquals(room.getString(R.string.game_mute_close), ((TextView) room.findViewById(R.id.game_slide_video_mute_btn)).getText().toString());
        clawRoom();
        // The music may start after the room opens, so the test waits for it rather than asserting
        // at once.
        Harness.waitUntil(this::musicPlays);
    }

    @Test
    public void theSystemVolumeReachesTheLivePlayer() {
        RoomTests.player(100);
        // This room uses rtc 4, unlike the system-player rooms above.
        ArcadeTests.open(ArcadeTests.machine(2, 10, more -> more.addProperty("rtc", 4)));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The speakerphone is switched off first, so the wait below can only pass once the
        // broadcast has been handled.
        audio.setSpeakerphoneOn(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        Harness.waitUntil(audio::isSpeakerphoneOn);
    }

    @Test
    public void theStickSendsItsFourDirectionsAndStops() {
        RoomTests.player(100);
        HomeRoutes.Machine machine = RoomTests.machine(2, 10);
        ArcadeRoutes.Cab cab = ArcadeTests.cab(machine);
        Activity room = ArcadeTests.entered(machine);
        room.findViewById(R.id.begin_btn).performClick();
        // A non-zero playerUid on the cab means the game has started and the pad takes input.
        Harness.waitUntil(() -> cab.playerUid != 0);
        TouchView pad = ArcadeTests.waitFor(room, TouchView.class);
        float w = pad.viewWidth, h = pad.viewHeight;
        // Each target is a midpoint of one edge, listed in code order 1 to 4: top, bottom, left,
        // right.
        float[][] towards = {{w / 2, 0}, {w / 2, h}, {0, h / 2}, {w, h / 2}};
        for (int code = 1; code <= 4; code++) {
            // Clearing the operations each round makes the assertions see only this round's
            // operations.
            cab.ops.clear();
            ArcadeTests.touch(pad, MotionEvent.ACTION_DOWN, w / 2, h / 2);
            ArcadeTests.touch(pad, MotionEvent.ACTION_MOVE, towards[code - 1][0], towards[code - 1][1]);
            // The loop counter is copied into an effectively final local so that the lambda can
            // capture it.
            int expected = code;
            Harness.waitUntil(() -> cab.ops.contains(expected));
            ArcadeTests.touch(pad, MotionEvent.ACTION_UP, towards[code - 1][0], towards[code - 1][1]);
            // Lifting the finger must send STOP after the direction code.
            Harness.waitUntil(() -> cab.ops.contains(ArcadeRoutes.STOP));
            // Every operation before the first STOP must be this round's code, so no other
            // direction slips in during the move.
            for (int op : cab.ops.subList(0, cab.ops.indexOf(ArcadeRoutes.STOP))) {
                assertEquals(code, op);
            }
            // The 300 ms pause lets the round's traffic settle before the next press.
            Harness.idleFor(300);
        }
        // After all four rounds, the pad's container is still shown.
        assertEquals(View.VISIBLE, ((View) pad.getParent()).getVisibility());
    }
}
