/*
 * Produces the resource builder for the replies rich-media renderer. Unlike the MREC factory, it
 * also sets a root id from its own config field, a background color, title defaults,
 * config-supplied text and call-to-action styles, and a header with text, style and avatar icon.
 * Several settings share one config id: the header text id feeds both the title default and the
 * header text, the header style id styles both title and header, and the header icon drawable
 * serves as both the default icon and the header icon.
 */
package mobi.garlavel.ads.nativead.placement.replies

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RichMediaRepliesRendererFactory : RepliesAbstractNativeRendererBuilderFactory<NativeResourcesModelBuilder>() {

    /**
     * The color, dimension and strings are resolved from the context on every call, so any config
     * id that doesn't exist throws Resources.NotFoundException here.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder = NativeResourcesModelBuilder()
        .layout(R.layout.native_ad_miteza_replies_vast_item_view)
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
