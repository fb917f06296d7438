/*
 * Configures a VastResourcesModelBuilder for the double vertical placement, where a video ad goes
 * through the double renderer. It follows the same sequence as SingleVastFactory but constructs
 * the builder with nativeAdDoubleVastLayout. When the hint overlay is on, it uses the comments
 * hint drawable and the tap-to-learn-more text. It sets no overlay call-to-action id or style and
 * turns on hint-on-top, keep-call-to-action and the double renderer. Each call to create returns a
 * fresh, unbuilt builder.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context

import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class VastFactory : DoubleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder =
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
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            // No overlayCtaId or overlayCtaStyleId is set here, so this factory supplies only the
            // drawable and text of the overlay call to action.
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            overlayHintId(resources.nativeVastAdOverlayHintId)

            // With the flag off, overlayHintId is still set, but the hint gets no drawable, style
            // or text. With it on, the hint reads tapToLearnMoreCtaTextId and uses the comments
            // variant of the hint drawable.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastCommentsAdOverlayHintDrawableId)
                overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                overlayHintText(context.getString(resources.tapToLearnMoreCtaTextId))
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)
            // The double call-to-action style takes the place of the media style used by
            // SingleVastFactory.
            callToActionStyleId(resources.nativeDoubleAdCallToActionStyleId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            // All three switches are true here, and SingleVastFactory calls none of them.
            setIsHintDrawableOnTop(true)
            setKeepCallToAction(true)
            setIsDoubleNativeRenderer(true)
            // This layout differs from nativeAdDoubleVastLayout, which was passed to the
            // constructor above.
            layoutId(resources.nativeAdMiteZaVastDoubleFreeScrollLayout)
        }
}
