/*
 * Callback that receives a RestNotification plus a boxed Boolean flag.
 */
package mobi.garlavel.app.notifications;

import mobi.garlavel.rest.content.RestNotification;

public interface NotificationListener {
    void onNotification(RestNotification notification, Boolean wasPushNotificationTapped);
}
