/*
 * Builds the model for a single-item free-scroll native ad from the layout the resource provider
 * names, using VastResourcesModelBuilder. In one apply block it sets the header, icon, text, media
 * container, overlay, rating, call-to-action and report-icon views, then returns the builder.
 * Compared with the two-item variant, it also configures an overlay call-to-action view with its
 * own style, gives the main call-to-action a stroke background drawable, and uses a swipe-up hint.
 * Text, dimension and color are resolved through the Context at call time.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color

import app.config2.AdResourceProvider

import ads.mediation.VastResourcesModelBuilder

class FreeScrollFactory : AdTemplate<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): VastResourcesModelBuilder {

        return VastResourcesModelBuilder(
            layoutId = resources.freeScrollLayout
        ).apply {
            withHeaderId(resources.headerId)
            withHeaderText(context.getString(resources.feedAdsLabel))
            withHeaderStyleId(resources.bodyStyleWhite60)
            withHeaderIconImageDrawableId(resources.partnerIcon)
            withHeaderIconView(resources.avatarViewId)

            withNativeRootId(resources.rootLayoutId)
            withPrivacyInformationIconImageId(resources.privacyIconId)
            withIconImageId(resources.iconId)
            withIconDefaultDrawableId(resources.brandIcon)
            // getDimension yields pixels, so 8dp at density 3.0 becomes 24f.
            withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))

            withTitleId(resources.titleId)
            withTitleStyleId(resources.boldTitleStyle)
            withTitleDefaultText(context.getString(resources.titleText))

            withSubtitleId(resources.subtitleId)
            withSubtitleStyleId(resources.captionStyle)
            withSubtitleText(context.getString(resources.subtitleText))

            withTextId(resources.bodyTextId)
            withTextStyleId(resources.secondaryBodyStyle)

            withMediaLayoutId(resources.vastContainerId)

            withOverlayGroupId(resources.overlayGroupId)
            withOverlayBackgroundId(resources.backgroundOverlayId)
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))

            // The overlay call-to-action gets its own view id and brown title style here, in
            // addition to the drawable and text that the two-item factories also set.
            withOverlayCtaId(resources.overlayCtaId)
            withOverlayCtaStyleId(resources.brownTitleStyle)
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))

            withOverlayHintId(resources.overlayHintId)
            // The swipe-up icon and hint text are set only when the hint overlay is enabled; the
            // hint view id above is set either way.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.swipeUpIcon)
                withOverlayHintStyleId(resources.yellowTextStyle)
                withOverlayHintText(context.getString(resources.hintText))
            }

            withVideoPlayDrawableId(resources.videoIcon)

            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)

            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.titleStyleW)
            // Here the call-to-action gets a stroke button background drawable and the titleStyleW
            // text style, instead of the keep-call-to-action and double-renderer flags that the
            // two-item factories set.
            withCallToActionDrawableId(resources.strokeButtonBackground)
            withCallToActionDefaultText(context.getString(resources.callToActionText))

            // The report icon view and its horizontal-dots drawable are always configured for this
            // template.
            withReportIconViewId(resources.reportIconId)
            withReportIconDrawableRes(resources.horizontalDotsIcon)

            // Without the flag, this method sets no background color at all. With it, both
            // backgrounds become Color.TRANSPARENT.
            if (isNeedTransparentBackground) {
                withBackgroundColor(Color.TRANSPARENT)
                withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
