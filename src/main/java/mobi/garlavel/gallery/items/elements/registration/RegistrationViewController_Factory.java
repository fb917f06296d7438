/*
 * Builds RegistrationViewController objects from four providers: an Activity, the events tracker,
 * the auth session manager and the tap-instead-of-swipe criterion. The constructor only stores the
 * providers. get resolves all four at call time and passes them to newInstance, which invokes the
 * controller constructor.
 */
package mobi.garlavel.gallery.items.elements.registration;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class RegistrationViewController_Factory implements Factory<RegistrationViewController> {
    /**
     * Typed as a plain Activity, unlike the FragmentActivity taken by the element controllers, so
     * any Activity binding satisfies it.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<InnerEventsTracker> trackerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

    public RegistrationViewController_Factory(Provider<Activity> activityProvider, Provider<InnerEventsTracker> trackerProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {

        this.activityProvider = activityProvider;
        this.trackerProvider = trackerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    }

    @Override
    public RegistrationViewController get() {
        // Providers are called in constructor argument order, activity first. Each get call builds
        // a new controller, while whether the arguments are shared between calls depends on the
        // providers' scopes.
        return newInstance(activityProvider.get(), trackerProvider.get(), authSessionManagerProvider.get(), tapInsteadSwipeCriterionProvider.get());
    }

    public static RegistrationViewController_Factory create(Provider<Activity> activityProvider, Provider<InnerEventsTracker> trackerProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {

        return new RegistrationViewController_Factory(activityProvider, trackerProvider, authSessionManagerProvider, tapInsteadSwipeCriterionProvider);
    }

    /**
     * Direct construction from ready values, with no provider lookup and no field-injection step
     * afterwards.
     */
    public static RegistrationViewController newInstance(Activity activity, InnerEventsTracker innerEventsTracker, AuthSessionManager authSessionManager, TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {

        return new RegistrationViewController(activity, innerEventsTracker, authSessionManager, tapInsteadSwipeCriterion);
    }
}
