package com.module.game.room.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.module.game.R;
import com.module.game.room.RoomTests;
import com.syvetix.app.Harness;

import io.dorradex.live.renderer.RtcSurfaceRenderer;
import io.flutter.embedding.android.FlutterView;

import stub.server.routes.ArcadeRoutes;
import stub.server.routes.HomeRoutes;

/**
 * The room's video: the machine's rtc picks the player whose view fills the video frame, and the
 * WebRTC player trades its offer for the stream server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ArcadeVideoTest {

    @BeforeClass
    public static void serve() throws Exception {
        RoomTests.serve();
    }

    /** The video view of a room whose machine has the rtc, and the machine. */
    private static View video(int rtc, HomeRoutes.Machine[] machine) {
        machine[0] = ArcadeTests.machine(2, 10, more -> {
            more.addProperty("rtc", rtc);
            more.addProperty("stream3rtc", "http://127.0.0.1:" + Harness.server().port() + "/" + ArcadeRoutes.STREAM_RTC_PATH);
        });
        machine[0].stream1 = "rtmp://127.0.0.1/live/" + machine[0].busId;
        Activity room = ArcadeTests.open(machine[0]);
        ViewGroup frame = room.findViewById(R.id.rtcContainer);
        return frame.getChildAt(0);
    }

    @Test
    public void theMachinesRtcPicksThePlayer() {
        RoomTests.player(100);
        HomeRoutes.Machine[] machine = new HomeRoutes.Machine[1];
        // 1 (and any value without a player of its own) the system player; 5 ijkplayer's surface.
        assertEquals(SurfaceView.class, video(0, machine).getClass());
        assertEquals(SurfaceView.class, video(1, machine).getClass());
        assertEquals(SurfaceView.class, video(5, machine).getClass());
        assertTrue(video(2, machine) instanceof FlutterView);

        // 4 the dorraDex live player and 3 WebRTC both render on the surface renderer; only
        // WebRTC sends its offer, with the machine's stream, to the stream server.
        assertTrue(video(4, machine) instanceof RtcSurfaceRenderer);
        Harness.idleFor(300);
        assertFalse(ArcadeTests.arcade().rtcStreams.contains(machine[0].stream1));
        assertTrue(video(3, machine) instanceof RtcSurfaceRenderer);
        String stream = machine[0].stream1;
        Harness.waitUntil(() -> ArcadeTests.arcade().rtcStreams.contains(stream));
    }
}
