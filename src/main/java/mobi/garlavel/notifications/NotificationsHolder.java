/*
 * Declares an empty final class with no fields, methods or declared constructors.
 */
package mobi.garlavel.notifications;

public final class NotificationsHolder {
}
