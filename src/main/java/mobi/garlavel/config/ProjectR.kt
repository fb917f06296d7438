/*
 * Groups the Android resource ids a project must provide for native ad views and social auth
 * buttons: layouts, view ids, strings, colors, dimensions, drawables and text styles. Each
 * property carries its resource-type annotation on the getter, which lets lint check that
 * implementations and callers pass the right kind of id, for example flagging a string id returned
 * where a layout is expected. ProjectRImpl supplies the values, and the two Yandex lookups are
 * declared as functions rather than properties.
 */
package mobi.garlavel.config

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

interface ProjectR {

    @get:LayoutRes
    val nativeAdLayoutId: Int

    @get:LayoutRes
    val nativeAdLayout: Int

    @get:LayoutRes
    val newNativeAdLayout: Int

    @get:LayoutRes
    val verticalScrollNativeAdLayout: Int

    @get:LayoutRes
    val nativeAdInHouseVastLayout: Int

    @get:LayoutRes
    val fullscreenNativeAdInHouseVastLayout: Int

    @get:LayoutRes
    val nativeAdDoubleVastLayout: Int

    @get:LayoutRes
    val nativeAdMiteZaVastCommentsLayout: Int

    @get:LayoutRes
    val nativeAdMiteZaVastDoubleFreeScrollLayout: Int

    @get:LayoutRes
    val nativeAdMiteZaVastFreeScrollLayout: Int

    @get:LayoutRes
    val nativeAdMiteZaVastRepliesLayout: Int

    @get:LayoutRes
    val nativeAdVastCommentsLayout: Int

    @get:LayoutRes
    val nativeAdVastFreeScrollLayout: Int

    @get:LayoutRes
    val nativeAdVastLayout: Int

    @get:IdRes
    val nativeAdRootId: Int

    @get:IdRes
    val nativeAdTitleViewId: Int

    @get:IdRes
    val nativeAdSubtitleViewId: Int

    @get:IdRes
    val nativeAdTextViewId: Int

    @get:IdRes
    val nativeAdRatingTextViewId: Int

    @get:IdRes
    val nativeAdPrivacyIconViewId: Int

    @get:IdRes
    val nativeAdIconViewId: Int

    @get:IdRes
    val nativeAdCallToActionViewId: Int

    @get:IdRes
    val nativeAdHeaderTextViewId: Int

    @get:IdRes
    val nativeAdHeaderAvatarViewId: Int

    @get:IdRes
    val nativeAdVastMediaLayoutViewId: Int

    @get:IdRes
    val nativeVastAdOverlayBackgroundId: Int

    @get:IdRes
    val nativeVastAdOverlayCtaId: Int

    @get:IdRes
    val nativeVastAdOverlayHintId: Int

    @get:IdRes
    val nativeVastAdOverlayGroup: Int

    @get:IdRes
    val topControlsId: Int

    @get:IdRes
    val verticalScrollReportIconViewId: Int

    /**
     * String resources; these are ids to resolve through Resources, not the text itself.
     */
    @get:StringRes
    val nativeAdHeaderTextId: Int

    @get:StringRes
    val nativeAdTitleDefaultTextId: Int

    @get:StringRes
    val studioPublishForSubsOnlyDialogTextResId: Int

    @get:StringRes
    val nativeAdSubtitleTextId: Int

    @get:StringRes
    val nativeAdCallToActionDefaultTextId: Int

    @get:StringRes
    val nativeVastAdOverlayCtaTextId: Int

    @get:StringRes
    val nativeVastAdOverlayHintStringId: Int

    @get:StringRes
    val tapToLearnMoreCtaTextId: Int

    /**
     * Color resource ids, not ARGB values; they must be resolved through a Context or Resources
     * before use.
     */
    @get:ColorRes
    val nativeAdRootBackgroundColorId: Int

    @get:ColorRes
    val newNativeAdRootBackgroundColorId: Int

    @get:ColorRes
    val nativeVastAdRootBackgroundColorId: Int

