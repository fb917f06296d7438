/*
 * Builds the MoPub renderer for Mintegral native ads. It chooses the new or old Mintegral layout
 * by the design flag and sets the three view ids that the renderer's Builder hands to the view
 * holder as binder extras.
 */
package co.`milavia`.bricks.ads.mopub.nativead

import co.`milavia`.bricks.ads.mintegral.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.MintegralNativeAdRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object MintegralNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isNewDesignEnabled: Boolean): MoPubAdRenderer<*> {
        return MintegralNativeAdRenderer.Builder(basis).apply {
            if (isNewDesignEnabled) {
                setNativeAdLayout(R.layout.new_native_ad_minternal)
            } else {
                setNativeAdLayout(R.layout.native_ad_minternal)
            }
            // Each id must name a view in both layouts, because the holder looks up every id and
            // stores the result in a non-null lateinit field.
            ratingViewId = R.id.prbNativeAdRating
            mediaViewId = R.id.mvMintegralAd
            adChoiceId = R.id.privacyAdChoice
        }.build()
    }
}
