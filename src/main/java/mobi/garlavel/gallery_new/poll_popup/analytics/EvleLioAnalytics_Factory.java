/*
 * Creates EvleLioAnalytics from an InnerEventsTracker. get() fetches the tracker from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EvleLioAnalytics_Factory implements Factory<EvleLioAnalytics> {
    /**
     * Read on every get(), because this class stores no tracker or analytics instance itself.
     */
    private final Provider<InnerEventsTracker> trackerProvider;

    @Override // javax.inject.Provider
    public EvleLioAnalytics get() {
        // A new EvleLioAnalytics is returned each time, since the scope annotation names no scope.
        return newInstance(this.trackerProvider.get());
    }

    public EvleLioAnalytics_Factory(Provider<InnerEventsTracker> provider) {
        this.trackerProvider = provider;
    }

    public static EvleLioAnalytics_Factory create(Provider<InnerEventsTracker> provider) {
        return new EvleLioAnalytics_Factory(provider);
    }

    public static EvleLioAnalytics newInstance(InnerEventsTracker innerEventsTracker) {
        return new EvleLioAnalytics(innerEventsTracker);
    }
}
