/*
 * Supplies this project's concrete resource ids for every ProjectR member, each read straight from
 * the generated R class. The values are stored once, when the singleton is first accessed. Several
 * members share one resource, so editing a shared resource file changes every member that uses it,
 * while repointing a single property affects only that property.
 */
package mobi.garlavel.config

import mobi.garlavel.R

object ProjectRImpl : ProjectR {

    /**
     * Both the id and layout properties point at the same native_ad layout.
     */
    override val nativeAdLayoutId: Int = R.layout.native_ad

    override val nativeAdLayout: Int = R.layout.native_ad

    override val newNativeAdLayout: Int = R.layout.new_native_ad

    override val verticalScrollNativeAdLayout: Int = R.layout.free_scroll_native_ad_inline

    override val nativeAdInHouseVastLayout: Int = R.layout.native_ad_in_house_vast

    /**
     * The fullscreen VAST variant uses its own layout and, further down, a black root background
     * and a yellow CTA background.
     */
    override val fullscreenNativeAdInHouseVastLayout: Int = R.layout.fullscreen_vast

    override val nativeAdDoubleVastLayout: Int = R.layout.native_ad_double_vast

    override val nativeAdMiteZaVastCommentsLayout: Int = R.layout.native_ad_miteza_comment_vast_item_view

    override val nativeAdMiteZaVastDoubleFreeScrollLayout: Int = R.layout.native_ad_miteza_vast_double_free_scroll

    override val nativeAdMiteZaVastFreeScrollLayout: Int = R.layout.native_ad_miteza_vast_free_scroll

    override val nativeAdMiteZaVastRepliesLayout: Int = R.layout.native_ad_miteza_replies_vast_item_view

    override val nativeAdVastCommentsLayout: Int = R.layout.native_ad_comment_vast_prebid

    override val nativeAdVastFreeScrollLayout: Int = R.layout.native_ad_free_scroll_vast_prebid

    override val nativeAdVastLayout: Int = R.layout.native_ad_vast_prebid

    /**
     * R.id values are app-wide, so one id such as tvNativeAdTitle can name a view in several of
     * the layouts above.
     */
    override val nativeAdRootId: Int = R.id.llNativeRoot

    override val nativeAdTitleViewId: Int = R.id.tvNativeAdTitle

    override val nativeAdSubtitleViewId: Int = R.id.tvNativeAdSubtitle

    override val nativeAdTextViewId: Int = R.id.tvNativeAdText

    override val nativeAdRatingTextViewId: Int = R.id.tvNativeAdRatingInfo

    override val nativeAdPrivacyIconViewId: Int = R.id.ivNativeAdPrivacyIcon

    override val nativeAdIconViewId: Int = R.id.ivNativeAdIcon

    override val nativeAdCallToActionViewId: Int = R.id.bNativeAdCallToAction

    override val nativeAdHeaderTextViewId: Int = R.id.tvNativeAdHeader

    override val nativeAdHeaderAvatarViewId: Int = R.id.ivNativeAdAvatar

    override val nativeAdVastMediaLayoutViewId: Int = R.id.mlVastAd

    override val nativeVastAdOverlayBackgroundId: Int = R.id.vBackgroundOverlay

    override val nativeVastAdOverlayCtaId: Int = R.id.tvOverlayCta

    override val nativeVastAdOverlayHintId: Int = R.id.tvOverlayHint

    override val nativeVastAdOverlayGroup: Int = R.id.vastOverlayGroup

    override val topControlsId: Int = R.id.clTopControls

    override val verticalScrollReportIconViewId: Int = R.id.ivReportIcon

    override val nativeAdHeaderTextId: Int = R.string.feed_ads_garlavel_ads

    override val nativeAdTitleDefaultTextId: Int = R.string.nativead_title

    override val studioPublishForSubsOnlyDialogTextResId: Int = R.string.studio_evranor_for_subs_only_dialog_text_android

    override val nativeAdSubtitleTextId: Int = R.string.nativead_subtitle

    override val nativeAdCallToActionDefaultTextId: Int = R.string.nativead_call_to_action

    override val nativeVastAdOverlayCtaTextId: Int = R.string.native_vast_ad_cta_text

    override val nativeVastAdOverlayHintStringId: Int = R.string.native_vast_ad_hint_text

    /**
     * Shares its string with nativeVastAdOverlayCtaTextId, so editing native_vast_ad_cta_text
     * changes both labels.
     */
    override val tapToLearnMoreCtaTextId: Int = R.string.native_vast_ad_cta_text

    /**
     * The three root background properties resolve to one color, while the fullscreen VAST root
     * uses black.
     */
    override val nativeAdRootBackgroundColorId: Int = R.color.nativeAdSafetyBackground

    override val newNativeAdRootBackgroundColorId: Int = R.color.nativeAdSafetyBackground

    override val nativeVastAdRootBackgroundColorId: Int = R.color.nativeAdSafetyBackground

    override val fullscreenNativeVastAdRootBackgroundColorId: Int = R.color.black

    override val nativeVastAdOverlayBackgroundColorId: Int = R.color.vastOverlayBackground

    override val titleAdBackgroundColor: Int = R.color.darkBlue

