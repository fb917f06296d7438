/*
 * Builds MessengerInitializer objects for Dagger, taking a MessengerOpenManager and a
 * MessengerOpenAnalytics from the stored providers on each get() and passing them to the
 * constructor through newInstance. create only wraps the two providers, and newInstance can be
 * used directly when both objects are at hand. Nothing is cached, and the empty scope metadata
 * marks the binding as unscoped, so each get() yields a new initializer.
 */
package mobi.garlavel.messenger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.messenger.MessengerOpenAnalytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessengerInitializer_Factory implements Factory<MessengerInitializer> {
    private final Provider<MessengerOpenManager> managerProvider;

    private final Provider<MessengerOpenAnalytics> analyticsProvider;

    public MessengerInitializer_Factory(Provider<MessengerOpenManager> managerProvider,
            Provider<MessengerOpenAnalytics> analyticsProvider) {
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MessengerInitializer get() {
        return newInstance(managerProvider.get(), analyticsProvider.get());
    }

    public static MessengerInitializer_Factory create(
            Provider<MessengerOpenManager> managerProvider,
            Provider<MessengerOpenAnalytics> analyticsProvider) {
        return new MessengerInitializer_Factory(managerProvider, analyticsProvider);
    }

    public static MessengerInitializer newInstance(MessengerOpenManager manager,
            MessengerOpenAnalytics analytics) {
        return new MessengerInitializer(manager, analytics);
    }
}
