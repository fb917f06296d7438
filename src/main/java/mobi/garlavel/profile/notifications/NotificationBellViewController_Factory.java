/*
 * Creates NotificationBellViewController objects from a NotificationBellUpdater and an Activity.
 * get resolves both providers, the updater first, and passes them to newInstance. The
 * ScopeMetadata names ActivityScope, but this factory itself builds a new controller on every get;
 * reuse within an activity depends on the component that holds it.
 */
package mobi.garlavel.profile.notifications;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationBellViewController_Factory implements Factory<NotificationBellViewController> {
    private final Provider<NotificationBellUpdater> updaterProvider;

    private final Provider<Activity> activityProvider;

    public NotificationBellViewController_Factory(Provider<NotificationBellUpdater> updaterProvider,
                                                  Provider<Activity> activityProvider) {
        this.updaterProvider = updaterProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public NotificationBellViewController get() {
        // Both providers are called on every get, so a new updater is requested for each new
        // controller unless the updater binding is cached elsewhere.
        return newInstance(updaterProvider.get(), activityProvider.get());
    }

    public static NotificationBellViewController_Factory create(
            Provider<NotificationBellUpdater> updaterProvider,
            Provider<Activity> activityProvider) {
        return new NotificationBellViewController_Factory(updaterProvider, activityProvider);
    }

    /**
     * Direct construction path for callers that already have both arguments.
     */
    public static NotificationBellViewController newInstance(NotificationBellUpdater updater,
                                                             Activity activity) {
        return new NotificationBellViewController(updater, activity);
    }
}