    /**
     * The corner radius is a dimension resource, so its pixel value depends on screen density when
     * resolved.
     */
    override val nativeAdIconCornerRadiusId: Int = R.dimen.native_ad_icon_corner_radius

    /**
     * The header icon is a regular drawable, while the default ad icon uses the launcher mipmap.
     */
    override val nativeAdHeaderIconImageDrawableId: Int = R.drawable.i_funny_ads

    override val nativeAdDefaultIconImageDrawableId: Int = R.mipmap.ic_launcher

    /**
     * nativeAdCallToActionDrawableId and defaultAdCallToActionDrawableId share one background; the
     * fullscreen CTA uses a separate yellow one.
     */
    override val nativeAdCallToActionDrawableId: Int = R.drawable.default_ad_button_background

    override val defaultAdCallToActionDrawableId: Int = R.drawable.default_ad_button_background

    override val fullscreenNativeAdCallToActionDrawableId: Int = R.drawable.yellow_button_background

    override val nativeVastAdOverlayCtaDrawableId: Int = R.drawable.ic_vast_tap_button

    override val nativeVastAdPlayDrawableId: Int = R.drawable.ic_video

    override val nativeVastAdOverlayHintDrawableId: Int = R.drawable.swipe_icon_small_yellow

    override val nativeVastVerticalAdOverlayHintDrawableId: Int = R.drawable.swipe_up_icon_small_yellow

    /**
     * The comments hint reuses the CTA tap-button drawable, not a swipe icon like the two hints
     * above.
     */
    override val nativeVastCommentsAdOverlayHintDrawableId: Int = R.drawable.ic_vast_tap_button

    override val verticalScrollReportIconDrawableRes: Int = R.drawable.ic_horizontal_dots

    /**
     * Several styles are shared: the header and rating text use one style, and the VAST overlay
     * CTA shares a style with the media CTA.
     */
    override val nativeAdHeaderStyleId: Int = R.style.TextAppearance_GarlaVel_11r_w50

    override val nativeAdTitleStyleId: Int = R.style.TextAppearance_GarlaVel_16b_w

    override val nativeAdSubtitleStyleId: Int = R.style.TextAppearance_GarlaVel_12_14_w60

    override val nativeAdTextStyleId: Int = R.style.TextAppearance_GarlaVel_14r_w75

    override val nativeAdRatingTextStyleId: Int = R.style.TextAppearance_GarlaVel_11r_w50

    override val nativeAdCallToActionStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_w

    override val nativeAdTextMediaStyleId: Int = R.style.TextAppearance_GarlaVel_14_16_r_white_85

    override val nativeAdCallToActionMediaStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_white

    override val nativeDoubleAdCallToActionStyleId: Int = R.style.TextAppearance_GarlaVel_14_16b_w85

    override val nativeVastAdOverlayCtaStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_white

    override val nativeVastAdOverlayHintStyleId: Int = R.style.TextAppearance_GarlaVel_14_16_r_white_60

    /**
     * Fullscreen and vertical-scroll text reuse the media text style, the fullscreen subtitle
     * reuses the overlay hint style, and the fullscreen header reuses the media CTA style.
     */
    override val fullscreenNativeAdTextStyleId: Int = R.style.TextAppearance_GarlaVel_14_16_r_white_85

    override val fullscreenNativeAdSubtitleStyleId: Int = R.style.TextAppearance_GarlaVel_14_16_r_white_60

    override val fullscreenNativeAdHeaderStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_white

    override val fullscreenNativeAdCallToActionStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_w

    /**
     * newNativeAdTextStyleId matches nativeAdTextStyleId, while the new CTA has its own style.
     */
    override val newNativeAdTextStyleId: Int = R.style.TextAppearance_GarlaVel_14r_w75

    override val newNativeAdCallToActionStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_w75

    override val verticalScrollNativeAdTextStyleId: Int = R.style.TextAppearance_GarlaVel_14_16_r_white_85

    override val verticalScrollNativeAdCallToActionStyleId: Int = R.style.TextAppearance_GarlaVel_16_18b_w

    /**
     * One background and one margin value serve every provider; only the icons differ per
     * provider.
     */
    override val socialAuthButtonBackgroudDrawableId: Int = R.drawable.stroke_button_background

    override val socialAuthButtonMarginDimenId: Int = R.dimen.default_margin

    override val googleAuthIconDrawableId: Int = R.drawable.googleg_standard_color_18

    override val facebookAuthIconDrawableId: Int = R.drawable.ic_facebook_icon

    override val twitterAuthIconDrawableId: Int = R.drawable.ic_twitter_icon

    override val vkAuthIconDrawableId: Int = R.drawable.ic_vk

    override val odnoklassnikiAuthIconDrawableId: Int = R.drawable.ic_odnoklassniki

    override val appleAuthIconDrawableId: Int = R.drawable.ic_apple

    /**
     * The Yandex lookups are functions, evaluated on each call, unlike the stored properties
     * above; both return constant ids.
     */
    override fun getYandexAdsContextId(): Int = R.id.yandex_ads_context

    override fun getYandexAdsContextDoNotParse(): Int = R.string.yandex_ads_context_do_not_parse
}
