/*
 * EventBus payload with one int, which LivePlayerController stores and applies as the stream type.
 */
package app.live.player;

public class VolumeChangeEvent {
    public int volume;
}
