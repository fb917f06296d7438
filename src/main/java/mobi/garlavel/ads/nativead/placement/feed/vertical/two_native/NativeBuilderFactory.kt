/*
 * Configures a NativeResourcesModelBuilder for the double vertical feed placement. Each call to
 * create starts a new builder and fills it with view ids, style ids and the layout from ProjectR.
 * Strings and the icon corner radius are resolved through the given Context, and the builder is
 * returned unbuilt.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class NativeBuilderFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder =
        NativeResourcesModelBuilder().apply {
            nativeAdLayoutId(resources.nativeAdLayoutId)
            nativeRootId(resources.nativeAdRootId)

            iconImageId(resources.nativeAdIconViewId)
            // getDimension returns the dimension already scaled to pixels as a float. It throws
            // Resources.NotFoundException if the id does not resolve, and the same holds for the
            // getString calls in this block.
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            textId(resources.nativeAdTextViewId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)

            layout(resources.nativeAdLayout)

            defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            textStyleId(resources.nativeAdTextStyleId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            // The title fallback reuses the header string, not a title-specific one.
            titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            callToActionStyleId(resources.nativeAdCallToActionStyleId)
            // Both switches are true here, while NativeWhiteBuilderFactory passes false for the
            // double renderer, so the two share base view ids but differ in these flags.
            setIsDoubleNativeRenderer(true)
            setIsDoubleSubtitleEnabled(true)
        }
}
