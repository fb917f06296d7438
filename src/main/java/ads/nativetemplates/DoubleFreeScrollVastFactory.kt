/*
 * Builds the model for the two-item free-scroll ad in the VAST-prebid layout. Unlike the
 * resource-provider layout, this layout is fixed at compile time from R, and the model uses
 * NativeResourcesModelBuilder. One apply block sets the header, icon, title, subtitle, body,
 * overlay, rating and call-to-action views and returns the builder. It sets no media container and
 * no video-play drawable. Text, the corner radius and the overlay color are resolved through the
 * Context when create runs. Two flags gate the hint overlay content and a transparent background.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color

import com.americasbestpics.R

import app.config2.AdResourceProvider

import ads.mediation.NativeResourcesModelBuilder

class DoubleFreeScrollVastFactory : AdTemplate<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        return NativeResourcesModelBuilder(
            layout = R.layout.native_ad_double_free_scroll_vast_prebid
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
            // The radius arrives in pixels, because getDimension applies the screen density to the
            // dimension resource.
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
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))
            withOverlayHintId(resources.overlayHintId)
            // With the flag false, only the hint view id reaches the builder; the tap-button
            // drawable, the yellow style and the comments text are skipped.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.tapButtonIcon)
                withOverlayHintStyleId(resources.yellowTextStyle)
                withOverlayHintText(context.getString(resources.commentsCtaText))
            }

            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)

            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.boldBodyStyleWhite85)
            withCallToActionDefaultText(context.getString(resources.callToActionText))
            // These three true settings do not depend on either input flag, so every model from
            // this factory carries them.
            withHintDrawableOnTop(true)
            withKeepCallToAction(true)
            withDoubleNativeRenderer(true)

            // The transparent colors are set only on request, and both backgrounds are set
            // together so that neither one stays opaque behind the other.
            if (isNeedTransparentBackground) {
                withBackgroundColor(Color.TRANSPARENT)
                withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
