/*
 * Supplies NotificationDisplayerProxy instances to Dagger. The factory stores providers for a
 * Context, a NotificationDisplayer, a JobRunnerProxy and a GarlaVelAppFeaturesHelper and resolves
 * all of them on every get(). The results go to newInstance, which calls the proxy's constructor,
 * so each call creates a separate proxy. The static create mirrors the constructor, and
 * newInstance lets callers pass ready instances instead of providers.
 */
package mobi.garlavel.notifications.displayers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDisplayerProxy_Factory implements Factory<NotificationDisplayerProxy> {
    private final Provider<Context> contextProvider;
    private final Provider<NotificationDisplayer> displayerProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;
    private final Provider<JobRunnerProxy> jobRunnerProvider;

    /**
     * The job runner is the third parameter and the features helper the fourth, unlike their field
     * declaration order. get, create and newInstance use this same sequence, so a change to one
     * must be repeated in the others.
     */
    public NotificationDisplayerProxy_Factory(Provider<Context> provider, Provider<NotificationDisplayer> provider2, Provider<JobRunnerProxy> provider3, Provider<GarlaVelAppFeaturesHelper> provider4) {
        this.contextProvider = provider;
        this.displayerProvider = provider2;
        this.jobRunnerProvider = provider3;
        this.featuresHelperProvider = provider4;
    }

    @Override // javax.inject.Provider
    public NotificationDisplayerProxy get() {
        // The wrapped NotificationDisplayer is resolved here, on each call, and is not cached by
        // the factory.
        return newInstance(this.contextProvider.get(), this.displayerProvider.get(), this.jobRunnerProvider.get(), this.featuresHelperProvider.get());
    }

    public static NotificationDisplayerProxy_Factory create(Provider<Context> provider, Provider<NotificationDisplayer> provider2, Provider<JobRunnerProxy> provider3, Provider<GarlaVelAppFeaturesHelper> provider4) {
        return new NotificationDisplayerProxy_Factory(provider, provider2, provider3, provider4);
    }

    public static NotificationDisplayerProxy newInstance(Context context, NotificationDisplayer notificationDisplayer, JobRunnerProxy jobRunnerProxy, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        return new NotificationDisplayerProxy(context, notificationDisplayer, jobRunnerProxy, garlaVelAppFeaturesHelper);
    }
}
