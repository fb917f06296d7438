package ads.nativead.di;

import com.miteza.native_ad.AdRendererRegistry;

import app.replies.ads.RepliesRendererFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepliesAdRendererRegistryProvider implements Factory<AdRendererRegistry> {

    public static AdRendererRegistry provideAdRendererRegistry(
            NativeAdRepositoryModule nativeAdRepositoryModule,
            RepliesRendererFactory repliesAdRendererFactory) {
        // Calls provideAltRendererRegistry with the replies factory, not provideRendererRegistry,
        // which takes a RendererListBuilder.
        return Preconditions.checkNotNullFromProvides(
                nativeAdRepositoryModule.provideAltRendererRegistry(repliesAdRendererFactory));
    }
}
