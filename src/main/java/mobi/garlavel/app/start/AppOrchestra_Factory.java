/*
 * Dagger factory that builds AppOrchestra from a single AppBandmaster provider. get() resolves
 * that provider on every call and passes the result through newInstance, with no caching of its
 * own.
 */
package mobi.garlavel.app.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOrchestra_Factory implements Factory<AppOrchestra> {
    public final Provider<AppBandmaster> bandmasterProvider;

    public AppOrchestra_Factory(Provider<AppBandmaster> bandmasterProvider) {
        this.bandmasterProvider = bandmasterProvider;
    }

    @Override
    public AppOrchestra get() {
        return newInstance(bandmasterProvider.get());
    }

    public static AppOrchestra_Factory create(Provider<AppBandmaster> bandmasterProvider) {
        return new AppOrchestra_Factory(bandmasterProvider);
    }

    public static AppOrchestra newInstance(AppBandmaster bandmaster) {
        return new AppOrchestra(bandmaster);
    }
}
