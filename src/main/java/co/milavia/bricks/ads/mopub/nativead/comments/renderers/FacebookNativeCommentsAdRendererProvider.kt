/*
 * Supplies the renderer for Facebook native ads in comments. It configures
 * FacebookNativeCommentsRenderer.Builder with the comments layout and the IDs of its media
 * container, ad-options container, icon and social text views. Both flags are ignored.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import co.`milavia`.bricks.ads.facebook.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.mopub.nativeads.MoPubAdRenderer

object FacebookNativeCommentsAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {
        FacebookNativeCommentsRenderer.Builder(basis).apply {
            setNativeAdLayout(R.layout.native_comments_ad_facebook)

            // These IDs become ViewBinder extras in Builder.prepareBinder and are read back by
            // FacebookNativeCommentsHolder.fillFromBinder.
            mediaViewId = R.id.fmvwNativeAdContainer
            adOptionsViewId = R.id.flAdOptionsContainer
            adIconViewId = R.id.mvNativeAdIcon
            adSocialId = R.id.tvNativeAdSocial
        }.build().also {
            return it
        }
    }
}
