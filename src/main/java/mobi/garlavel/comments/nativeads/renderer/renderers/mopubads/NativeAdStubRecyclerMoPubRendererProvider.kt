/*
 * Supplies the stub renderer through INativeAdRendererProvider. Both flags are ignored, and each
 * call builds a new NativeAdStubRecyclerMoPubRenderer from the given basis.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object NativeAdStubRecyclerMoPubRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> =
            NativeAdStubRecyclerMoPubRenderer.Builder(basis).build()
}
