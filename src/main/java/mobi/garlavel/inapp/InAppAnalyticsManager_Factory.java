/*
 * Creates InAppAnalyticsManager objects from an InnerEventsTracker, the AuthSessionManager and the
 * InAppsPrefsCache. get() fetches the three values in that order and passes them to newInstance.
 * The empty ScopeMetadata records no scope and get() holds nothing between calls, so each get()
 * returns a distinct manager.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppAnalyticsManager_Factory implements Factory<InAppAnalyticsManager> {
    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    private final Provider<AuthSessionManager> sessionManagerProvider;

    /**
     * The prefs cache comes from its own provider; InAppsPrefsCache_Factory builds a new cache per
     * call, so two analytics managers share one cache object only if whatever supplies this
     * provider reuses one.
     */
    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    public InAppAnalyticsManager_Factory(Provider<InnerEventsTracker> eventsTrackerProvider,
                                         Provider<AuthSessionManager> sessionManagerProvider,
                                         Provider<InAppsPrefsCache> prefsCacheProvider) {
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.prefsCacheProvider = prefsCacheProvider;
    }

    public static InAppAnalyticsManager_Factory create(Provider<InnerEventsTracker> eventsTrackerProvider,
                                                       Provider<AuthSessionManager> sessionManagerProvider,
                                                       Provider<InAppsPrefsCache> prefsCacheProvider) {
        return new InAppAnalyticsManager_Factory(eventsTrackerProvider, sessionManagerProvider, prefsCacheProvider);
    }

    public static InAppAnalyticsManager newInstance(InnerEventsTracker eventsTracker, AuthSessionManager sessionManager, InAppsPrefsCache prefsCache) {
        return new InAppAnalyticsManager(eventsTracker, sessionManager, prefsCache);
    }

    @Override
    public InAppAnalyticsManager get() {
        return newInstance(eventsTrackerProvider.get(), sessionManagerProvider.get(), prefsCacheProvider.get());
    }
}
