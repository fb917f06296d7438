/*
 * Builds the resource model for the replies video native ad by copying layout, view, style and
 * text resources from ProjectR into a new VastResourcesModelBuilder. Strings, colors and the icon
 * corner dimension are resolved through the Context when the model is built, so the builder holds
 * finished values rather than resource ids for those entries. The result also sets the
 * hint-drawable position, CTA keeping and double-renderer flags that VastNativeAdRenderer and its
 * subclasses read when binding.
 */
package mobi.garlavel.ads.nativead.placement.replies

import android.content.Context

import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class VastRepliesRendererFactory : RepliesAbstractNativeRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder {
        return VastResourcesModelBuilder().apply {
            layoutId(resources.nativeAdMiteZaVastRepliesLayout)
            nativeRootId(resources.nativeAdRootId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            iconImageId(resources.nativeAdIconViewId)
            iconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            // getDimension returns the value already converted to pixels for the current display,
            // as a float.
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            textStyleId(resources.nativeAdTitleStyleId)
            titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
            overlayGroupId(resources.nativeVastAdOverlayGroup)
            overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
            // context.getColor resolves the color here, so overlayBackgroundColorId receives a
            // color value, and the renderers pass it straight to setBackgroundColor.
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaId(resources.nativeVastAdOverlayCtaId)
            overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            overlayHintId(resources.nativeVastAdOverlayHintId)

            // When the flag is false, the overlay hint drawable setter is not called, so the
            // builder keeps whatever value it already holds.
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

            // change properties for comments
            setIsHintDrawableOnTop(false)
            // VastNativeAdRenderer passes isKeepCallToAction as the last argument of ad.render.
            setKeepCallToAction(false)
            // VastNativeAdRenderer.isDoubleNativeRenderer() returns this flag unchanged.
            setIsDoubleNativeRenderer(false)
        }
    }
}
