/*
 * Provides the stub native ad renderer, using the free-scroll stub layout when vertical scrolling
 * is enabled and the regular stub layout otherwise; the new-design flag is not used.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer
import mobi.garlavel.R

object NativeAdStubFeedMoPubRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {
        val builder = NativeAdStubFeedMoPubRenderer.Builder(basis)
        val layoutRes = if (isVerticalScrollEnabled) R.layout.free_scroll_native_ad_stub
        else R.layout.native_ad_stub

        return builder.apply {
            setNativeAdLayout(layoutRes)
        }.build()
    }
}
