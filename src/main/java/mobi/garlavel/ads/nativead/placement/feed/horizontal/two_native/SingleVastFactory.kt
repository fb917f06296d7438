/*
 * Builds the resource configuration for a VAST native ad in the horizontal two-native feed. create
 * starts a VastResourcesModelBuilder on the in-house VAST layout and fills in view ids, style ids,
 * drawables and texts from the ProjectR passed in. Strings, the icon corner radius and the overlay
 * color are read through the Context when create runs, so they follow that Context's
 * configuration, and a missing resource fails here rather than later. The class is open so the
 * fullscreen variant can reuse this configuration and replace parts of it.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context

import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.config.ProjectR

open class SingleVastFactory : DoubleHorizontalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    /**
     * apply returns the same builder after the block has run, so callers and subclasses receive it
     * already configured.
     */
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): VastResourcesModelBuilder =
        VastResourcesModelBuilder(layoutId = resources.nativeAdInHouseVastLayout).apply {
            headerId(resources.nativeAdHeaderTextViewId)
            headerText(context.getString(resources.nativeAdHeaderTextId))
            headerStyleId(resources.nativeAdHeaderStyleId)
            headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            headerIconView(resources.nativeAdHeaderAvatarViewId)

            nativeRootId(resources.nativeAdRootId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)

            iconImageId(resources.nativeAdIconViewId)
            iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
            // getDimension converts the dimension to pixels as a Float for the Context's display
            // metrics; for example, 12dp at density 3 becomes 36f.
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))

            titleId(resources.nativeAdTitleViewId)
            titleStyleId(resources.nativeAdTitleStyleId)
            titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))

            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))

            textId(resources.nativeAdTextViewId)
            textStyleId(resources.nativeAdTextMediaStyleId)

            mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)

            overlayGroupId(resources.nativeVastAdOverlayGroup)
            overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
            // The color is resolved here to an ARGB int rather than passed on as a resource id.
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaId(resources.nativeVastAdOverlayCtaId)
            overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            overlayHintId(resources.nativeVastAdOverlayHintId)
            // The hint view id above is set in every case, but the hint's drawable, style and text
            // are set only when isHintOverlayEnabled is true.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastAdOverlayHintDrawableId)
                overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)

            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)

            callToActionId(resources.nativeAdCallToActionViewId)
            callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
            callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
        }
}
