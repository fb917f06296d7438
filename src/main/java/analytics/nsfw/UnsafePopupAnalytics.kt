/*
 * Logs analytics events for the unsafe-content popup through AnalyticsEventSender. Each event
 * carries a HideNsfwAnalyticsProperties that names the popup variant. The cancel, viewed and hide
 * events take the variant from whether the do-not-show-again option is visible. The
 * never-show-again event is always logged with the with-option variant.
 */
package analytics.nsfw

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import app.analytics.AnalyticsEventSender
import app.cysano.PopupSource

class UnsafePopupAnalytics constructor(
  private val analyticsTracker: AnalyticsEventSender
) {

  /**
   * A true flag gives TYPE_WITH_DO_NOT_SHOW_ME_AGAIN and false gives TYPE_DEFAULT, so the event
   * records which popup layout was shown.
   */
  private fun createPopupProperties(
    isDontShowMeAgainVisible: Boolean,
  ): HideNsfwAnalyticsProperties {
    val popupType = if (isDontShowMeAgainVisible) TYPE_WITH_DO_NOT_SHOW_ME_AGAIN
    else TYPE_DEFAULT
    return HideNsfwAnalyticsProperties(PopupSource(popupType))
  }

  fun trackCancelTapped(isDontShowMeAgainVisible: Boolean) {
    analyticsTracker.logEvent(
      GenericAnalyticsEvent2(
        eventName = EVENT_CANCEL_UNSAFE_TAPPED,
        properties = createPopupProperties(isDontShowMeAgainVisible)
      )
    )
  }

  /**
   * Takes no flag, so the variant is fixed to the with-option type.
   */
  fun trackNeverShowAgainTapped() {
    analyticsTracker.logEvent(
      GenericAnalyticsEvent2(
        eventName = EVENT_NEVER_SHOW_AGAIN_TAPPED,
        properties = HideNsfwAnalyticsProperties(PopupSource(TYPE_WITH_DO_NOT_SHOW_ME_AGAIN))
      )
    )
  }

  fun trackHideViewed(isDontShowMeAgainVisible: Boolean) {
    analyticsTracker.logEvent(
      GenericAnalyticsEvent2(
        eventName = EVENT_HIDE_VIEWED,
        properties = createPopupProperties(isDontShowMeAgainVisible)
      )
    )
  }

  fun trackHideTapped(isDontShowMeAgainVisible: Boolean) {
    analyticsTracker.logEvent(
      GenericAnalyticsEvent2(
        eventName = EVENT_HIDE_TAPPED,
        properties = createPopupProperties(isDontShowMeAgainVisible)
      )
    )
  }

  /**
   * These strings are the exact event names and popup-type values written into each logged event.
   */
  private companion object {
    private const val EVENT_CANCEL_UNSAFE_TAPPED = "Cancel Unsafe Popup Tapped"
    private const val EVENT_NEVER_SHOW_AGAIN_TAPPED = "Never Show Again Unsafe Popup Tapped"
    private const val EVENT_HIDE_VIEWED = "Hide Unsafe Popup Viewed"
    private const val EVENT_HIDE_TAPPED = "Hide Unsafe Popup Tapped"

    private const val TYPE_WITH_DO_NOT_SHOW_ME_AGAIN = "with_do_not_show_me_again"
    private const val TYPE_DEFAULT = "default"
  }
}
