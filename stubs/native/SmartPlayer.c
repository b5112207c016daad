/*
 * Stand-in for libSmartPlayer, the Da Niu SmartPlayer SDK's native library (not served).
 * The game rooms load it by name; it exports nothing, as SmartPlayerJniV2's stand-in
 * (stubs/java/com/daniulive/smartplayer) does its work in Java.
 */
