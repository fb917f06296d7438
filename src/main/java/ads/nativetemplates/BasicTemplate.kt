/*
 * Produces the resources model for the basic inline layout. It maps the provider's view ids, text
 * styles, default title and subtitle strings and partner icon onto a new builder. It marks the
 * builder as a double-native renderer with the double subtitle on, and clears both background
 * colours when transparency is requested.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder

internal class BasicTemplate : AdTemplate<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        // The corner radius and both strings are resolved through the context here, so the builder
        // receives a float and Strings rather than resource ids. isHintOverlayEnabled is never
        // read.
        val model = NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withLayoutId(resources.inlineLayout)
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTextStyleId(resources.headlineStyle)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withCallToActionStyleId(resources.titleStyleW75)
            .withDoubleNativeRenderer(true)
            .withDoubleSubtitleEnabled(true)
        // Without borders, no background colour is set by this method. With borders, both the
        // outer background and the ad layout background are set to Color.TRANSPARENT.
        if (isNeedTransparentBackground) {
            model.withBackgroundColor(Color.TRANSPARENT)
            model.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }
        return model
    }
}
