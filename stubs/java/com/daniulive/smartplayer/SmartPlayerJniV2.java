package com.daniulive.smartplayer;

/**
 * Stand-in for the Da Niu SmartPlayer SDK's JNI entry (libSmartPlayer, not served). The rooms load
 * the library (stubs/native/SmartPlayer.c) and close a player they opened; this stand-in keeps the
 * handles in Java and plays nothing.
 */
public class SmartPlayerJniV2 {
    private long nextHandle = 1;

    public long SmartPlayerOpen(Object context) {
        return context == null ? 0 : nextHandle++;
    }

    public int SmartPlayerClose(long handle) {
        return 0;
    }
}
