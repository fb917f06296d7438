/*
 * Builds the standard inline native-ad configuration. Most of it matches BaseVastFactory: view
 * ids, the inline layout, headline and call-to-action styles, and the partner icon as the fallback
 * icon. No white background or title style is set here. The double native renderer and the
 * double-subtitle options are both switched on. Transparency is applied only when requested.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Final class, independent of BaseVastFactory despite the similar chain.
 */
class StandardTemplateFactory : TemplateFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // No constructor layout; withLayoutId(resources.inlineLayout) supplies it later in the
        // chain.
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
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTextStyleId(resources.headlineStyle)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withCallToActionStyleId(resources.titleStyleW75)
            .withDoubleNativeRenderer(true)
            .withDoubleSubtitleEnabled(true)
            .also {
                // With the flag false, no background color is set at all, since this chain has no
                // white background call.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                    // A separate statement on it, rather than chained on the first call's result,
                    // so both calls target the same builder.
                    it.withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
