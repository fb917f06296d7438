/*
 * Supplies the recycler renderer through INativeAdRendererProvider. Both flags are ignored, so
 * each call builds a new MopubNativeAdRecyclerRenderer from the given basis.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object MopubNativeAdRecyclerRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isNewDesignEnabled: Boolean, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> =
            MopubNativeAdRecyclerRenderer.Builder(basis).build()
}
