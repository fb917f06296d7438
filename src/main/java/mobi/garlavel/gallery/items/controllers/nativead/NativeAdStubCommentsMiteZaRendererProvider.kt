/*
 * Supplies a NativeAdStubRecyclerMiteZaRenderer for any combination of flags, since all four flags
 * are ignored.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object NativeAdStubCommentsMiteZaRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeAdRenderer<*> {
        // The builder's layout is left untouched, because NativeAdStubRecyclerMiteZaRenderer
        // inflates its own fixed layout in createAdView.
        return NativeAdStubRecyclerMiteZaRenderer(nativeResourceBuilder.build())
    }
}
