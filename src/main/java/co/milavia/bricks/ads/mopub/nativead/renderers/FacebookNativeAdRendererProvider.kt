/*
 * Builds the Facebook native renderer. It picks one of three layouts from the two flags and then
 * sets the same media, ad options, icon, social text and media container view ids on the builder.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.facebook.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.mopub.nativeads.MoPubAdRenderer

object FacebookNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {
        val builder = FacebookNativeRenderer.Builder(basis)

        // Vertical scroll is checked first, so when both flags are true the free-scroll layout
        // wins over the new design.
        when {
            isVerticalScrollEnabled -> {
                builder.setNativeAdLayout(R.layout.free_scroll_native_ad_facebook)
            }
            isNewDesignEnabled -> {
                builder.setNativeAdLayout(R.layout.new_native_ad_facebook)
            }
            else -> {
                builder.setNativeAdLayout(R.layout.native_ad_facebook)
            }
        }

        // These ids are set whichever layout was chosen above, and the vertical scroll flag is
        // passed on to the renderer as well.
        builder.also {
            it.setIsVerticalScrollEnabled(isVerticalScrollEnabled)
            it.setMediaViewId(R.id.fmvwNativeAd)
            it.setAdOptionsViewId(R.id.flAdOptionsContainer)
            it.setAdIconViewId(R.id.mvNativeAdIcon)
            it.setAdSocialId(R.id.tvNativeAdSocial)
            it.setMediaViewContainerId(R.id.facebook_media_view_container)
        }

        return builder.build()
    }
}
