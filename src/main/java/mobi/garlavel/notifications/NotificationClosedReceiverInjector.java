package mobi.garlavel.notifications;

import app.analytics.AnalyticsEventSender;

public final class NotificationClosedReceiverInjector {

    /**
     * Stores the wrapper as given into innerEventsTracker without reading it.
     */
    public static void setEventTracker(NotificationClosedReceiver instance, javax.inject.Provider<AnalyticsEventSender> innerEventsTracker) {
        instance.innerEventsTracker = innerEventsTracker;
    }
}
