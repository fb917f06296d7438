/*
 * Reuses the parent's common MREC rendering unchanged and only narrows which ads it accepts: the
 * static native ad nested in the Amazon in-house bidding MREC type.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeMRECInHouseBiddingAd
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2

class AmazonMRECBiddingRenderer(nativeResourceBuilder: NativeResourcesModelBuilder) :
    MiteZaCommonMRECNativeRenderer(nativeResourceBuilder) {
    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is AmazonNativeMRECInHouseBiddingAd.AmazonStaticNativeAd
    }
}
