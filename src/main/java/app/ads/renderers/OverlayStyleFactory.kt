/*
 * Fills a VastResourcesModelBuilder for an overlay-style ad layout and hands it back unbuilt. View
 * ids, text styles, drawables and default texts come from the AdResourceProvider, and the Context
 * turns dimension, string and color resources into concrete values. The two flags change only two
 * things: whether the overlay hint gets a drawable, and whether the background colors are forced
 * to transparent.
 */
package app.ads.renderers

import ads.mediation.VastResourcesModelBuilder
import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider

class OverlayStyleFactory : RendererFactory<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): VastResourcesModelBuilder {
        val builder = VastResourcesModelBuilder()
        builder.withLayoutId(resources.commentItemVastLayout)
        builder.withNativeRootId(resources.rootLayoutId)
        builder.withPrivacyInformationIconImageId(resources.privacyIconId)
        builder.withIconImageId(resources.iconId)
        builder.withIconDefaultDrawableId(resources.partnerIcon)
        // getDimension returns the radius in pixels as a float, already scaled for the device
        // density.
        builder.withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
        builder.withTitleId(resources.titleId)
        builder.withTitleStyleId(resources.boldTitleStyle)
        builder.withTitleDefaultText(context.getString(resources.titleText))
        builder.withSubtitleId(resources.subtitleId)
        builder.withSubtitleStyleId(resources.captionStyle)
        builder.withSubtitleText(context.getString(resources.subtitleText))
        builder.withMediaLayoutId(resources.vastContainerId)
        builder.withOverlayGroupId(resources.overlayGroupId)
        builder.withOverlayBackgroundId(resources.backgroundOverlayId)
        // The value passed here is a resolved color int from getColor, not a resource id.
        builder.withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
        builder.withOverlayCtaId(resources.overlayCtaId)
        builder.withOverlayCtaStyleId(resources.brownTitleStyle)
        builder.withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
        builder.withOverlayCtaText(context.getString(resources.ctaText))
        builder.withOverlayHintId(resources.overlayHintId)
        // When the hint overlay is disabled, the hint view id is still set but no hint drawable is
        // given.
        if (isHintOverlayEnabled) {
            builder.withOverlayHintDrawableId(resources.tapButtonIcon)
        }
        builder.withVideoPlayDrawableId(resources.videoIcon)
        builder.withRatingTextId(resources.ratingInfoId)
        builder.withRatingTextStyleId(resources.darkGreyCaptionStyle)
        builder.withCallToActionId(resources.callToActionButtonId)
        builder.withCallToActionStyleId(resources.titleStyleW)
        builder.withCallToActionDrawableId(resources.strokeButtonBackground)
        builder.withCallToActionDefaultText(context.getString(resources.callToActionText))
        // These three flags are fixed to false whatever the inputs are.
        builder.withHintDrawableOnTop(false)
        builder.withKeepCallToAction(false)
        builder.withDoubleNativeRenderer(false)

        // Without this flag, neither background color is set on the builder.
        if (isNeedTransparentBackground) {
            builder.withBackgroundColor(Color.TRANSPARENT)
            builder.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }
        return builder
    }

}
