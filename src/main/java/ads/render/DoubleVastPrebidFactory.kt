/*
 * Builds the double-VAST prebid configuration. The layout is passed to the builder's constructor,
 * and the builder then receives a header (feed-ads label, partner icon), the brand icon as
 * fallback icon, title, subtitle and body with their styles, an overlay group with background
 * color and CTA text, and a call to action with default text. Two flags gate optional steps: the
 * hint overlay, and transparency at the end. Three boolean options are enabled after the call to
 * action: hint drawable on top, keep call to action and the double native renderer. Unlike
 * VastPrebidFactory, no overlay CTA view id or style is set.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

/**
 * Final class; it shares the structure of VastPrebidFactory but does not inherit from it.
 */
class DoubleVastPrebidFactory : TemplateFactory<NativeResourcesModelBuilder>() {

    /**
     * isHintOverlayEnabled takes its default of true from TemplateFactory when a caller omits it.
     */
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The layout goes into the constructor, so no withLayoutId or withNativeAdLayoutId call
        // appears in this chain.
        return NativeResourcesModelBuilder(R.layout.native_ad_double_vast_prebid)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withDefaultIconImageDrawableId(resources.brandIcon)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withTitleStyleId(resources.boldTitleStyle)
            .withTitleDefaultText(context.getString(resources.titleText))
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withTextStyleId(resources.secondaryBodyStyle)
            .withOverlayGroupId(resources.overlayGroupId)
            .withOverlayBackgroundId(resources.backgroundOverlayId)
            .withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            .withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            .withOverlayCtaText(context.getString(resources.ctaText))
            .withOverlayHintId(resources.overlayHintId)
            .also {
                // With the flag false, the overlay hint view id is still set but gets no drawable,
                // style or text.
                if (isHintOverlayEnabled) {
                    // The tap-button icon with the comments CTA text, rather than the swipe icon
                    // and hint text that VastPrebidFactory uses.
                    it.withOverlayHintDrawableId(resources.tapButtonIcon)
                        .withOverlayHintStyleId(resources.yellowTextStyle)
                        .withOverlayHintText(context.getString(resources.commentsCtaText))
                }
            }
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleWhite60)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .withHintDrawableOnTop(true)
            .withKeepCallToAction(true)
            .withDoubleNativeRenderer(true)
            .also {
                // The last step in the chain, so on a true flag both background colors on this
                // builder are set to transparent after every other setting.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
