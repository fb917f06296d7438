/*
 * Sends analytics for a fullscreen push in three cases: shown, dismiss tapped and app-open tapped.
 * Each public method goes through a private wrapper to one of three builders. The builders fill
 * the same argument list and differ only in which AnalyticsEventSender method they call. Shown
 * maps to trackUserEvent, dismiss to trackSystemEvent and app open to trackStartupEvent. When the
 * params are null, each builder reports through SoftAssert.fail and sends nothing.
 */
package app.ui.fullscreen

import app.analytics.AnalyticsEventSender
import app.assertion.SoftAssert
import app.content.source.ValueProvider
import app.experiments3.FeatureConfig
import app.volume.VolumeKeyController
import mobi.garlavel.notifications.NotificationParams
import numeric.NonNegativeChecker

class PushFullscreenTracker(
    private val innerEventsTracker: AnalyticsEventSender,
    private val pushTokenProvider: ValueProvider,
    private val notificationBadgeCriterion: NonNegativeChecker,
    private val audioController: VolumeKeyController,
    private val appFeaturesHelper: FeatureConfig,
) {

    /**
     * Ends up in trackSystemEvent on the sender.
     */
    fun trackDismissTapped(notificationParams: NotificationParams?) {
        trackPushFullscreenDismissTapped(notificationParams)
    }

    /**
     * Ends up in trackStartupEvent on the sender.
     */
    fun trackAppOpenTapped(notificationParams: NotificationParams?) {
        trackPushFullscreenAppOpenTapped(notificationParams)
    }

    /**
     * Ends up in trackUserEvent on the sender.
     */
    fun trackShown(notificationParams: NotificationParams?) {
        trackPushFullscreenShown(notificationParams)
    }

    /**
     * Builds the app-open event; the argument order must match trackStartupEvent exactly, since
     * most arguments are positional.
     */
    private fun trackBasicData(
        innerEventsTracker: AnalyticsEventSender,
        pushTokenProvider: ValueProvider,
        notificationParams: NotificationParams?
    ) = if (notificationParams == null) SoftAssert.fail("trackPushFullscreenAppOpenTapped notificationParams is null")
    else {
        // The category depends on notificationBadgeCriterion. If the checker accepts num 3, the
        // pair is ("badge_and_text", 3); if it rejects num, the pair is ("text", null), so no
        // count is sent.
        val (pushNotificationCategory, value) = if (notificationBadgeCriterion.isNonNegative(notificationParams.num)) {
            Pair("badge_and_text", notificationParams.num)
        } else {
            Pair("text", null)
        }
        // The boolean after value is true for any non-empty thumbUrl, even when getSafeText
        // withholds the URL itself.
        innerEventsTracker.trackStartupEvent(
            pushTokenProvider.provide(),
            pushNotificationCategory,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            value,
            !notificationParams.thumbUrl.isNullOrEmpty(),
            getSafeText(notificationParams),
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.getRingerModeName(),
            true
        )
    }

    /**
     * Builds the dismiss event with the same category rule and argument layout as trackBasicData.
     */
    private fun trackSystemEvent(
        innerEventsTracker: AnalyticsEventSender,
        pushTokenProvider: ValueProvider,
        notificationParams: NotificationParams?
    ) = if (notificationParams == null) SoftAssert.fail("trackPushFullscreenDismissTapped notificationParams is null")
    else {
        val (pushNotificationCategory, value) = if (notificationBadgeCriterion.isNonNegative(notificationParams.num)) {
            Pair("badge_and_text", notificationParams.num)
        } else {
            Pair("text", null)
        }
        innerEventsTracker.trackSystemEvent(
            pushTokenProvider.provide(),
            pushNotificationCategory,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            value,
            !notificationParams.thumbUrl.isNullOrEmpty(),
            getSafeText(notificationParams),
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.getRingerModeName(),
            true
        )
    }

    /**
     * Builds the shown event with the same category rule and argument layout as trackBasicData.
     */
    private fun trackUserEvent(
        innerEventsTracker: AnalyticsEventSender,
        pushTokenProvider: ValueProvider,
        notificationParams: NotificationParams?
    ) = if (notificationParams == null) SoftAssert.fail("trackPushFullscreenShown notificationParams is null")
    else {
        val (pushNotificationCategory, value) = if (notificationBadgeCriterion.isNonNegative(notificationParams.num)) {
            Pair("badge_and_text", notificationParams.num)
        } else {
            Pair("text", null)
        }
        innerEventsTracker.trackUserEvent(
            pushTokenProvider.provide(),
            pushNotificationCategory,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            value,
            !notificationParams.thumbUrl.isNullOrEmpty(),
            getSafeText(notificationParams),
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.getRingerModeName(),
            true
        )
    }


    /**
     * The thumbnail URL is sent only while pushImageUrlAnalyticsParams is enabled. Otherwise, or
     * with no URL, an empty string is sent.
     */
    private fun getSafeText(notificationParams: NotificationParams) =
        notificationParams.thumbUrl?.takeIf { appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled }.orEmpty()


    /**
     * Shown maps to the user-event builder.
     */
    private fun trackPushFullscreenShown(notificationParams: NotificationParams?) {
        trackUserEvent(
            innerEventsTracker,
            pushTokenProvider,
            notificationParams
        )
    }

    /**
     * Dismiss maps to the system-event builder.
     */
    private fun trackPushFullscreenDismissTapped(notificationParams: NotificationParams?) {
        trackSystemEvent(
            innerEventsTracker,
            pushTokenProvider,
            notificationParams
        )
    }

    /**
     * App open maps to the builder that calls trackStartupEvent.
     */
    private fun trackPushFullscreenAppOpenTapped(notificationParams: NotificationParams?) {
        trackBasicData(
            innerEventsTracker,
            pushTokenProvider,
            notificationParams
        )
    }

}
