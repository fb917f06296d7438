/*
 * Builds and sends analytics events for three moments of a fullscreen push: shown, app-open tapped
 * and dismiss tapped. Each public method derives the same parameter set from NotificationParams,
 * adds the push token and the current ringer mode, and forwards it to the matching
 * InnerEventsTracker method. The badge and access values depend on the badge criterion, and the
 * image URL depends on a feature flag. A null params object is reported through SoftAssert and is
 * not tracked.
 */
package mobi.garlavel.notifications.fullscreen

import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.push.register.PushRegisterManager

class FullscreenNotificationAnalytics(
        private val innerEventsTracker: InnerEventsTracker,
        private val pushRegisterManager: PushRegisterManager,
        private val notificationBadgeCriterion: NotificationBadgeCriterion,
        private val audioController: AudioController,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * Returns thumbUrl only when it is non-null and the pushImageUrlAnalyticsParams feature is
     * enabled; otherwise it returns an empty string, never null.
     */
    private fun getPushImageUrl(notificationParams: NotificationParams): String{
        val thumbUrl = notificationParams.thumbUrl
        if (thumbUrl != null){
            return if (appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled){
                thumbUrl
            }else{
                ""
            }
        }
        return ""
    }

    /**
     * run makes the params the receiver, so num, pushTypeId, text, thumbUrl and the other fields
     * are read from them. A null argument skips tracking and only calls SoftAssert.fail.
     */
    fun trackPushFullscreenAppOpenTapped(notificationParams: NotificationParams?) {
        notificationParams?.run {
            // If shouldShowBadge(num) holds, for example with num 3, the event gets access
            // "badge_and_text" and badge 3; otherwise it gets "text" and a null badge.
            val (access, badge) = if (notificationBadgeCriterion.shouldShowBadge(num)) {
                val access = "badge_and_text"
                access to num
            } else {
                val access = "text"
                access to null
            }
            // The has-image flag is computed from thumbUrl alone, independent of the feature flag.
            // An event can therefore report an image while the URL argument is an empty string.
            innerEventsTracker.trackPushFullscreenAppOpenTapped(
                    pushRegisterManager.pushToken,
                    access,
                    pushTypeId,
                    text,
                    contentId,
                    pushCause,
                    badge,
                    !thumbUrl.isNullOrEmpty(),
                    getPushImageUrl(this),
                    featuredShowAt,
                    issueId,
                    issueType,
                    contextTitle,
                    audioController.ringerMode,
                    true
            )
        } ?: SoftAssert.fail("trackPushFullscreenAppOpenTapped notificationParams is null")
    }

    /**
     * Same derivation as trackPushFullscreenAppOpenTapped, sent to the dismiss event.
     */
    fun trackPushFullscreenDismissTapped(notificationParams: NotificationParams?) {
        notificationParams?.run {
            val (access, badge) = if (notificationBadgeCriterion.shouldShowBadge(num)) {
                val access = "badge_and_text"
                access to num
            } else {
                val access = "text"
                access to null
            }
            innerEventsTracker.trackPushFullscreenDismissTapped(
                    pushRegisterManager.pushToken,
                    access,
                    pushTypeId,
                    text,
                    contentId,
                    pushCause,
                    badge,
                    !thumbUrl.isNullOrEmpty(),
                    getPushImageUrl(this),
                    featuredShowAt,
                    issueId,
                    issueType,
                    contextTitle,
                    audioController.ringerMode,
                    true
            )
        } ?: SoftAssert.fail("trackPushFullscreenDismissTapped notificationParams is null")
    }

    /**
     * Same derivation as the tap methods, sent when the fullscreen screen is shown.
     */
    fun trackPushFullscreenShown(notificationParams: NotificationParams?) {
        notificationParams?.run {
            val (access, badge) = if (notificationBadgeCriterion.shouldShowBadge(num)) {
                val access = "badge_and_text"
                access to num
            } else {
                val access = "text"
                access to null
            }
            innerEventsTracker.trackPushFullscreenShown(
                    pushRegisterManager.pushToken,
                    access,
                    pushTypeId,
                    text,
                    contentId,
                    pushCause,
                    badge,
                    !thumbUrl.isNullOrEmpty(),
                    getPushImageUrl(this),
                    featuredShowAt,
                    issueId,
                    issueType,
                    contextTitle,
                    audioController.ringerMode,
                    true
            )
        } ?: SoftAssert.fail("trackPushFullscreenShown notificationParams is null")
    }
}
