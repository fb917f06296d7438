/*
 * Supplies a ClientConnectionProvider from GalleryModule, feeding it an
 * MlClientConnectionCriterion that is resolved right away and a ConnectivityMonitor wrapped as a
 * Lazy. get() builds both arguments and calls the static provide method, which null-checks the
 * module's result. Because the monitor arrives as a Lazy, its provider is not touched until
 * something calls get() on that Lazy.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion;

@DaggerGenerated
public final class GalleryModule_ProvideClientConnectionProviderFactory implements Factory<ClientConnectionProvider> {
    private final GalleryModule module;
    private final Provider<MlClientConnectionCriterion> criterionProvider;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    public GalleryModule_ProvideClientConnectionProviderFactory(GalleryModule module, Provider<MlClientConnectionCriterion> criterionProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static GalleryModule_ProvideClientConnectionProviderFactory create(GalleryModule module, Provider<MlClientConnectionCriterion> criterionProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new GalleryModule_ProvideClientConnectionProviderFactory(module, criterionProvider, connectivityMonitorProvider);
    }

    /**
     * Takes the monitor as a Lazy, so the monitor is resolved only if and when the module or its
     * result calls get() on it.
     */
    public static ClientConnectionProvider provideClientConnectionProvider(GalleryModule module, MlClientConnectionCriterion criterion, Lazy<ConnectivityMonitor> connectivityMonitor) {
        return Preconditions.checkNotNullFromProvides(module.provideClientConnectionProvider(criterion, connectivityMonitor));
    }

    @Override
    public ClientConnectionProvider get() {
        // DoubleCheck.lazy wraps the provider so that the first Lazy.get() resolves the monitor
        // and later calls return that same instance. A new wrapper is made on each factory get(),
        // so separate results do not share a cached monitor through it.
        return provideClientConnectionProvider(module, criterionProvider.get(), DoubleCheck.lazy(connectivityMonitorProvider));
    }
}
