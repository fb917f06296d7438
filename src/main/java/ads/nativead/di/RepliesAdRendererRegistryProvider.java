package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import app.replies.ads.RepliesRendererFactory;
import zy.c_2;
import zy.e_2;

public final class RepliesAdRendererRegistryProvider implements c_2<AdRendererRegistry> {

    public static AdRendererRegistry provideAdRendererRegistry(
            NativeAdRepositoryModule nativeAdRepositoryModule,
            RepliesRendererFactory repliesAdRendererFactory) {
        // Calls provideAltRendererRegistry with the replies factory, not provideRendererRegistry,
        // which takes a RendererListBuilder.
        return e_2.d(
                nativeAdRepositoryModule.provideAltRendererRegistry(repliesAdRendererFactory));
    }
}
