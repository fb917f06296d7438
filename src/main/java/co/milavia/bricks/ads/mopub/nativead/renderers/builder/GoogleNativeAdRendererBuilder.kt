/*
 * Builds a MoPub native ad renderer for Google ads. prepareBinder extends the base binder with
 * four Google view ids stored as extras. build turns that binder into one of two renderer types,
 * chosen by isVerticalFeed. The id fields and the flag are read only when build runs, so set them
 * first.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers.builder

import androidx.annotation.IdRes

import co.`milavia`.bricks.ads.mopub.nativead.renderers.GoogleNativeAdNewFeedRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.GoogleNativeAdRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder

class GoogleNativeAdRendererBuilder : NativeRendererBuilder {

    /**
     * Each id defaults to 0, and an unset id is still added as an extra with that 0 value.
     */
    @IdRes var ratingViewId: Int = 0
    @IdRes var ratingDescriptionViewId: Int = 0
    @IdRes var nativeAdViewId: Int = 0
    @IdRes var mediaViewId: Int = 0
    var isVerticalFeed: Boolean = false

    constructor(basis: NativeRendererBuilder.BuilderBasis) : super(basis)

    /**
     * Returns a [GoogleNativeAdNewFeedRenderer] for the vertical feed, otherwise a
     * [GoogleNativeAdRenderer].
     *
     * @return A Google-specific [MoPubAdRenderer].
     */
    override fun build(): MoPubAdRenderer<out BaseNativeAd> {
        val builder = prepareBinder()
        // The same prepared binder feeds either branch, so both renderer types receive identical
        // extras.
        return if (isVerticalFeed) {
            GoogleNativeAdNewFeedRenderer(builder.build())
        } else {
            GoogleNativeAdRenderer(builder.build())
        }
    }

    /**
     * Add Google-specific ids to the base [ViewBinder.Builder].
     */
    override fun prepareBinder(): ViewBinder.Builder {
        val builder = super.prepareBinder()

        // The string keys are the only link between these ids and whatever reads the ViewBinder
        // extras, so a key changed here no longer matches its reader.
        builder.addExtra("GOOGLE_RATING_VIEW_ID", ratingViewId)
        builder.addExtra("GOOGLE_RATING_DESCRIPTION_VIEW_ID", ratingDescriptionViewId)

        builder.addExtra("GOOGLE_UNIFIED_AD_VIEW", nativeAdViewId)
        builder.addExtra("GOOGLE_MEDIA_VIEW", mediaViewId)
        return builder
    }
}
