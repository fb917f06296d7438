/*
 * Prepares a NativeResourcesModelBuilder for in-house rich media ads in the vertical feed. It
 * takes the same base view ids from ProjectR as the other native factories. Its layout, however,
 * comes straight from the app's generated R class instead of ProjectR, and it adds header, report
 * icon and title styling. Each call to create returns a new, unbuilt builder.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RichMediaFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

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
            textId(resources.nativeAdTextViewId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)

            textStyleId(resources.nativeAdTextStyleId)
            // The title is given the header style id, so title and header share one text
            // appearance.
            titleStyleId(resources.nativeAdHeaderStyleId)
            callToActionStyleId(resources.nativeAdCallToActionStyleId)
            // This is the only factory in the package whose layout is a fixed R.layout reference,
            // so switching layouts through ProjectR does not affect it.
            layout(R.layout.native_ad_in_house_vast)

            defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            // The title fallback and the header text below both use nativeAdHeaderTextId and so
            // resolve to the same string.
            titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            headerId(resources.nativeAdHeaderTextViewId)
            headerText(context.getString(resources.nativeAdHeaderTextId))
            headerStyleId(resources.nativeAdHeaderStyleId)
            headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            headerIconViewId(resources.nativeAdHeaderAvatarViewId)
            setIsDoubleNativeRenderer(false)
            reportIconViewId(resources.verticalScrollReportIconViewId)
            reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
        }
}
