/*
 * Assembles a VastResourcesModelBuilder for the VAST video native ad by mapping each view, style,
 * drawable and text slot to an entry in the given ProjectR, then returns the populated builder.
 * Plain ids pass through unchanged. Texts, the icon corner radius and the overlay background
 * colour are resolved through the context first, so a missing resource throws here rather than
 * when the ad is drawn.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR

class VastBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder {
        // The constructor receives the in-house VAST layout. The layout set at the end is a
        // separate resource, and both reach the builder.
        val vastModelBuilder = VastResourcesModelBuilder(resources.nativeAdInHouseVastLayout)
        vastModelBuilder.headerId(resources.nativeAdHeaderTextViewId)
        vastModelBuilder.headerText(context.getString(resources.nativeAdHeaderTextId))
        vastModelBuilder.headerStyleId(resources.nativeAdHeaderStyleId)
        vastModelBuilder.headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
        vastModelBuilder.headerIconView(resources.nativeAdHeaderAvatarViewId)
        vastModelBuilder.nativeRootId(resources.nativeAdRootId)
        vastModelBuilder.privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
        vastModelBuilder.iconImageId(resources.nativeAdIconViewId)
        vastModelBuilder.iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
        // getDimension converts the dimension resource to pixels for the current display, so the
        // builder gets a float in px, not a resource id.
        vastModelBuilder.iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
        vastModelBuilder.titleId(resources.nativeAdTitleViewId)
        vastModelBuilder.titleStyleId(resources.nativeAdTitleStyleId)
        vastModelBuilder.titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
        vastModelBuilder.subtitleId(resources.nativeAdSubtitleViewId)
        vastModelBuilder.subtitleStyleId(resources.nativeAdSubtitleStyleId)
        vastModelBuilder.subtitleText(context.getString(resources.nativeAdSubtitleTextId))
        vastModelBuilder.textId(resources.nativeAdTextViewId)
        vastModelBuilder.textStyleId(resources.nativeAdTextMediaStyleId)
        vastModelBuilder.mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
        vastModelBuilder.overlayGroupId(resources.nativeVastAdOverlayGroup)
        vastModelBuilder.overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
        // context.getColor resolves the colour resource to an ARGB int, so the builder receives
        // the colour value itself despite the Id in the setter name.
        vastModelBuilder.overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
        vastModelBuilder.overlayCtaId(resources.nativeVastAdOverlayCtaId)
        vastModelBuilder.overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
        vastModelBuilder.overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
        vastModelBuilder.overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
        // The hint view id is always set. Only its drawable, style and text depend on
        // isHintOverlayEnabled, so with the flag false the builder keeps whatever it already holds
        // for those three.
        vastModelBuilder.overlayHintId(resources.nativeVastAdOverlayHintId)
        if (isHintOverlayEnabled) {
            vastModelBuilder.overlayHintDrawableId(resources.nativeVastVerticalAdOverlayHintDrawableId)
            vastModelBuilder.overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
            vastModelBuilder.overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
        }
        vastModelBuilder.videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
        vastModelBuilder.ratingTextId(resources.nativeAdRatingTextViewId)
        vastModelBuilder.ratingTextStyleId(resources.nativeAdRatingTextStyleId)
        vastModelBuilder.callToActionId(resources.nativeAdCallToActionViewId)
        vastModelBuilder.callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
        vastModelBuilder.callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
        vastModelBuilder.callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
        // The report icon takes the verticalScroll resources instead of the nativeAd ones used for
        // the other slots.
        vastModelBuilder.reportIconViewId(resources.verticalScrollReportIconViewId)
        vastModelBuilder.reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
        // This is set last, after every view id, to the free-scroll layout resource.
        vastModelBuilder.layoutId(resources.nativeAdMiteZaVastFreeScrollLayout)
        return vastModelBuilder
    }
}
