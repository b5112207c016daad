/*
 * Stand-in for libmsaoaidsec, the device-id SDK's native library (not served).
 * CommonApplication loads it by name; it exports nothing, as nothing in the app calls into it.
 */
