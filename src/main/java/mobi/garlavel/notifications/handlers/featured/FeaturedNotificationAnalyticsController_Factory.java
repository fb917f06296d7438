/*
 * Builds FeaturedNotificationAnalyticsController objects for Dagger from a
 * PushReplacementCriterion and a LogsManager, each drawn from its own Provider. create stores both
 * providers, and get() resolves them anew on every call and hands them to newInstance, which calls
 * the constructor directly.
 */
package mobi.garlavel.notifications.handlers.featured;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.push.PushReplacementCriterion;

public final class FeaturedNotificationAnalyticsController_Factory implements Factory<FeaturedNotificationAnalyticsController> {
    public final Provider<LogsManager> logsManagerProvider;
    public final Provider<PushReplacementCriterion> pushReplacementCriterionProvider;

    /**
     * Argument order is criterion first, then logs manager, matching create and newInstance rather
     * than the alphabetical order of the fields above.
     */
    public FeaturedNotificationAnalyticsController_Factory(Provider<PushReplacementCriterion> provider, Provider<LogsManager> provider2) {
        this.pushReplacementCriterionProvider = provider;
        this.logsManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public FeaturedNotificationAnalyticsController get() {
        return newInstance(this.pushReplacementCriterionProvider.get(), this.logsManagerProvider.get());
    }

    public static FeaturedNotificationAnalyticsController_Factory create(Provider<PushReplacementCriterion> provider, Provider<LogsManager> provider2) {
        return new FeaturedNotificationAnalyticsController_Factory(provider, provider2);
    }

    public static FeaturedNotificationAnalyticsController newInstance(PushReplacementCriterion pushReplacementCriterion, LogsManager logsManager) {
        return new FeaturedNotificationAnalyticsController(pushReplacementCriterion, logsManager);
    }
}
