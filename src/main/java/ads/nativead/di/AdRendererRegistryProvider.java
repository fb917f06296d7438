package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import app.ads.renderers.RendererListBuilder;
import zy.c_2;
import zy.e_2;

public final class AdRendererRegistryProvider implements c_2<AdRendererRegistry> {

    public static AdRendererRegistry provideAdRendererRegistry(NativeAdRepositoryModule nativeAdRepositoryModule, RendererListBuilder adRendererFactory) {
        // Calls provideRendererRegistry. The replies provider calls provideAltRendererRegistry
        // instead, so keep the two distinct.
        return e_2.d(nativeAdRepositoryModule.provideRendererRegistry(adRendererFactory));
    }
}
