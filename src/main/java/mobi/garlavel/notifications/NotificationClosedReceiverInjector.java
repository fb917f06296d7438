package mobi.garlavel.notifications;

import app.analytics.AnalyticsEventSender;

public final class NotificationClosedReceiverInjector {

    /**
     * Stores the wrapper as given into innerEventsTracker without reading it.
     */
    public static void setEventTracker(NotificationClosedReceiver instance, yy.a_2<AnalyticsEventSender> innerEventsTracker) {
        instance.innerEventsTracker = innerEventsTracker;
    }
}
