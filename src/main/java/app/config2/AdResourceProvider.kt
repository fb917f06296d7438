/*
 * Maps ad UI roles to Android layout, view id, string, drawable, style, color and dimension
 * resources, plus fixed timing values in milliseconds. Every member is a getter with a default, so
 * an implementing object overrides only what differs, as CollectiveAdResourceProvider does for one
 * string. The partner and brand icon getters switch on AppFlavor.current each time they are read,
 * so the result follows the flavor at call time. The two unknown-resource getters report a failure
 * through Assert before falling back to -1.
 */
package app.config2

import app.assertion.Assert
import com.americasbestpics.R

interface AdResourceProvider {

    val inlineLayout: Int
        get() = R.layout.native_ad_inline

    val freeScrollLayout: Int
        get() = R.layout.native_ad_miteza_vast_free_scroll

    val prebidCommentLayout: Int
        get() = R.layout.native_ad_comment_vast_prebid

    val commentItemLayout: Int
        get() = R.layout.native_ad_comment_item_view

    val commentItemVastLayout: Int
        get() = R.layout.native_ad_miteza_comment_vast_item_view

    val inlineFreeScrollLayout: Int
        get() = R.layout.free_scroll_native_ad_inline

    val repliesItemLayout: Int
        get() = R.layout.native_ad_miteza_replies_vast_item_view

    val freeScrollDoubleLayout: Int
        get() = R.layout.native_ad_miteza_vast_double_free_scroll

    val doubleVastLayout: Int
        get() = R.layout.native_ad_double_vast

    val inHouseVastLayout: Int
        get() = R.layout.native_ad_in_house_vast

    val fullscreenLayout: Int
        get() = R.layout.fullscreen_vast

    val splashScreenLayout: Int
        get() = R.layout.splash_screen

    val iconId: Int
        get() = R.id.ivNativeAdIcon

    /**
     * adIcon, appIcon and launcherIcon all return the same launcher mipmap, but they are separate
     * getters, so overriding one leaves the others unchanged.
     */
    val adIcon: Int
        get() = R.mipmap.ic_launcher

    val titleId: Int
        get() = R.id.tvNativeAdTitle

    val ratingInfoId: Int
        get() = R.id.tvNativeAdRatingInfo

    val headerId: Int
        get() = R.id.tvNativeAdHeader

    val callToActionButtonId: Int
        get() = R.id.bNativeAdCallToAction

    val backgroundOverlayId: Int
        get() = R.id.vBackgroundOverlay

    val subtitleId: Int
        get() = R.id.tvNativeAdSubtitle

    /**
     * These are string resource ids, not text, so callers resolve them through a Context or
     * Resources before showing them.
     */
    val callToActionText: Int
        get() = R.string.nativead_call_to_action

    val commentsCtaText: Int
        get() = R.string.native_vast_comments_ad_cta_text

    val ctaText: Int
        get() = R.string.native_vast_ad_cta_text

    val subtitleText: Int
        get() = R.string.nativead_subtitle

    val titleText: Int
        get() = R.string.nativead_title

    val hintText: Int
        get() = R.string.native_vast_ad_hint_text

    val bodyTextId: Int
        get() = R.id.tvNativeAdText

    val rootLayoutId: Int
        get() = R.id.llNativeRoot

    val contentFrameId: Int
        get() = R.id.llNativeAdContentFrame

    val topControlsLayoutId: Int
        get() = R.id.clTopControls

    val vastContainerId: Int
        get() = R.id.mlVastAd

    val overlayCtaId: Int
        get() = R.id.tvOverlayCta

    val overlayHintId: Int
        get() = R.id.tvOverlayHint

    /**
     * Returns the same drawable as tapButtonIcon; the two getters can be overridden independently.
     */
    val overlayCtaDrawableId: Int
        get() = R.drawable.ic_vast_tap_button

    val avatarViewId: Int
        get() = R.id.ivNativeAdAvatar

    val reportIconId: Int
        get() = R.id.ivReportIcon

    val privacyIconId: Int
        get() = R.id.ivNativeAdPrivacyIcon

    val overlayGroupId: Int
        get() = R.id.vastOverlayGroup

    val buttonBackgroundImage: Int
        get() = R.drawable.default_ad_button_background

    val yellowButtonBackground: Int
        get() = R.drawable.yellow_button_background

    val greyButtonBackground: Int
        get() = R.drawable.grey_button_background

    val strokeButtonBackground: Int
        get() = R.drawable.stroke_button_background

    val appIcon: Int
        get() = R.mipmap.ic_launcher

    val launcherIcon: Int
        get() = R.mipmap.ic_launcher

    val videoIcon: Int
        get() = R.drawable.ic_video

    val horizontalDotsIcon: Int
        get() = R.drawable.ic_horizontal_dots

    /**
     * Style ids here are TextAppearance styles, meant to be applied to text views rather than used
     * as themes.
     */
    val headlineStyle: Int
        get() = R.style.TextAppearance_GarlaVel_20l_blck_87_without_selector

    val boldTitleStyle: Int
        get() = R.style.TextAppearance_GarlaVel_16b_w

