/*
 * Chooses the stub layout from the scroll mode and writes it into the caller's builder. It then
 * builds a NativeAdStubFeedMiteZaRenderer from that builder, ignoring the other three flags.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.R

object NativeAdStubFeedMiteZaRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeAdRenderer<*> {
        // Mutates the passed builder, so the layout stays set on it after this call; for example,
        // true gives free_scroll_native_ad_stub and false gives native_ad_stub.
        nativeResourceBuilder.layout =
            if (isVerticalScrollEnabled) R.layout.free_scroll_native_ad_stub else R.layout.native_ad_stub
        return NativeAdStubFeedMiteZaRenderer(nativeResourceBuilder.build())
    }
}
