/*
 * Configures a VastResourcesModelBuilder for a single video ad in the vertical feed. The builder
 * is constructed with the in-house VAST layout. It is then given header, icon, title, subtitle,
 * text, media, overlay, rating and call-to-action ids from ProjectR, with strings, colors and the
 * corner radius resolved through the Context. isHintOverlayEnabled decides whether the overlay
 * hint gets a drawable, a style and text. Each call to create returns a new, unbuilt builder.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context

import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class SingleVastFactory : DoubleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder =
        VastResourcesModelBuilder(resources.nativeAdInHouseVastLayout).apply {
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
            // Despite the Id suffix, this receives the color Int resolved by getColor, not a
            // resource id.
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaId(resources.nativeVastAdOverlayCtaId)
            overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            // The hint view id is set whatever the flag is, and only the hint's content depends on
            // the branch below.
            overlayHintId(resources.nativeVastAdOverlayHintId)

            // With the flag false, the hint has a view id but gets no drawable, style or text from
            // this factory. With it true, the hint uses the vertical hint drawable and the
            // nativeVastAdOverlayHintStringId text.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastVerticalAdOverlayHintDrawableId)
                overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)
            // The call to action uses the media style and a dedicated drawable, whereas
            // VastFactory uses a different style and sets no call-to-action drawable.
            callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
            callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            reportIconViewId(resources.verticalScrollReportIconViewId)
            reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
            layoutId(resources.nativeAdMiteZaVastFreeScrollLayout)
        }
}
