package io.dorradex.live;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the dorraDex live SDK's engine (not served): it makes players and stops them on
 * release.
 */
public class ArLiveEngine {
    private final List<ArLivePlayer> players = new ArrayList<>();

    public static ArLiveEngine create(Context context) {
        return new ArLiveEngine();
    }

    public ArLivePlayer createArLivePlayer() {
        ArLivePlayer player = new ArLivePlayer();
        players.add(player);
        return player;
    }

    public void release() {
        for (ArLivePlayer player : players) {
            player.stopPlay();
        }
        players.clear();
    }
}
