/*
 * Builds the view-binding model for a two-item free-scroll native ad. create takes its layout from
 * the resource provider, passes view ids, text styles, drawables and strings from
 * AdResourceProvider to a VastResourcesModelBuilder inside one apply block, and returns that
 * builder. Text, the icon corner radius and the overlay color are resolved through the given
 * Context when create runs, so the builder receives final values for those fields rather than
 * resource ids. Two flags control optional parts: the hint overlay content and a transparent
 * background.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color

import app.config2.AdResourceProvider

import ads.mediation.VastResourcesModelBuilder

class DoubleFreeScrollFactory : AdTemplate<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): VastResourcesModelBuilder {

        return VastResourcesModelBuilder(
            layoutId = resources.freeScrollDoubleLayout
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
            // getDimension returns the dimension in pixels as a float, so a 12dp radius on a
            // density-2.0 screen arrives here as 24f.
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
            // context.getColor has already resolved this value to an ARGB int, so the builder gets
            // a color value, not a resource id.
            withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            withOverlayCtaText(context.getString(resources.ctaText))
            withOverlayHintId(resources.overlayHintId)
            // The hint view id is set above in every case, but its drawable, style and text are
            // set only when the flag is true; when it is false, this method gives the builder no
            // hint content.
            if (isHintOverlayEnabled) {
                withOverlayHintDrawableId(resources.tapButtonIcon)
                withOverlayHintStyleId(resources.yellowTextStyle)
                withOverlayHintText(context.getString(resources.commentsCtaText))
            }

            withVideoPlayDrawableId(resources.videoIcon)

            withRatingTextId(resources.ratingInfoId)
            withRatingTextStyleId(resources.darkGreyCaptionStyle)

            withCallToActionId(resources.callToActionButtonId)
            withCallToActionStyleId(resources.boldBodyStyleWhite85)
            withCallToActionDefaultText(context.getString(resources.callToActionText))
            withHintDrawableOnTop(true)
            withKeepCallToAction(true)
            withDoubleNativeRenderer(true)

            // When the flag is false, neither background color is set here. When it is true, both
            // the outer background and the ad layout background get Color.TRANSPARENT, which has
            // zero alpha.
            if (isNeedTransparentBackground) {
                withBackgroundColor(Color.TRANSPARENT)
                withAdLayoutBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
