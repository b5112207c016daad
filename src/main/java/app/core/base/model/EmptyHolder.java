/*
 * Declares an empty class with no fields or methods.
 */
package app.core.base.model;

public class EmptyHolder {
}
