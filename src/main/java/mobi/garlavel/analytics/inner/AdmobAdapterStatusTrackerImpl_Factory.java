/*
 * Dagger factory for AdmobAdapterStatusTrackerImpl that takes an AdInnerEventsTracker from a
 * provider and passes it to the constructor through newInstance. No scope is recorded and nothing
 * is cached, so every get() asks the provider once and builds a new AdmobAdapterStatusTrackerImpl.
 */
package mobi.garlavel.analytics.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdmobAdapterStatusTrackerImpl_Factory implements Factory<AdmobAdapterStatusTrackerImpl> {
    private final Provider<AdInnerEventsTracker> trackerProvider;

    public AdmobAdapterStatusTrackerImpl_Factory(Provider<AdInnerEventsTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AdmobAdapterStatusTrackerImpl get() {
        return newInstance(trackerProvider.get());
    }

    /**
     * Apart from being static, this does the same as the constructor: it only stores the provider.
     */
    public static AdmobAdapterStatusTrackerImpl_Factory create(
            Provider<AdInnerEventsTracker> trackerProvider) {
        return new AdmobAdapterStatusTrackerImpl_Factory(trackerProvider);
    }

    public static AdmobAdapterStatusTrackerImpl newInstance(AdInnerEventsTracker tracker) {
        return new AdmobAdapterStatusTrackerImpl(tracker);
    }
}
