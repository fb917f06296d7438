package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import app.ads.renderers.RendererListBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdRendererRegistryProvider implements Factory<AdRendererRegistry> {

    public static AdRendererRegistry provideAdRendererRegistry(NativeAdRepositoryModule nativeAdRepositoryModule, RendererListBuilder adRendererFactory) {
        // Calls provideRendererRegistry. The replies provider calls provideAltRendererRegistry
        // instead, so keep the two distinct.
        return Preconditions.checkNotNullFromProvides(nativeAdRepositoryModule.provideRendererRegistry(adRendererFactory));
    }
}
