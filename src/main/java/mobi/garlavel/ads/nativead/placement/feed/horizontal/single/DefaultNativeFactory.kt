/*
 * Builds the base renderer configuration for plain native ads in the single horizontal feed
 * placement. A new NativeResourcesModelBuilder is filled from ProjectR ids, with strings, the
 * background color and the icon corner radius resolved through the Context.
 * FullscreenNativeFactory extends this class and overrides some styles on the builder returned
 * here. Because that subclass calls super first, any setting added here is inherited unless the
 * subclass sets it again.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR

/**
 * Declared open so that subclasses can call super.create and then adjust the returned builder.
 */
open class DefaultNativeFactory :
    SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder {
        // The header text resource also serves as the title's default text, and the header icon
        // drawable as the default icon. The returned builder is the one subclasses extend.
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
            .backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .textStyleId(resources.nativeAdTextStyleId)
            .titleStyleId(resources.nativeAdHeaderStyleId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
    }
}
