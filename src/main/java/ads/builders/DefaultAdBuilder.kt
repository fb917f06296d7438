/*
 * Builds the base native ad resource model by copying view ids, styles, strings and colors from an
 * AdResourceProvider into a new NativeResourcesModelBuilder. The Context turns string, dimension
 * and color resource ids into actual values while the chain runs, so the result follows the
 * current configuration. StyledDefaultAdBuilder extends this chain, and InHouseAdBuilder calls it
 * and then changes individual settings.
 */
package ads.builders

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

open class DefaultAdBuilder : AdBuilder<NativeResourcesModelBuilder>() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground : Boolean): NativeResourcesModelBuilder {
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
            .withCallToActionStyleId(resources.titleStyleW75).apply {
                // apply returns the same builder whether or not the flag is set. When transparency
                // is requested, withBackgroundColor runs a second time, after the white color set
                // above, and the ad layout background is cleared too.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }

    }
}
