/*
 * Builds a NativeResourcesModelBuilder for the white variant of the vertical feed native ad. As in
 * the other factories in this package, create makes a new builder on every call and fills it from
 * ProjectR plus values resolved through the Context. Unlike NativeBuilderFactory, it uses the
 * vertical-scroll layout and adds a header row, a report icon, a root background color and a
 * call-to-action drawable. It also switches the double renderer off.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class NativeWhiteBuilderFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder =
        NativeResourcesModelBuilder().apply {
            nativeAdLayoutId(resources.nativeAdLayoutId)
            nativeRootId(resources.nativeAdRootId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)

            iconImageId(resources.nativeAdIconViewId)
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))

            textId(resources.nativeAdTextViewId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)

            layout(resources.verticalScrollNativeAdLayout)

            reportIconViewId(resources.verticalScrollReportIconViewId)
            reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)

            headerId(resources.nativeAdHeaderTextViewId)
            // headerText and titleDefaultText below both resolve nativeAdHeaderTextId, so changing
            // that string changes both the header and the title fallback.
            headerText(context.getString(resources.nativeAdHeaderTextId))
            headerStyleId(resources.nativeAdHeaderStyleId)
            titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            headerIconViewId(resources.nativeAdHeaderAvatarViewId)
            // getColor resolves the color against the context's theme when create runs and hands
            // over a plain Int, so a builder made before a theme change keeps the earlier value.
            backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            defaultIconImageDrawableId(resources.nativeAdDefaultIconImageDrawableId)

            // False here, while NativeBuilderFactory and VastFactory pass true.
            setIsDoubleNativeRenderer(false)
            textStyleId(resources.nativeAdTextStyleId)
            callToActionStyleId(resources.nativeAdCallToActionStyleId)
            callToActionDrawableId(resources.defaultAdCallToActionDrawableId)
        }
}
