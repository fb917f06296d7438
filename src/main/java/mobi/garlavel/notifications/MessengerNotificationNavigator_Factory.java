/*
 * Dagger factory that builds a MessengerNotificationNavigator from three providers, one for each
 * constructor argument. get() pulls a value from each provider and passes them in constructor
 * order to newInstance, which calls the constructor directly. create only wraps the given
 * providers in a new factory.
 */
package mobi.garlavel.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalyticsHelper;
import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.messenger.repository.invites.SkippedInvitesStorage;

public final class MessengerNotificationNavigator_Factory implements Factory<MessengerNotificationNavigator> {
    public final Provider<ApplicationController> applicationControllerProvider;
    public final Provider<SkippedInvitesStorage> skippedInvitesStorageProvider;
    public final Provider<InnerAnalyticsHelper> analyticsHelperProvider;

    /**
     * The providers are stored, not resolved, so no dependency is created until get() is called.
     */
    public MessengerNotificationNavigator_Factory(Provider<ApplicationController> provider, Provider<SkippedInvitesStorage> provider2, Provider<InnerAnalyticsHelper> provider3) {
        this.applicationControllerProvider = provider;
        this.skippedInvitesStorageProvider = provider2;
        this.analyticsHelperProvider = provider3;
    }

    @Override
    public MessengerNotificationNavigator get() {
        // Nothing is cached here: each call asks all three providers again and returns a new
        // navigator.
        return newInstance(this.applicationControllerProvider.get(), this.skippedInvitesStorageProvider.get(), this.analyticsHelperProvider.get());
    }

    public static MessengerNotificationNavigator_Factory create(Provider<ApplicationController> provider, Provider<SkippedInvitesStorage> provider2, Provider<InnerAnalyticsHelper> provider3) {
        return new MessengerNotificationNavigator_Factory(provider, provider2, provider3);
    }

    /**
     * Lets a caller that already holds the three dependencies build the navigator without going
     * through providers.
     */
    public static MessengerNotificationNavigator newInstance(ApplicationController applicationController, SkippedInvitesStorage skippedInvitesStorage, InnerAnalyticsHelper innerAnalyticsHelper) {
        return new MessengerNotificationNavigator(applicationController, skippedInvitesStorage, innerAnalyticsHelper);
    }
}
