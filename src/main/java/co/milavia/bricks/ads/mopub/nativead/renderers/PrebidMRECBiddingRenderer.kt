/*
 * Plugs Prebid MREC static native ads into the common MREC rendering path. All binding and
 * clearing is inherited; this class only narrows which ads it accepts and which renderer its
 * builder creates.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.PrebidMRECBiddingAd
import com.mopub.nativeads.ViewBinder

class PrebidMRECBiddingRenderer(viewBinder: ViewBinder) : MoPubCommonMRECNativeRenderer(viewBinder) {

    override fun supports(nativeAd: BaseNativeAd): Boolean = nativeAd is PrebidMRECBiddingAd.PrebidStaticNativeAd

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : MoPubCommonMRECRendererBuilder(basis) {

        override fun createBuilder(viewBinder: ViewBinder): MoPubCommonMRECNativeRenderer {
            return PrebidMRECBiddingRenderer(viewBinder)
        }
    }
}
