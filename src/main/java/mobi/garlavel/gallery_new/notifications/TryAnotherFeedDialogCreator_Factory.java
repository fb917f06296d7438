/*
 * Creates TryAnotherFeedDialogCreator objects from an Activity and an InnerNotificationController.
 * get() reads both from providers and passes them to newInstance, which calls the creator's
 * constructor. The ActivityScope name is stored as metadata only, because this class caches
 * nothing.
 */
package mobi.garlavel.gallery_new.notifications;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.InnerNotificationController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TryAnotherFeedDialogCreator_Factory implements Factory<TryAnotherFeedDialogCreator> {
    /**
     * Provider for the Activity the creator is given. It is read again on each get().
     */
    private final Provider<Activity> activityProvider;
    private final Provider<InnerNotificationController> controllerProvider;

    @Override // javax.inject.Provider
    public TryAnotherFeedDialogCreator get() {
        // The activity is fetched before the controller, and each call yields a new creator.
        return newInstance(this.activityProvider.get(), this.controllerProvider.get());
    }

    public TryAnotherFeedDialogCreator_Factory(Provider<Activity> provider, Provider<InnerNotificationController> provider2) {
        this.activityProvider = provider;
        this.controllerProvider = provider2;
    }

    public static TryAnotherFeedDialogCreator_Factory create(Provider<Activity> provider, Provider<InnerNotificationController> provider2) {
        return new TryAnotherFeedDialogCreator_Factory(provider, provider2);
    }

    public static TryAnotherFeedDialogCreator newInstance(Activity activity, InnerNotificationController innerNotificationController) {
        return new TryAnotherFeedDialogCreator(activity, innerNotificationController);
    }
}
