package ads.nativeconfig

import android.content.Context
import android.graphics.Color

import ads.mediation.VastResourcesModelBuilder

import app.config2.AdResourceProvider

import app.util2.dpToPx

/**
 * Builds the native ad model for the free-scroll layout. Every view id and style comes from the
 * resource provider, and strings and colors are resolved now against the given context.
 */
class DefaultOverlayFactory : NativeAdFactory<VastResourcesModelBuilder>() {

	override fun createNativeAd(
		context: Context,
		resources: AdResourceProvider,
		isHintOverlayEnabled: Boolean,
		isNeedHighlighAdContainer: Boolean,
		isNeedTransparentBackground: Boolean,
	): VastResourcesModelBuilder = VastResourcesModelBuilder(
		contentResourceId = resources.getFreeScrollLayout()
	).apply {
		withHeaderId(resources.getHeaderId())
		withHeaderText(context.getString(resources.getFeedAdsLabel()))
		withHeaderStyleId(resources.getBodyStyleWhite60())
		withHeaderIconImageDrawableId(resources.getPartnerIcon())
		withHeaderIconView(resources.getAvatarViewId())
		withNativeRootId(resources.getRootLayoutId())
		withPrivacyInformationIconImageId(resources.getPrivacyIconId())

		withIconImageId(resources.getIconId())
		withIconDefaultDrawableId(resources.getBrandIcon())
		// getDimension converts the dimension resource to pixels as a float, so the radius follows
		// screen density.
		withIconCornerRadius(context.resources.getDimension(resources.getIconCornerRadius()))
		withTitleId(resources.getTitleId())
		withTitleStyleId(resources.getBoldTitleStyle())
		withTitleDefaultText(context.getString(resources.getTitleText()))

		withSubtitleId(resources.getSubtitleId())
		withSubtitleStyleId(resources.getCaptionStyle())
		withSubtitleText(context.getString(resources.getSubtitleText()))

		withTextId(resources.getBodyTextId())
		withTextStyleId(resources.getSecondaryBodyStyle())

		withMediaLayoutId(resources.getVastContainerId())
		withOverlayGroupId(resources.getOverlayGroupId())
		withOverlayBackgroundId(resources.getBackgroundOverlayId())
		withOverlayBackgroundColorId(context.getColor(resources.getOverlayBackgroundColor()))
		withOverlayCtaId(resources.getOverlayCtaId())
		withOverlayCtaStyleId(resources.getBrownTitleStyle())
		withOverlayCtaDrawableId(resources.getOverlayCtaDrawableId())
		withOverlayCtaText(context.getString(resources.getCtaText()))

		// The hint view id is always set, but its icon, style and text are set only when the hint
		// overlay is enabled.
		withOverlayHintId(resources.getOverlayHintId())
		if (isHintOverlayEnabled) {
			withOverlayHintDrawableId(resources.getSwipeUpIcon())
			withOverlayHintStyleId(resources.getYellowTextStyle())
			withOverlayHintText(context.getString(resources.getHintText()))
		}
		withVideoPlayDrawableId(resources.getVideoIcon())

		withRatingTextId(resources.getRatingInfoId())
		withRatingTextStyleId(resources.getDarkGreyCaptionStyle())

		withCallToActionId(resources.getCallToActionButtonId())
		withCallToActionStyleId(resources.getTitleStyleW())
		withCallToActionDrawableId(resources.getStrokeButtonBackground())
		withCallToActionDefaultText(
			context.getString(resources.getCallToActionText())
		)

		withReportIconViewId(resources.getReportIconId())
		withReportIconDrawableRes(resources.getHorizontalDotsIcon())

		// A transparent background takes priority over highlighting. With neither flag set, the
		// builder keeps its own background and padding.
		if (isNeedTransparentBackground) {
			withBackgroundColor(Color.TRANSPARENT)
			withAdLayoutBackgroundColor(Color.TRANSPARENT)
		} else if (isNeedHighlighAdContainer) {
			withAdLayoutBackgroundColor(context.getColor(resources.getSafetyBackgroundColor()))
			// 0.dpToPx() is 0 px on any density, so the highlighted container has no vertical
			// padding.
			withAdLayoutVerticalPaddingPx(0.dpToPx())
		}
	}

}
