/*
 * Builds the native resources builder that RepliesRendererFactory hands to
 * appodealCommentsRichMediaRenderer. It is a fixed layout with a header, title, subtitle, body
 * text, rating and call to action, each bound to view ids and text styles from the
 * AdResourceProvider. Texts, colors and the icon radius are resolved through the given Context
 * while create runs, and a transparent background can replace the white one.
 */
package app.replies.ads

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder
import com.americasbestpics.R

internal class MitezaRepliesAdBuilder : AdBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // getDimension returns the radius in pixels for the current screen density, so 8dp on a
        // density 2.0 device becomes 16f; getString and getColor throw Resources.NotFoundException
        // for an id that does not exist.
        return NativeResourcesModelBuilder()
            .withLayoutId(R.layout.native_ad_miteza_replies_vast_item_view)
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTitleStyleId(resources.bodyStyleWhite60)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withTextStyleId(resources.headlineStyle)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withCallToActionId(resources.callToActionButtonId)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .apply {
                // This runs after the chain, so Color.TRANSPARENT reaches withBackgroundColor
                // after the white color set above.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
