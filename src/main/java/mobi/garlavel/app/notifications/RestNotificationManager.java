/*
 * Process-wide singleton that passes each RestNotification to every registered
 * NotificationListener, unless dispatch has been switched off with setEnabled(false).
 */
package mobi.garlavel.app.notifications;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import mobi.garlavel.rest.content.RestNotification;

public class RestNotificationManager {

    private static final RestNotificationManager INSTANCE = new RestNotificationManager();

    /**
     * A HashSet, so registering the same listener twice keeps one entry, and the order in which
     * listeners are called is not defined.
     */
    private Set<NotificationListener> listeners = new HashSet<>();
    private boolean enabled = true;

    private RestNotificationManager() { /*Do nothing*/ }

    public static RestNotificationManager get() {
        return INSTANCE;
    }

    public void onNotification(@NonNull RestNotification notification, Boolean fromPushNotification) {
        // While disabled, notifications are dropped rather than queued, so none are replayed after
        // dispatch is enabled again.
        if (!enabled) {
            return;
        }
        for (NotificationListener listener : listeners) {
            listener.onNotification(notification, fromPushNotification);
        }
    }

    public void registerListener(@NonNull NotificationListener listener) {
        listeners.add(listener);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void unregisterListener(@NonNull NotificationListener listener) {
        listeners.remove(listener);
    }
}