    val brownTitleStyle: Int
        get() = R.style.TextAppearance_GarlaVel_18b_brown

    val bodyStyle: Int
        get() = R.style.TextAppearance_GarlaVel_14r_w75

    /**
     * Returns the same style as bodyStyle, yet an override of either does not affect the other.
     */
    val secondaryBodyStyle: Int
        get() = R.style.TextAppearance_GarlaVel_14r_w75

    val tapButtonIcon: Int
        get() = R.drawable.ic_vast_tap_button

    val swipeUpIcon: Int
        get() = R.drawable.swipe_up_icon_small_yellow

    val swipeIcon: Int
        get() = R.drawable.swipe_icon_small_yellow

    // These flavors use a drawable referenced by its raw resource id
    val partnerIcon: Int
        get() = when (AppFlavor.current) {
            // GARLAVEL, GARLAVEL_X and AMERICA_BPV share one drawable; every other flavor gets
            // i_funny_ads.
            AppFlavor.GARLAVEL,
            AppFlavor.GARLAVEL_X,
            AppFlavor.AMERICA_BPV -> 2131231275
            else -> R.drawable.i_funny_ads
        }

    // These flavors use a drawable referenced by its raw resource id
    val brandIcon: Int
        get() = when (AppFlavor.current) {
            // Same mapping as partnerIcon but evaluated separately, so edit both to keep them in
            // step.
            AppFlavor.GARLAVEL,
            AppFlavor.GARLAVEL_X,
            AppFlavor.AMERICA_BPV -> 2131231275
            else -> R.drawable.i_funny_ads
        }

    /**
     * Returns a dimension resource id, not a pixel size; resolve it through Resources before using
     * it as a radius.
     */
    val iconCornerRadius: Int
        get() = R.dimen.native_ad_icon_corner_radius

    val safetyBackgroundColor: Int
        get() = R.color.nativeAdSafetyBackground

    /**
     * White and black come from the ad SDK's R class rather than the app's own resources.
     */
    val whiteColor: Int
        get() = sg.bigo.ads.R.color.white

    val blackColor: Int
        get() = sg.bigo.ads.R.color.black

    val darkBlueColor: Int
        get() = R.color.darkBlue

    val overlayBackgroundColor: Int
        get() = R.color.vastOverlayBackground

    val smallTextStyle: Int
        get() = R.style.TextAppearance_GarlaVel_12_14_w60

    val captionStyle: Int
        get() = R.style.TextAppearance_GarlaVel_11r_w50

    val darkGreyCaptionStyle: Int
        get() = R.style.TextAppearance_GarlaVel_11r_dg

    val bodyStyleWhite85: Int
        get() = R.style.TextAppearance_GarlaVel_14_16_r_white_85

    val bodyStyleWhite60: Int
        get() = R.style.TextAppearance_GarlaVel_14_16_r_white_60

    val titleStyleWhite: Int
        get() = R.style.TextAppearance_GarlaVel_16_18b_white

    val boldBodyStyleWhite85: Int
        get() = R.style.TextAppearance_GarlaVel_14_16b_w85

    val titleStyleWhite60: Int
        get() = R.style.TextAppearance_GarlaVel_16_18b_white60

    val titleStyleW75: Int
        get() = R.style.TextAppearance_GarlaVel_16_18b_w75

    val titleStyleW: Int
        get() = R.style.TextAppearance_GarlaVel_16_18b_w

    /**
     * Returns the same style as titleStyleW; each can be overridden on its own.
     */
    val secondaryTitleStyleW: Int
        get() = R.style.TextAppearance_GarlaVel_16_18b_w

    val yellowTextStyle: Int
        get() = R.style.TextAppearance_GarlaVel_16r_y

    val feedAdsLabel: Int
        get() = R.string.feed_ads_garlavel_ads

    val publishSubsOnlyText: Int
        get() = R.string.studio_evranor_for_subs_only_dialog_text_android

    /**
     * Timing values are plain millisecond counts: 10_000 here is 10 s, and the skip and video
     * delays are 3 s and 6 s.
     */
    val autoHideDelayMillis: Long
        get() = 10_000

    val skipDelayMillis: Long
        get() = 3_000

    val videoDelayMillis: Long
        get() = 6_000

    /**
     * 120_000 ms is two minutes, the same value NativeAdConfig2 uses for its timeout.
     */
    val loadTimeoutMillis: Long
        get() = 120_000

    /**
     * 6000 ms is 6 s and the banner timeout of 20000 ms is 20 s; both lack digit separators but
     * are ordinary Long values.
     */
    val vastTimeoutMillis: Long
        get() = 6000

    val bannerTimeoutMillis: Long
        get() = 20000

    val unknownProjectResourceId: Int
        get() {
            // The message names the current flavor; -1 is returned only if Assert.fail comes back
            // instead of throwing.
            Assert.fail("There is no resource for the project: ${AppFlavor.current}")
            return -1
        }

    val unknownResourceId: Int
        get() {
            // Same failure report and -1 fallback as unknownProjectResourceId.
            Assert.fail("There is no resource for the project: ${AppFlavor.current}")
            return -1
        }
}
