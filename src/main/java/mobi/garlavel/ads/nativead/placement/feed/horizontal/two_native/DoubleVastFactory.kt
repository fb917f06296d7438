/*
 * Builds a VastResourcesModelBuilder for a two-ad video layout, filling header, icon, title,
 * subtitle, body text, media, overlay, rating and call-to-action settings from ProjectR. Strings,
 * colors and the corner dimension are resolved through the Context when create runs.
 * isHintOverlayEnabled decides whether the hint overlay gets its drawable, style and text.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR

class DoubleVastFactory : DoubleHorizontalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): VastResourcesModelBuilder =
        VastResourcesModelBuilder(resources.nativeAdDoubleVastLayout).apply {
            headerId(resources.nativeAdHeaderTextViewId)
            headerText(context.getString(resources.nativeAdHeaderTextId))
            headerStyleId(resources.nativeAdHeaderStyleId)
            headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            headerIconView(resources.nativeAdHeaderAvatarViewId)
            nativeRootId(resources.nativeAdRootId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            iconImageId(resources.nativeAdIconViewId)
            iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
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
            // Receives the color value resolved by context.getColor, not the resource id.
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            // The hint view id is set even when the hint is disabled. Only its drawable, style and
            // text are skipped.
            overlayHintId(resources.nativeVastAdOverlayHintId)
            // This defaults to true from the base declaration, so a caller must pass false
            // explicitly to leave out the hint content.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastCommentsAdOverlayHintDrawableId)
                overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                overlayHintText(context.getString(resources.tapToLearnMoreCtaTextId))
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)
            // Uses the double-ad call-to-action style rather than the nativeAdCallToActionStyleId
            // used by the NativeResourcesModelBuilder factories.
            callToActionStyleId(resources.nativeDoubleAdCallToActionStyleId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            setIsHintDrawableOnTop(true)
            setKeepCallToAction(true)
            setIsDoubleNativeRenderer(true)
        }
}
