/*
 * Builds ElementUserCompilationInteractions from four providers. get() resolves the activity,
 * events tracker, auth session manager and subscriptions manager in that order and hands them to
 * newInstance, which calls the constructor. create() and the constructor only store the providers,
 * so nothing is resolved until get() runs, and every get() yields a new instance.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ElementUserCompilationInteractions_Factory implements Factory<ElementUserCompilationInteractions> {
    private final Provider<Activity> activityProvider;

    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

    /**
     * Stores the providers without calling any of them.
     */
    public ElementUserCompilationInteractions_Factory(Provider<Activity> activityProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider) {
        this.activityProvider = activityProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    }

    @Override
    public ElementUserCompilationInteractions get() {
        // Resolves all four providers on each call; a provider that throws stops construction
        // before newInstance is reached.
        return newInstance(activityProvider.get(), eventsTrackerProvider.get(), authSessionManagerProvider.get(), userSubscribesManagerProvider.get());
    }

    public static ElementUserCompilationInteractions_Factory create(Provider<Activity> activityProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider) {
        return new ElementUserCompilationInteractions_Factory(activityProvider, eventsTrackerProvider, authSessionManagerProvider, userSubscribesManagerProvider);
    }

    public static ElementUserCompilationInteractions newInstance(Activity activity,
            InnerEventsTracker eventsTracker, AuthSessionManager authSessionManager,
            UserSubscribesManager userSubscribesManager) {
        // Forwards the arguments unchanged and in constructor order; no null checks are made here.
        return new ElementUserCompilationInteractions(activity, eventsTracker, authSessionManager, userSubscribesManager);
    }
}
