/*
 * Dagger factory that builds a ContendIdsSplashInitializingImpl from a content-ids sender and a
 * features helper. get resolves both providers at call time, in constructor order, and passes the
 * values to newInstance. Other generated code can also call newInstance directly with values it
 * already holds.
 */
package mobi.garlavel.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender;

@DaggerGenerated
public final class ContendIdsSplashInitializingImpl_Factory implements Factory<ContendIdsSplashInitializingImpl> {
    /**
     * Held as providers, so neither dependency is resolved until get is called.
     */
    private final Provider<ContentIdsSender> contentIdsSender;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelper;

    public ContendIdsSplashInitializingImpl_Factory(Provider<ContentIdsSender> contentIdsSender, Provider<GarlaVelAppFeaturesHelper> featuresHelper) {
        this.contentIdsSender = contentIdsSender;
        this.featuresHelper = featuresHelper;
    }

    /**
     * Every call constructs a new instance; any sharing has to come from Dagger scoping applied
     * outside this factory.
     */
    @Override
    public ContendIdsSplashInitializingImpl get() {
        return newInstance(contentIdsSender.get(), featuresHelper.get());
    }

    public static ContendIdsSplashInitializingImpl_Factory create(Provider<ContentIdsSender> contentIdsSender, Provider<GarlaVelAppFeaturesHelper> featuresHelper) {
        return new ContendIdsSplashInitializingImpl_Factory(contentIdsSender, featuresHelper);
    }

    public static ContendIdsSplashInitializingImpl newInstance(ContentIdsSender contentIdsSender, GarlaVelAppFeaturesHelper featuresHelper) {
        return new ContendIdsSplashInitializingImpl(contentIdsSender, featuresHelper);
    }
}
