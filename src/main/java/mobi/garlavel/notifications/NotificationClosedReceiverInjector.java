/*
 * Static setter that stores a dagger.Lazy InnerEventsTracker on the receiver, deferring the
 * tracker's creation until its first get.
 */
package mobi.garlavel.notifications;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

public final class NotificationClosedReceiverInjector {

    public static void setEventTracker(NotificationClosedReceiver instance, dagger.Lazy<InnerEventsTracker> innerEventsTracker) {
        instance.innerEventsTracker = innerEventsTracker;
    }
}
