/*
 * Declares an empty final class with no members or behavior.
 */
package app.notifications.dispatch;

public final class PlaceholderMarker { }
