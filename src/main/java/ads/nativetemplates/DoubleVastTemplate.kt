/*
 * Produces the resources model for the double VAST rich-media layout. It sets the same content,
 * icon, title, subtitle, rating and call-to-action ids as the basic template, and adds a header
 * with its own text, style, partner icon and avatar view id. It marks the builder as a
 * double-native renderer and clears both background colours when transparency is requested.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder
import com.americasbestpics.R

internal class DoubleVastTemplate : AdTemplate<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        // Unlike the other shown templates, the layout comes straight from the app's R class
        // rather than from the provider, so swapping the provider leaves this layout unchanged.
        // feedAdsLabel supplies both the header text and the default title. bodyStyleWhite60
        // styles both the header and the title. No double-subtitle flag is set, and
        // isHintOverlayEnabled is not read.
        val model = NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withTextId(resources.bodyTextId)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withTextStyleId(resources.headlineStyle)
            .withTitleStyleId(resources.bodyStyleWhite60)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withLayoutId(R.layout.rich_media_native_ad_double_vast)
            .withDoubleNativeRenderer(true)

        // With borders enabled, both the outer background and the ad layout background are set to
        // Color.TRANSPARENT. Otherwise neither is set here.
        if (isNeedTransparentBackground) {
            model.withBackgroundColor(Color.TRANSPARENT)
            model.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }

        return model
    }
}
