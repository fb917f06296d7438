/*
 * Assigns the given PushNotifier directly to the pushNotifier field of a NotificationWork
 * instance.
 */
package app.debug;

import mobi.garlavel.debugpanel.NotificationWork;
import mobi.garlavel.notifications.PushNotifier;

public final class NotificationWorkHelper {

    public static void setNotificationChannel(NotificationWork notificationWork, PushNotifier pushNotifier) {
        notificationWork.pushNotifier = pushNotifier;
    }

}
