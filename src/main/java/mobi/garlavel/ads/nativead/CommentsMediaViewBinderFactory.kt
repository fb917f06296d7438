/*
 * Builds a MediaViewBinder.Builder for the comments video ad layout by mapping each ProjectR id
 * onto a builder setter. Colors, strings and the icon corner radius are resolved through the
 * context during the call. Other values pass through as raw ids. Unlike MediaViewBinderFactory, it
 * sets no header or body text views, and it uses the header icon drawable as the default icon.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import com.mopub.nativeads.MediaViewBinder
import mobi.garlavel.config.ProjectR

class CommentsMediaViewBinderFactory : AbstractNativeRendererBuilderFactory<MediaViewBinder.Builder>() {
    /**
     * Context.getColor(int) needs API 23 or later. Any absent resource id makes its lookup throw
     * Resources.NotFoundException, so one missing entry aborts the whole chain.
     */
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): MediaViewBinder.Builder {
        // The builder starts from the comments-specific VAST layout instead of nativeAdVastLayout.
        return MediaViewBinder.Builder(resources.nativeAdVastCommentsLayout)
            .nativeRootId(resources.nativeAdRootId)
            .backgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .titleId(resources.nativeAdTitleViewId)
            .textStyleId(resources.nativeAdTitleStyleId)
            .titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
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
                // When the flag is false, the hint view id from overlayHintId is still set but
                // gets no drawable. In either case this factory sets no hint style or text, unlike
                // MediaViewBinderFactory, and it uses a comments-specific hint drawable.
                if (isHintOverlayEnabled) {
                    overlayHintDrawableId(resources.nativeVastCommentsAdOverlayHintDrawableId)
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
