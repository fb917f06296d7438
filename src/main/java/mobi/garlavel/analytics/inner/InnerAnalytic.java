/*
 * Singleton that bundles one InnerEventsTracker and one InnerAnalyticsHelper, both received
 * through constructor injection and never replaced. The accessors are aliases: innerEvents,
 * getTracker and getEventsTracker return the same tracker, and getInnerAnalyticsHelper and
 * getAnalyticsHelper return the same helper.
 */
package mobi.garlavel.analytics.inner;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InnerAnalytic {

    private final InnerEventsTracker tracker;
    private final InnerAnalyticsHelper innerAnalyticsHelper;

    @Inject
    public InnerAnalytic(InnerEventsTracker tracker, InnerAnalyticsHelper innerAnalyticsHelper) {
        this.tracker = tracker;
        this.innerAnalyticsHelper = innerAnalyticsHelper;
    }

    public InnerAnalyticsHelper getInnerAnalyticsHelper() {
        return innerAnalyticsHelper;
    }

    public InnerEventsTracker innerEvents() {
        return tracker;
    }

    public InnerEventsTracker getTracker() {
        return tracker;
    }

    public InnerEventsTracker getEventsTracker() {
        return tracker;
    }

    public InnerAnalyticsHelper getAnalyticsHelper() {
        return innerAnalyticsHelper;
    }
}
