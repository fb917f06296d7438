/*
 * Builds the resource builder used by MREC-style comment renderers, pointing each ad view slot at
 * the IDs configured in ProjectR.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

open class MrecCommentsRendererFactory : CommentsAbstractNativeRendererBuilderFactory<NativeResourcesModelBuilder>() {

    /**
     * isHintOverlayEnabled is ignored. The outer layout and body text style come from this
     * module's R, and everything else comes from the ProjectR passed in. nativeAdLayoutId feeds
     * both nativeAdLayoutId and nativeRootId. The corner radius and subtitle text are resolved
     * from context right away, so a missing resource throws Resources.NotFoundException here. Each
     * call returns a new builder.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean,
    ): NativeResourcesModelBuilder = NativeResourcesModelBuilder()
            .layout(R.layout.native_ad_comment_item_view)
            .nativeAdLayoutId(resources.nativeAdLayoutId)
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
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .textStyleId(R.style.TextAppearance_GarlaVel_16_18r_w85)
            .nativeRootId(resources.nativeAdLayoutId)
}
