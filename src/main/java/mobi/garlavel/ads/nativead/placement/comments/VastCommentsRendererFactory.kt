/*
 * Builds the VAST video renderer configuration for native ads in the comments placement. It fills
 * a VastResourcesModelBuilder inside apply, so the builder itself is the return value. Every id
 * comes from the passed ProjectR, and strings, colors and dimensions are resolved through the
 * Context at call time. Only the hint overlay drawable depends on isHintOverlayEnabled. Three
 * behaviour flags are fixed to false at the end.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR

class VastCommentsRendererFactory :
    CommentsAbstractNativeRendererBuilderFactory<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder =
        VastResourcesModelBuilder().apply {
            // The layout comes from a comments-specific ProjectR entry, unlike the feed media
            // factory, which passes its layout to the builder's constructor.
            layoutId(resources.nativeAdMiteZaVastCommentsLayout)
            nativeRootId(resources.nativeAdRootId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            iconImageId(resources.nativeAdIconViewId)
            iconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            // getDimension returns the radius already scaled to pixels as a float for the current
            // display.
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            // The text style is set from the title style entry, and no titleStyleId call is made,
            // so the title style stays at whatever the builder already holds.
            textStyleId(resources.nativeAdTitleStyleId)
            titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
            overlayGroupId(resources.nativeVastAdOverlayGroup)
            overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
            // Context.getColor resolves the resource to an ARGB int, so the value passed here is a
            // color, not a resource id, despite the setter's name.
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaId(resources.nativeVastAdOverlayCtaId)
            overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            overlayHintId(resources.nativeVastAdOverlayHintId)
            // When the flag is false, no hint drawable is set and the builder keeps its own
            // default. Unlike MediaViewFactory, no hint style or hint text is set in either case.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastCommentsAdOverlayHintDrawableId)
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)
            callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
            callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            // These flags are set explicitly to false rather than left to the builder's defaults,
            // so this renderer's behaviour does not depend on those defaults.
            setIsHintDrawableOnTop(false)
            setKeepCallToAction(false)
            setIsDoubleNativeRenderer(false)
        }
}
