/*
 * Builds the VAST video renderer configuration for the single horizontal feed placement, and
 * serves as the base for FullscreenMediaViewFactory. It passes the in-house VAST layout to the
 * builder's constructor, then uses apply to set the header, icon, text, media, overlay, rating and
 * call-to-action views from ProjectR. Strings, colors and the corner radius are resolved through
 * the Context at call time. When isHintOverlayEnabled is true, the hint overlay gets a drawable, a
 * style and text. Subclasses reuse this builder and overwrite selected values afterwards.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR

/**
 * Declared open because FullscreenMediaViewFactory extends it, replacing the layout and some
 * styles on the builder returned here.
 */
open class MediaViewFactory :
    SingleHorizontalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder =
        VastResourcesModelBuilder(resources.nativeAdInHouseVastLayout).apply {
            // This factory, unlike the comments VAST factory, configures a header row with text,
            // style, icon drawable and avatar view.
            headerId(resources.nativeAdHeaderTextViewId)
            headerText(context.getString(resources.nativeAdHeaderTextId))
            headerStyleId(resources.nativeAdHeaderStyleId)
            headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            headerIconView(resources.nativeAdHeaderAvatarViewId)
            nativeRootId(resources.nativeAdRootId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            iconImageId(resources.nativeAdIconViewId)
            // The default icon uses nativeAdDefaultIconImageDrawableId rather than the header icon
            // drawable used as the default icon by the comments factories.
            iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            titleStyleId(resources.nativeAdTitleStyleId)
            titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            textId(resources.nativeAdTextViewId)
            // Body text uses the media-specific text style instead of nativeAdTextStyleId, which
            // the plain native factories use.
            textStyleId(resources.nativeAdTextMediaStyleId)
            mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
            overlayGroupId(resources.nativeVastAdOverlayGroup)
            overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
            // The color resource is resolved to an ARGB int here, so a later theme change does not
            // reach this builder unless create is called again.
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaId(resources.nativeVastAdOverlayCtaId)
            overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            overlayHintId(resources.nativeVastAdOverlayHintId)
            // All three hint settings are applied together only when the flag is true. When it is
            // false, the hint view id is still set but gets no drawable, style or text from this
            // factory.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastAdOverlayHintDrawableId)
                overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)
            // The call-to-action uses the media style together with a drawable and default text.
            // FullscreenMediaViewFactory later replaces both the style and the drawable.
            callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
            callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
        }
}
