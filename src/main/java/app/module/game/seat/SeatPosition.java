/*
 * Mutable holder for one int position, with no behaviour of its own.
 */
package app.module.game.seat;

public class SeatPosition {
    public int position;
}
