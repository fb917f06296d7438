/*
 * Builds the binding model for a native ad in the free-scroll layout. It maps each ad view slot to
 * a view id, text style, drawable or text taken from the AdResourceProvider. Strings, colors and
 * dimensions are resolved through the Context when the model is created, so the builder receives
 * concrete values for those fields. Three flags switch optional parts: the hint overlay content
 * and the ad container background.
 */
package ads.nativeconfig

import android.content.Context
import android.graphics.Color

import ads.mediation.VastResourcesModelBuilder

import app.config2.AdResourceProvider

import app.util2.dpToPx

class DefaultOverlayFactory : NativeAdFactory<VastResourcesModelBuilder>() {

	override fun create(
		context: Context,
		resources: AdResourceProvider,
		isHintOverlayEnabled: Boolean,
		isNeedHighlighAdContainer: Boolean,
		isNeedTransparentBackground: Boolean,
	): VastResourcesModelBuilder = VastResourcesModelBuilder(
		layoutId = resources.freeScrollLayout
	).apply {
		withHeaderId(resources.headerId)
		withHeaderText(context.getString(resources.feedAdsLabel))
		withHeaderStyleId(resources.bodyStyleWhite60)
		withHeaderIconImageDrawableId(resources.partnerIcon)
		withHeaderIconView(resources.avatarViewId)
		withNativeRootId(resources.rootLayoutId)
		withPrivacyInformationIconImageId(resources.privacyIconId)

		withIconImageId(resources.iconId)
		withIconDefaultDrawableId(resources.brandIcon)
		// getDimension converts the dimension resource to pixels for the current display density,
		// so the corner radius is passed as a pixel float.
		withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
		withTitleId(resources.titleId)
		withTitleStyleId(resources.boldTitleStyle)
		withTitleDefaultText(context.getString(resources.titleText))

		withSubtitleId(resources.subtitleId)
		withSubtitleStyleId(resources.captionStyle)
		withSubtitleText(context.getString(resources.subtitleText))

		withTextId(resources.bodyTextId)
		withTextStyleId(resources.secondaryBodyStyle)

		withMediaLayoutId(resources.vastContainerId)
		withOverlayGroupId(resources.overlayGroupId)
		withOverlayBackgroundId(resources.backgroundOverlayId)
		withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
		withOverlayCtaId(resources.overlayCtaId)
		withOverlayCtaStyleId(resources.brownTitleStyle)
		withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
		withOverlayCtaText(context.getString(resources.ctaText))

		// The hint view id is set in every case; only its drawable, style and text depend on the
		// flag, so with the flag off the hint slot gets no content here.
		withOverlayHintId(resources.overlayHintId)
		if (isHintOverlayEnabled) {
			withOverlayHintDrawableId(resources.swipeUpIcon)
			withOverlayHintStyleId(resources.yellowTextStyle)
			withOverlayHintText(context.getString(resources.hintText))
		}
		withVideoPlayDrawableId(resources.videoIcon)

		withRatingTextId(resources.ratingInfoId)
		withRatingTextStyleId(resources.darkGreyCaptionStyle)

		withCallToActionId(resources.callToActionButtonId)
		withCallToActionStyleId(resources.titleStyleW)
		withCallToActionDrawableId(resources.strokeButtonBackground)
		withCallToActionDefaultText(
			context.getString(resources.callToActionText)
		)

		withReportIconViewId(resources.reportIconId)
		withReportIconDrawableRes(resources.horizontalDotsIcon)

		// Transparent background takes precedence over highlighting: when both flags are true only
		// this branch runs, and when both are false no background color or padding is set here.
		if (isNeedTransparentBackground) {
			withBackgroundColor(Color.TRANSPARENT)
			withAdLayoutBackgroundColor(Color.TRANSPARENT)
		} else if (isNeedHighlighAdContainer) {
			withAdLayoutBackgroundColor(context.getColor(resources.safetyBackgroundColor))
			withAdLayoutVerticalPaddingPx(0.dpToPx())
		}
	}

}
