/*
 * Dagger factory that creates an InstalledAppsLogger from an inner events tracker provider,
 * building a new logger on every get().
 */
package mobi.garlavel.analytics.system.apps;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

public final class InstalledAppsLogger_Factory implements Factory<InstalledAppsLogger> {
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    public InstalledAppsLogger_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    }

    @Override
    public InstalledAppsLogger get() {
        // The tracker is looked up from its provider each time, so any scoping comes from that
        // provider.
        return newInstance(innerEventsTrackerProvider.get());
    }

    public static InstalledAppsLogger_Factory create(Provider<InnerEventsTracker> innerEventsTrackerProvider) {
        return new InstalledAppsLogger_Factory(innerEventsTrackerProvider);
    }

    /**
     * Direct construction without a provider.
     */
    public static InstalledAppsLogger newInstance(InnerEventsTracker innerEventsTracker) {
        return new InstalledAppsLogger(innerEventsTracker);
    }
}
