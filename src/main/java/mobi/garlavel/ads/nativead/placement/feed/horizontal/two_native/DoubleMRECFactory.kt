/*
 * Configures a NativeResourcesModelBuilder for a two-ad native layout. View ids, styles, layout
 * and texts come from ProjectR, and strings and the icon corner dimension are resolved through the
 * Context.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR

class DoubleMRECFactory : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    /**
     * isHintOverlayEnabled is not read here.
     */
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder {
        // This is the SingleMrecFactory chain in the same order, minus backgroundColor and
        // titleStyleId, plus the double-renderer and double-subtitle flags set to true.
        // getDimension yields a pixel float, and getString or getDimension throw
        // Resources.NotFoundException for a missing id, so create fails if ProjectR holds one.
        return NativeResourcesModelBuilder()
            .nativeAdLayoutId(resources.nativeAdLayoutId)
            .nativeRootId(resources.nativeAdRootId)
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .titleId(resources.nativeAdTitleViewId)
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .textId(resources.nativeAdTextViewId)
            .ratingTextId(resources.nativeAdRatingTextViewId)
            .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            .callToActionId(resources.nativeAdCallToActionViewId)
            .layout(resources.nativeAdLayout)
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .textStyleId(resources.nativeAdTextStyleId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
            .setIsDoubleNativeRenderer(true)
            .setIsDoubleSubtitleEnabled(true)
    }
}
