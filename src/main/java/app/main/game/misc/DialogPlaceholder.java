/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.main.game.misc;

public class DialogPlaceholder {
}
