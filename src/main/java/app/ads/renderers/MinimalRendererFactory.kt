/*
 * Fills a NativeResourcesModelBuilder for the minimal comment item layout. RendererListBuilder
 * shares this one builder among most network renderers, so a change here affects all of them.
 */
package app.ads.renderers

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

/**
 * Declared open, but RendererFactory.newInstance compares exact classes, so a subclass cannot be
 * obtained through it.
 */
open class MinimalRendererFactory : RendererFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context, resources: AdResourceProvider, isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {

        // contentFrameId serves as both the native ad layout id and the native root id, while the
        // compact and full factories use rootLayoutId as the root. The text style comes straight
        // from R, not from the AdResourceProvider.
        val builder =
            NativeResourcesModelBuilder()
                .withLayoutId(resources.commentItemLayout)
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
                .withTextStyleId(
                    R.style.TextAppearance_GarlaVel_16_18r_w85
                )
                .withNativeRootId(resources.contentFrameId)

        // Only a transparent request sets any background color here; otherwise the builder keeps
        // its own default.
        if (isNeedTransparentBackground) {
            builder.withBackgroundColor(Color.TRANSPARENT)
            builder.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }
        return builder
    }
}
