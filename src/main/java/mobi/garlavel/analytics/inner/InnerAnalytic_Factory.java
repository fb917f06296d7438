/*
 * Dagger factory that builds InnerAnalytic from a tracker provider and a helper provider, passing
 * the two values to the constructor in tracker-then-helper order. InnerAnalytic is annotated
 * Singleton and the scope metadata records that, but get() itself makes a new object and reads
 * both providers on every call.
 */
package mobi.garlavel.analytics.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InnerAnalytic_Factory implements Factory<InnerAnalytic> {
    private final Provider<InnerEventsTracker> trackerProvider;

    private final Provider<InnerAnalyticsHelper> helperProvider;

    public InnerAnalytic_Factory(Provider<InnerEventsTracker> trackerProvider,
            Provider<InnerAnalyticsHelper> helperProvider) {
        this.trackerProvider = trackerProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public InnerAnalytic get() {
        return newInstance(trackerProvider.get(), helperProvider.get());
    }

    public static InnerAnalytic_Factory create(Provider<InnerEventsTracker> trackerProvider,
            Provider<InnerAnalyticsHelper> helperProvider) {
        return new InnerAnalytic_Factory(trackerProvider, helperProvider);
    }

    /**
     * Static path for callers that already have both dependencies in hand.
     */
    public static InnerAnalytic newInstance(InnerEventsTracker tracker, InnerAnalyticsHelper helper) {
        return new InnerAnalytic(tracker, helper);
    }
}