    @get:ColorRes
    val fullscreenNativeVastAdRootBackgroundColorId: Int

    @get:ColorRes
    val nativeVastAdOverlayBackgroundColorId: Int

    @get:ColorRes
    val titleAdBackgroundColor: Int

    /**
     * Dimension resource id; resolving it yields a size in pixels for the current screen density.
     */
    @get:DimenRes
    val nativeAdIconCornerRadiusId: Int

    /**
     * Drawable ids may point at mipmap resources too, as the implementation does for the default
     * icon.
     */
    @get:DrawableRes
    val nativeAdHeaderIconImageDrawableId: Int

    @get:DrawableRes
    val nativeAdDefaultIconImageDrawableId: Int

    @get:DrawableRes
    val nativeAdCallToActionDrawableId: Int

    @get:DrawableRes
    val defaultAdCallToActionDrawableId: Int

    @get:DrawableRes
    val fullscreenNativeAdCallToActionDrawableId: Int

    @get:DrawableRes
    val nativeVastAdOverlayCtaDrawableId: Int

    @get:DrawableRes
    val nativeVastAdPlayDrawableId: Int

    @get:DrawableRes
    val nativeVastAdOverlayHintDrawableId: Int

    @get:DrawableRes
    val nativeVastVerticalAdOverlayHintDrawableId: Int

    @get:DrawableRes
    val nativeVastCommentsAdOverlayHintDrawableId: Int

    @get:DrawableRes
    val verticalScrollReportIconDrawableRes: Int

    /**
     * Style resource ids; in ProjectRImpl each one points at a TextAppearance style.
     */
    @get:StyleRes
    val nativeAdHeaderStyleId: Int

    @get:StyleRes
    val nativeAdTitleStyleId: Int

    @get:StyleRes
    val nativeAdSubtitleStyleId: Int

    @get:StyleRes
    val nativeAdTextStyleId: Int

    @get:StyleRes
    val nativeAdRatingTextStyleId: Int

    @get:StyleRes
    val nativeAdCallToActionStyleId: Int

    @get:StyleRes
    val nativeAdTextMediaStyleId: Int

    @get:StyleRes
    val nativeAdCallToActionMediaStyleId: Int

    @get:StyleRes
    val nativeDoubleAdCallToActionStyleId: Int

    @get:StyleRes
    val nativeVastAdOverlayCtaStyleId: Int

    @get:StyleRes
    val nativeVastAdOverlayHintStyleId: Int

    @get:StyleRes
    val fullscreenNativeAdTextStyleId: Int

    @get:StyleRes
    val fullscreenNativeAdSubtitleStyleId: Int

    @get:StyleRes
    val fullscreenNativeAdHeaderStyleId: Int

    @get:StyleRes
    val fullscreenNativeAdCallToActionStyleId: Int

    @get:StyleRes
    val newNativeAdTextStyleId: Int

    @get:StyleRes
    val newNativeAdCallToActionStyleId: Int

    @get:StyleRes
    val verticalScrollNativeAdTextStyleId: Int

    @get:StyleRes
    val verticalScrollNativeAdCallToActionStyleId: Int

    /**
     * Social auth button resources: one shared background and one margin, then one icon per
     * provider, including providers whose interactor defaults only report a failure.
     */
    @get:DrawableRes
    val socialAuthButtonBackgroudDrawableId: Int

    @get:DimenRes
    val socialAuthButtonMarginDimenId: Int

    @get:DrawableRes
    val googleAuthIconDrawableId: Int

    @get:DrawableRes
    val facebookAuthIconDrawableId: Int

    @get:DrawableRes
    val twitterAuthIconDrawableId: Int

    @get:DrawableRes
    val vkAuthIconDrawableId: Int

    @get:DrawableRes
    val odnoklassnikiAuthIconDrawableId: Int

    @get:DrawableRes
    val appleAuthIconDrawableId: Int

    @IdRes
    fun getYandexAdsContextId(): Int

    @StringRes
    fun getYandexAdsContextDoNotParse(): Int
}
