/*
 * Reuses the common MREC rendering and accepts only PrebidStaticNativeAd instances from
 * PrebidMRECInHouseBiddingAd.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeAd2
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseBiddingAd
import ads.mediation.NativeResourcesModelBuilder

class PrebidMRECBiddingRenderer(nativeResourceBuilder: NativeResourcesModelBuilder)
    : MiteZaCommonMRECNativeRenderer(nativeResourceBuilder) {

    override fun supports(nativeAd: NativeAd2) = nativeAd is PrebidMRECInHouseBiddingAd.PrebidStaticNativeAd
}
