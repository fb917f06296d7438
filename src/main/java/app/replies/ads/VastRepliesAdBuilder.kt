/*
 * Builds the VastResourcesModelBuilder for the VAST replies renderer: icon, title and subtitle, a
 * media container with a video play icon, a CTA and hint overlay, and a rating and call to action,
 * all bound to ids and styles from the AdResourceProvider. Strings and colors are resolved from
 * the Context while create runs. Unlike the other builders, the layout id comes from the provider
 * rather than a fixed R.layout constant.
 */
package app.replies.ads

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.VastResourcesModelBuilder

internal class VastRepliesAdBuilder : AdBuilderFactory<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): VastResourcesModelBuilder {
        return VastResourcesModelBuilder().apply {
            withLayoutId(resources.repliesItemLayout)
            withNativeRootId(resources.rootLayoutId)
            withPrivacyInformationIconImageId(resources.privacyIconId)
            withIconImageId(resources.iconId)
            // The setter here is withIconDefaultDrawableId, where the native builders use
            // withDefaultIconImageDrawableId.
            withIconDefaultDrawableId(resources.partnerIcon)
            withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))

            withTitleId(resources.titleId)
            withTitleStyleId(resources.boldTitleStyle)
            withTitleDefaultText(context.getString(resources.titleText))

            withSubtitleId(resources.subtitleId)
            withSubtitleStyleId(resources.captionStyle)
            withSubtitleText(context.getString(resources.subtitleText))

            // The media container and video play icon are what this builder adds over
            // PrebidRepliesAdBuilder's otherwise matching set.
            withMediaLayoutId(resources.vastContainerId)
            withOverlayGroupId(resources.overlayGroupId)
            withOverlayBackgroundId(resources.backgroundOverlayId)
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            withOverlayCtaId(resources.overlayCtaId)
            withOverlayCtaStyleId(resources.brownTitleStyle)
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))

            withOverlayHintId(resources.overlayHintId)
            // The hint view id is set either way; only its drawable depends on the flag.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.tapButtonIcon)
            }
            withVideoPlayDrawableId(resources.videoIcon)

            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)
            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.titleStyleW)
            withCallToActionDrawableId(resources.strokeButtonBackground)
            withCallToActionDefaultText(context.getString(resources.callToActionText))

            withHintDrawableOnTop(false)
            withKeepCallToAction(false)
            withDoubleNativeRenderer(false)

            // Transparent colors are the only background colors this builder sets.
            if (isNeedTransparentBackground) {
                withBackgroundColor(Color.TRANSPARENT)
                withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
