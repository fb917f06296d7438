/*
 * Builds the native resources builder that RepliesRendererFactory shares across most network
 * renderers, including the final default one. It binds icon, title, subtitle, body text, rating
 * and call to action to ids from the AdResourceProvider on the native_ad_replies_item_view layout.
 */
package app.replies.ads

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder
import com.americasbestpics.R

internal open class RepliesItemAdBuilder : AdBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The chain sets no title style, title default text or background color, and the body text
        // takes a fixed style from R rather than one from the provider.
        return NativeResourcesModelBuilder()
            .withLayoutId(R.layout.native_ad_replies_item_view)
            .withNativeAdLayoutId(resources.contentFrameId)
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
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTextStyleId(R.style.TextAppearance_GarlaVel_16_18r_w85)
            .withNativeRootId(resources.contentFrameId)
            .apply {
                // With the flag, both background colors become transparent; otherwise this builder
                // sets neither.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
