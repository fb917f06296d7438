/*
 * Builds the in-house VAST native configuration with its own layout and a header that shows the
 * feed-ads label and the partner icon. View ids and default strings come from the
 * AdResourceProvider, and the partner icon also serves as the fallback icon. No title, text or
 * call-to-action styles and no background color are set. The double native renderer is switched
 * off explicitly, and transparency is applied last when requested.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

/**
 * Open; InHouseVastWideFactory and RichMediaDoubleVastFactory restyle the builder returned by this
 * create.
 */
open class InHouseVastFactory : TemplateFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // Starts with no constructor layout; the layout is then set with
        // withLayoutId(R.layout.native_ad_in_house_vast), which subclasses can replace.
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
            .withLayoutId(R.layout.native_ad_in_house_vast)
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withDoubleNativeRenderer(false)
            .also {
                // With the flag false, neither background color is touched, so both stay at
                // whatever the builder uses by default.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
