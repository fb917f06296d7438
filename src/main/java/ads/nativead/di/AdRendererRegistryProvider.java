/*
 * Supplies an AdRendererRegistry from NativeAdRepositoryModule.provideRendererRegistry, resolving
 * the RendererListBuilder provider once per get() call and rejecting a null registry.
 */
package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import app.ads.renderers.RendererListBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdRendererRegistryProvider implements Factory<AdRendererRegistry> {
    private final NativeAdRepositoryModule module;

    private final Provider<RendererListBuilder> adRendererFactoryProvider;

    public AdRendererRegistryProvider(NativeAdRepositoryModule module, Provider<RendererListBuilder> adRendererFactoryProvider) {
        this.module = module;
        this.adRendererFactoryProvider = adRendererFactoryProvider;
    }

    @Override
    public AdRendererRegistry get() {
        // Each call asks the provider for a builder again, so the module receives whatever
        // RendererListBuilder the provider yields at that moment.
        return provideAdRendererRegistry(module, adRendererFactoryProvider.get());
    }

    /**
     * Static factory equivalent to the constructor; it adds no caching.
     */
    public static AdRendererRegistryProvider create(NativeAdRepositoryModule module, Provider<RendererListBuilder> adRendererFactoryProvider) {
        return new AdRendererRegistryProvider(module, adRendererFactoryProvider);
    }

    /**
     * Throws NullPointerException if provideRendererRegistry returns null.
     */
    public static AdRendererRegistry provideAdRendererRegistry(NativeAdRepositoryModule nativeAdRepositoryModule, RendererListBuilder adRendererFactory) {
        return Preconditions.checkNotNullFromProvides(nativeAdRepositoryModule.provideRendererRegistry(adRendererFactory));
    }
}
