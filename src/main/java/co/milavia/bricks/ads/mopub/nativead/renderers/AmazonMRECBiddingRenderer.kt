/*
 * Reuses the common MREC renderer for Amazon bidding ads: it accepts only Amazon static native
 * ads, and its builder overrides the factory method so the common builder produces this subclass.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.mopub.nativeads.AmazonNativeMRECBiddingAd
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.ViewBinder

class AmazonMRECBiddingRenderer(viewBinder: ViewBinder) :
    MoPubCommonMRECNativeRenderer(viewBinder) {

    /**
     * Any other ad type returns false, so another renderer has to handle it.
     */
    override fun supports(nativeAd: BaseNativeAd): Boolean =
        nativeAd is AmazonNativeMRECBiddingAd.AmazonStaticNativeAd

    class Builder(basis: NativeRendererBuilder.BuilderBasis)
        : MoPubCommonMRECNativeRenderer.MoPubCommonMRECRendererBuilder(basis) {

        override fun createBuilder(viewBinder: ViewBinder): MoPubCommonMRECNativeRenderer =
            AmazonMRECBiddingRenderer(viewBinder)
    }
}
