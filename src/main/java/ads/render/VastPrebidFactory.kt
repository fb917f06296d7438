/*
 * Builds the single prebid VAST configuration, which FullscreenVastPrebidFactory extends. The
 * layout is passed to the builder's constructor, and the builder then receives a header (feed-ads
 * label, partner icon), the brand icon as fallback icon, title, subtitle and body styles, and an
 * overlay with its own CTA view, brown style, drawable and text. The call to action uses a stroke
 * background and default text. Hint overlay and transparency are added only when their flags are
 * true.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

/**
 * Open, so FullscreenVastPrebidFactory can extend super.create with its own layout and styles.
 */
open class VastPrebidFactory : TemplateFactory<NativeResourcesModelBuilder>() {

    /**
     * Values are read from the given AdResourceProvider, while subclasses may also pull constants
     * from CollectiveAdResourceProvider.
     */
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The layout is given to the constructor, and a subclass can replace it with withLayoutId
        // afterwards.
        return NativeResourcesModelBuilder(R.layout.native_ad_vast_prebid)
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
            .withOverlayCtaId(resources.overlayCtaId)
            .withOverlayCtaStyleId(resources.brownTitleStyle)
            .withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            .withOverlayCtaText(context.getString(resources.ctaText))
            .withOverlayHintId(resources.overlayHintId)
            .also {
                // With the flag false, the overlay hint view id stays set but gets no drawable,
                // style or text.
                if (isHintOverlayEnabled) {
                    // The swipe icon with the hint text, as NativeSettingsFactory uses, rather
                    // than the tap icon of the double-VAST factories.
                    it.withOverlayHintDrawableId(resources.swipeIcon)
                        .withOverlayHintStyleId(resources.yellowTextStyle)
                        .withOverlayHintText(context.getString(resources.hintText))
                }
            }
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW)
            .withCallToActionDrawableId(resources.strokeButtonBackground)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .also {
                // The final step of this chain, but subclasses may add calls after it on the
                // returned builder.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
