/*
 * Configures a NativeResourcesModelBuilder for a single rich-media ad with a header row, using a
 * fixed app layout instead of a ProjectR layout. DoubleRichMediaFactory and
 * SingleRichMediaFullscreen extend this chain and add their own setters after it.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

/**
 * isHintOverlayEnabled is not read here, though subclasses pass it through to this method.
 */
open class SingleRichMedia : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    /**
     * The header text and the default title text both resolve nativeAdHeaderTextId, and the header
     * icon drawable reuses the default icon drawable id. setIsDoubleNativeRenderer(false) is set
     * explicitly, and DoubleRichMediaFactory follows it with true.
     */
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder =
        NativeResourcesModelBuilder()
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
            .layout(R.layout.native_ad_in_house_vast)
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .headerId(resources.nativeAdHeaderTextViewId)
            .headerText(context.getString(resources.nativeAdHeaderTextId))
            .headerStyleId(resources.nativeAdHeaderStyleId)
            .headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .headerIconViewId(resources.nativeAdHeaderAvatarViewId)
            .setIsDoubleNativeRenderer(false)
}
