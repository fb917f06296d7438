/*
 * Supplies an AdRendererRegistry from NativeAdRepositoryModule.provideAltRendererRegistry, fed
 * with a RepliesRendererFactory that is resolved anew on every get() call. It mirrors
 * AdRendererRegistryProvider except for the input type and the module method, and a null registry
 * is rejected.
 */
package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import app.replies.ads.RepliesRendererFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepliesAdRendererRegistryProvider implements Factory<AdRendererRegistry> {
    private final NativeAdRepositoryModule module;

    private final Provider<RepliesRendererFactory> repliesAdRendererFactoryProvider;

    public RepliesAdRendererRegistryProvider(NativeAdRepositoryModule module, Provider<RepliesRendererFactory> repliesAdRendererFactoryProvider) {
        this.module = module;
        this.repliesAdRendererFactoryProvider = repliesAdRendererFactoryProvider;
    }

    @Override
    public AdRendererRegistry get() {
        // The provider is resolved before the module is called; if it throws, no registry is
        // built.
        return provideAdRendererRegistry(module, repliesAdRendererFactoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static RepliesAdRendererRegistryProvider create(NativeAdRepositoryModule module, Provider<RepliesRendererFactory> repliesAdRendererFactoryProvider) {
        return new RepliesAdRendererRegistryProvider(module, repliesAdRendererFactoryProvider);
    }

    public static AdRendererRegistry provideAdRendererRegistry(
            NativeAdRepositoryModule nativeAdRepositoryModule,
            RepliesRendererFactory repliesAdRendererFactory) {
        // Throws NullPointerException rather than returning null.
        return Preconditions.checkNotNullFromProvides(
                nativeAdRepositoryModule.provideAltRendererRegistry(repliesAdRendererFactory));
    }
}
