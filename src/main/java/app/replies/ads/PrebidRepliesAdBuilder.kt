/*
 * Builds the native resources builder for the Prebid VAST replies renderer: icon, title and
 * subtitle, a CTA and hint overlay, and a rating and call to action, bound to ids and styles from
 * the AdResourceProvider. It follows the same steps as VastRepliesAdBuilder, but on a
 * NativeResourcesModelBuilder and without the media container and video play icon. Strings and
 * colors are resolved from the Context while create runs.
 */
package app.replies.ads

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder
import com.americasbestpics.R

internal class PrebidRepliesAdBuilder : AdBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        return NativeResourcesModelBuilder().apply {
            withLayoutId(R.layout.native_ad_replies_vast_prebid)
            withNativeRootId(resources.rootLayoutId)
            withPrivacyInformationIconImageId(resources.privacyIconId)
            withIconImageId(resources.iconId)
            withDefaultIconImageDrawableId(resources.partnerIcon)
            withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))

            withTitleId(resources.titleId)
            withTitleStyleId(resources.boldTitleStyle)
            withTitleDefaultText(context.getString(resources.titleText))

            withSubtitleId(resources.subtitleId)
            withSubtitleStyleId(resources.captionStyle)
            withSubtitleText(context.getString(resources.subtitleText))

            withOverlayGroupId(resources.overlayGroupId)
            withOverlayBackgroundId(resources.backgroundOverlayId)
            // This receives a color int already resolved by context.getColor, not a resource id.
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            withOverlayCtaId(resources.overlayCtaId)
            withOverlayCtaStyleId(resources.brownTitleStyle)
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))
            withOverlayHintId(resources.overlayHintId)
            // Only the hint drawable depends on the flag; the hint view id above is set either
            // way, and RepliesRendererFactory passes true.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.tapButtonIcon)
            }

            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)
            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.titleStyleW)
            withCallToActionDrawableId(resources.strokeButtonBackground)
            withCallToActionDefaultText(context.getString(resources.callToActionText))

            // All three flags are set to false here rather than left to the builder's own values.
            withHintDrawableOnTop(false)
            withKeepCallToAction(false)
            withDoubleNativeRenderer(false)
            // Without the flag, this builder sets no background color at all.
            if (isNeedTransparentBackground) {
                this.withBackgroundColor(Color.TRANSPARENT)
                this.withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
