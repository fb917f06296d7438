/*
 * Produces the resource description (layout, view ids, styles, texts and icon settings) that the
 * replies MREC renderers draw with. The register gets one builder from here and passes it to
 * twelve of its fourteen renderer methods, so a change here affects all twelve.
 */
package mobi.garlavel.ads.nativead.placement.replies

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

open class MrecRepliesRendererFactory : RepliesAbstractNativeRendererBuilderFactory<NativeResourcesModelBuilder>() {

    /**
     * The corner radius and subtitle text are resolved from the given context on each call, so an
     * id in the config that doesn't exist throws Resources.NotFoundException. Unlike the
     * rich-media factory, the body text style is a fixed app style rather than one from the
     * config, and isHintOverlayEnabled does not affect the result.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder = NativeResourcesModelBuilder()
        .layout(R.layout.native_ad_replies_item_view)
        .nativeAdLayoutId(resources.nativeAdLayoutId)
        .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
        .iconImageId(resources.nativeAdIconViewId)
        .iconCornerRadius(
            context.resources.getDimension(resources.nativeAdIconCornerRadiusId)
        )
        .titleId(resources.nativeAdTitleViewId)
        .subtitleId(resources.nativeAdSubtitleViewId)
        .subtitleStyleId(resources.nativeAdSubtitleStyleId)
        .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
        .textId(resources.nativeAdTextViewId)
        .ratingTextId(resources.nativeAdRatingTextViewId)
        .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
        .callToActionId(resources.nativeAdCallToActionViewId)
        .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
        .textStyleId(R.style.TextAppearance_GarlaVel_16_18r_w85)
        .nativeRootId(resources.nativeAdLayoutId)
}
