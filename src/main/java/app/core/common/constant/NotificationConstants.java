/*
 * Holds the action string notification_click as a shared, mutable static field.
 */
package app.core.common.constant;

public class NotificationConstants {
    public static String notificationClickAction = "notification_click";
}
