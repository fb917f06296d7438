/*
 * Fills a NativeResourcesModelBuilder for the full comment layout with an overlay group: a CTA, a
 * background tinted by a resolved color and an optional hint. It also sets call-to-action defaults
 * and turns off the double-native, keep-CTA and hint-on-top options. RendererListBuilder passes
 * the result to prebidVastRenderer.
 */
package app.ads.renderers

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Service class for creating pre-configured NativeResourcesModelBuilders
 */
class FullRendererFactory : RendererFactory<NativeResourcesModelBuilder>() {


    /**
     * Unlike the compact and minimal factories, this one reads isHintOverlayEnabled.
     */
    override fun create(
        context: Context, resources: AdResourceProvider, isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The with-calls run inside apply and their return values are dropped, so this depends on
        // each call changing the builder itself.
        val builder = NativeResourcesModelBuilder().apply {
            withLayoutId(resources.prebidCommentLayout)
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
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            withOverlayCtaId(resources.overlayCtaId)
            withOverlayCtaStyleId(resources.brownTitleStyle)
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))
            withOverlayHintId(resources.overlayHintId)
            // The hint view id is always set, but its drawable only when the flag is true;
            // RendererListBuilder passes true.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.tapButtonIcon)
            }
            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)
            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.titleStyleW)
            withCallToActionDrawableId(resources.strokeButtonBackground)
            withCallToActionDefaultText(context.getString(resources.callToActionText))
            // Sets these three options to false explicitly rather than relying on the builder's
            // initial values.
            withHintDrawableOnTop(false)
            withKeepCallToAction(false)
            withDoubleNativeRenderer(false)
            // No background color is set on the normal path, so the builder keeps its own default
            // unless transparency is requested.
            if (isNeedTransparentBackground) {
                withBackgroundColor(Color.TRANSPARENT)
                withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }

        return builder
    }
}
