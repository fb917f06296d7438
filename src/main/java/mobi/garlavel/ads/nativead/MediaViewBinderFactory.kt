/*
 * Builds the standard MediaViewBinder.Builder for video (VAST) native ads, and
 * FreeScrollMediaViewBinderFactory extends its result. It maps ProjectR ids for the header, root,
 * privacy icon, icon, title, subtitle, body text, media layout, overlay group with its CTA and
 * hint, play button, rating and call to action. Colors, strings and the corner radius are resolved
 * from the context during the call. Everything else passes through as an id.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import com.mopub.nativeads.MediaViewBinder
import mobi.garlavel.config.ProjectR

class MediaViewBinderFactory : AbstractNativeRendererBuilderFactory<MediaViewBinder.Builder>() {
    /**
     * Each getString, getColor and getDimension call throws Resources.NotFoundException for an
     * absent id. getColor on Context needs API 23 or later.
     */
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): MediaViewBinder.Builder {
        // Every setter returns the builder, and apply returns its receiver, so the chain yields
        // one Builder object that callers such as FreeScrollMediaViewBinderFactory keep extending.
        return MediaViewBinder.Builder(resources.nativeAdVastLayout)
            .headerId(resources.nativeAdHeaderTextViewId)
            .headerText(context.getString(resources.nativeAdHeaderTextId))
            .headerStyle(resources.nativeAdHeaderStyleId)
            .headerIconDrawable(resources.nativeAdHeaderIconImageDrawableId)
            .headerIconView(resources.nativeAdHeaderAvatarViewId)
            .nativeRootId(resources.nativeAdRootId)
            .backgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .titleId(resources.nativeAdTitleViewId)
            .titleStyleId(resources.nativeAdTitleStyleId)
            .titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .textId(resources.nativeAdTextViewId)
            .textStyleId(resources.nativeAdTextStyleId)
            .mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
            .overlayGroupId(resources.nativeVastAdOverlayGroup)
            .overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
            .overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            .overlayCtaId(resources.nativeVastAdOverlayCtaId)
            .overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            .overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            .overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            .overlayHintId(resources.nativeVastAdOverlayHintId)
            .apply {
                // With the default true, the hint drawable, style and text are all applied. When
                // the flag is false, the hint view id is still set but gets none of them.
                if (isHintOverlayEnabled) {
                    overlayHintDrawableId(resources.nativeVastAdOverlayHintDrawableId)
                    overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                    overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
                }
            }
            .videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            .ratingTextId(resources.nativeAdRatingTextViewId)
            .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            .callToActionId(resources.nativeAdCallToActionViewId)
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
            .callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            .callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
    }
}
