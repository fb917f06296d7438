/*
 * Supplies TopUserInteractions to Dagger from four providers: the Activity, the inner events
 * tracker, the user subscriptions manager and the auth session manager. create() and the
 * constructor only store these providers. get() resolves them in constructor order and hands the
 * values to newInstance(), so building through the graph and building by hand take the same path.
 * Nothing is cached between calls.
 */
package mobi.garlavel.gallery.items.elements.users.top;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class TopUserInteractions_Factory implements Factory<TopUserInteractions> {
    public final Provider<Activity> activityProvider;
    public final Provider<InnerEventsTracker> eventsTrackerProvider;
    public final Provider<UserSubscribesManager> userSubscribesManagerProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * Keeps the providers unresolved, so the Activity and the managers are looked up only when an
     * instance is actually requested.
     */
    public TopUserInteractions_Factory(Provider<Activity> activityProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider) {
        this.activityProvider = activityProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.userSubscribesManagerProvider = userSubscribesManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
    }

    public static TopUserInteractions_Factory create(Provider<Activity> activityProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider) {
        return new TopUserInteractions_Factory(activityProvider, eventsTrackerProvider, userSubscribesManagerProvider, authSessionManagerProvider);
    }

    /**
     * Direct construction from already-resolved dependencies. get() delegates here, so any change
     * to the constructor signature must be reflected in both methods.
     */
    public static TopUserInteractions newInstance(Activity activity, InnerEventsTracker eventsTracker,
            UserSubscribesManager userSubscribesManager, AuthSessionManager authSessionManager) {
        return new TopUserInteractions(activity, eventsTracker, userSubscribesManager, authSessionManager);
    }

    /**
     * Returns a new TopUserInteractions on every call. Whether the Activity or the managers are
     * shared across calls depends on how their providers are scoped.
     */
    @Override public TopUserInteractions get() {
        return newInstance(activityProvider.get(), eventsTrackerProvider.get(), userSubscribesManagerProvider.get(), authSessionManagerProvider.get());
    }
}
