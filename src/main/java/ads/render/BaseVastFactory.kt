/*
 * Builds the inline native-ad configuration. It starts from a fresh NativeResourcesModelBuilder
 * and fills in view ids, text styles, a white background and the partner icon as the fallback
 * icon, all read from the AdResourceProvider. Strings, colors and the icon corner radius are
 * resolved through the Context. The one step that depends on a flag is the transparency step at
 * the end of the chain.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Open, so subclasses such as TransparentVastPrebidFactory can call super.create and restyle the
 * builder that comes back.
 */
open class BaseVastFactory : TemplateFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // getString, getColor and getDimension resolve their values here, so every referenced
        // resource id must exist for this Context or the call throws Resources.NotFoundException.
        return NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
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
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTextStyleId(resources.headlineStyle)
            .withTitleStyleId(resources.bodyStyleWhite60)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withCallToActionStyleId(resources.titleStyleW75)
            .also {
                // Comes after the white background call in the chain, so with the flag set the
                // same builder receives Color.TRANSPARENT for both backgrounds; also hands back
                // that builder.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
