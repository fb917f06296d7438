/*
 * Dagger factory that builds a NativeBrareRoController from four providers. get() pulls one
 * value from each provider and hands them to newInstance, so every call yields a new controller.
 * create() only wraps the providers, and newInstance lets callers pass ready dependencies
 * directly.
 */
package mobi.garlavel.ads.brarero;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeBrareRoController_Factory implements Factory<NativeBrareRoController> {
    /**
     * Providers are kept as given and queried only when get() runs, not at construction.
     */
    public final Provider<IUserDataProvider> userDataProvider;

    public final Provider<IBrareRoLogger> loggerProvider;

    public final Provider<NativeBrareRoFeaturesListener> featuresListenerProvider;

    public final Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider;

    public NativeBrareRoController_Factory(Provider<IUserDataProvider> userDataProvider, Provider<IBrareRoLogger> loggerProvider, Provider<NativeBrareRoFeaturesListener> featuresListenerProvider, Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider) {
        this.userDataProvider = userDataProvider;
        this.loggerProvider = loggerProvider;
        this.featuresListenerProvider = featuresListenerProvider;
        this.analyticsListenerProvider = analyticsListenerProvider;
    }

    @Override
    public NativeBrareRoController get() {
        // Providers are resolved in constructor parameter order: user data, logger, features
        // listener, analytics listener.
        return newInstance(userDataProvider.get(), loggerProvider.get(), featuresListenerProvider.get(), analyticsListenerProvider.get());
    }

    public static NativeBrareRoController_Factory create(Provider<IUserDataProvider> userDataProvider, Provider<IBrareRoLogger> loggerProvider, Provider<NativeBrareRoFeaturesListener> featuresListenerProvider, Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider) {
        return new NativeBrareRoController_Factory(userDataProvider, loggerProvider, featuresListenerProvider, analyticsListenerProvider);
    }

    /**
     * Bypasses the providers entirely; argument order must match the controller constructor.
     */
    public static NativeBrareRoController newInstance(IUserDataProvider userDataProvider, IBrareRoLogger logger, NativeBrareRoFeaturesListener featuresListener, NativeBrareRoAnalyticsListener analyticsListener) {
        return new NativeBrareRoController(userDataProvider, logger, featuresListener, analyticsListener);
    }
}
