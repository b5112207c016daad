/*
 * Declares an empty final class with no fields or methods.
 */
package app.billing.client.api;

public final class Constants {
}
