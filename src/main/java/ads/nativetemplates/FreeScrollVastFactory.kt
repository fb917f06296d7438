/*
 * Builds the model for a single-item free-scroll ad in the fixed VAST-prebid layout from R, using
 * NativeResourcesModelBuilder instead of the VAST builder. The apply block mirrors the single-item
 * free-scroll setup: header, icon, text, overlay with its own call-to-action view and style,
 * swipe-up hint, rating, stroke-styled call-to-action and report icon. It leaves out the media
 * container and the video-play drawable. Strings, the corner radius and the overlay color come
 * from the Context when create runs, and the finished builder is returned.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color

import com.americasbestpics.R

import app.config2.AdResourceProvider

import ads.mediation.NativeResourcesModelBuilder

class FreeScrollVastFactory : AdTemplate<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        return NativeResourcesModelBuilder(
            layout = R.layout.native_ad_free_scroll_vast_prebid
        ).apply {
            withHeaderId(resources.headerId)
            withHeaderText(context.getString(resources.feedAdsLabel))
            withHeaderStyleId(resources.bodyStyleWhite60)
            withHeaderIconImageDrawableId(resources.partnerIcon)
            withHeaderIconViewId(resources.avatarViewId)

            withNativeRootId(resources.rootLayoutId)
            withPrivacyInformationIconImageId(resources.privacyIconId)
            withIconImageId(resources.iconId)
            withDefaultIconImageDrawableId(resources.brandIcon)
            // The value passed is in pixels, because getDimension scales the dimension by the
            // display density.
            withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))

            withTitleId(resources.titleId)
            withTitleStyleId(resources.boldTitleStyle)
            withTitleDefaultText(context.getString(resources.titleText))

            withSubtitleId(resources.subtitleId)
            withSubtitleStyleId(resources.captionStyle)
            withSubtitleText(context.getString(resources.subtitleText))

            withTextId(resources.bodyTextId)
            withTextStyleId(resources.secondaryBodyStyle)

            withOverlayGroupId(resources.overlayGroupId)
            withOverlayBackgroundId(resources.backgroundOverlayId)
            // The overlay color is resolved here to an ARGB int before it reaches the builder.
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))

            withOverlayCtaId(resources.overlayCtaId)
            withOverlayCtaStyleId(resources.brownTitleStyle)
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))

            withOverlayHintId(resources.overlayHintId)
            // Disabling the hint keeps the hint view id but omits the swipe-up drawable, the
            // yellow style and the hint text.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.swipeUpIcon)
                withOverlayHintStyleId(resources.yellowTextStyle)
                withOverlayHintText(context.getString(resources.hintText))
            }

            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)

            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.titleStyleW)
            // The stroke background drawable and titleStyleW give the call-to-action its outlined
            // look in this template.
            withCallToActionDrawableId(resources.strokeButtonBackground)
            withCallToActionDefaultText(context.getString(resources.callToActionText))

            withReportIconViewId(resources.reportIconId)
            withReportIconDrawableRes(resources.horizontalDotsIcon)

            // Both background colors are set to Color.TRANSPARENT together, and only when the flag
            // is true.
            if (isNeedTransparentBackground) {
                withBackgroundColor(Color.TRANSPARENT)
                withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
