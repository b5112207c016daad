package com.app.core.util;

/**
 * A screen's subscription to the results its requests post on the event bus. The daily-activity
 * screens keep a field of this type; the bus itself delivers through their @Subscribe methods.
 */
public class EventSubscriber {
}
