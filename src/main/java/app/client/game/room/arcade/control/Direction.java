/*
 * Lists the four control directions as down, right, up and left, so their ordinals run from 0 to 3
 * in that order.
 */
package app.client.game.room.arcade.control;

public enum  Direction{
	DOWN,RIGHT,UP,LEFT
}
