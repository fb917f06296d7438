/*
 * Builds the renderer configuration for rich-media native ads shown in the comments placement. A
 * fresh builder is filled with view ids, style ids and values read from the passed ProjectR, and
 * the configured builder is returned for the caller to use. Strings, colors and the icon corner
 * radius are resolved through the Context when create runs, so the builder holds final values
 * rather than resource ids for them. The item layout is taken straight from the app's R class
 * rather than from ProjectR.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RichMediaCommentsRendererFactory :
    CommentsAbstractNativeRendererBuilderFactory<NativeResourcesModelBuilder>() {

    /**
     * The isHintOverlayEnabled flag is not read here, so rich-media comment items get the same
     * configuration whichever value is passed.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder {
        // Each setter returns the builder, so the chain's result is the configured builder. The
        // header text resource feeds both titleDefaultText and headerText, and the header icon
        // drawable feeds both defaultIconImageDrawableId and headerIconImageDrawableId.
        return NativeResourcesModelBuilder()
            .layout(R.layout.native_ad_miteza_comment_vast_item_view)
            .nativeAdLayoutId(resources.nativeAdLayoutId)
            .nativeRootId(resources.nativeAdRootId)
            .backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .titleStyleId(resources.nativeAdHeaderStyleId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .titleId(resources.nativeAdTitleViewId)
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .textId(resources.nativeAdTextViewId)
            .textStyleId(resources.nativeAdTextStyleId)
            .ratingTextId(resources.nativeAdRatingTextViewId)
            .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
            .callToActionId(resources.nativeAdCallToActionViewId)
            .headerId(resources.nativeAdHeaderTextViewId)
            .headerText(context.getString(resources.nativeAdHeaderTextId))
            .headerStyleId(resources.nativeAdHeaderStyleId)
            .headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .headerIconViewId(resources.nativeAdHeaderAvatarViewId)
    }
}
