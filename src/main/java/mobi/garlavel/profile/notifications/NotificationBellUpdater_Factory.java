/*
 * Creates NotificationBellUpdater objects. get resolves the InnerAnalytic provider on every call
 * and passes the result to newInstance, which calls the constructor. The empty ScopeMetadata marks
 * the binding as unscoped, so each get returns a new updater.
 */
package mobi.garlavel.profile.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationBellUpdater_Factory implements Factory<NotificationBellUpdater> {
    private final Provider<InnerAnalytic> innerAnalyticProvider;

    public NotificationBellUpdater_Factory(Provider<InnerAnalytic> innerAnalyticProvider) {
        this.innerAnalyticProvider = innerAnalyticProvider;
    }

    @Override
    public NotificationBellUpdater get() {
        return newInstance(innerAnalyticProvider.get());
    }

    /**
     * Wraps the given provider in a new factory without resolving it.
     */
    public static NotificationBellUpdater_Factory create(
            Provider<InnerAnalytic> innerAnalyticProvider) {
        return new NotificationBellUpdater_Factory(innerAnalyticProvider);
    }

    /**
     * Lets code that already holds an InnerAnalytic build an updater without going through a
     * provider.
     */
    public static NotificationBellUpdater newInstance(InnerAnalytic innerAnalytic) {
        return new NotificationBellUpdater(innerAnalytic);
    }
}
