/*
 * Handles a push that only updates the app badge. The data map is parsed with FcmDataParser, and
 * the badge count is set if NotificationBadgeCriterion accepts the parsed count. Receipt is then
 * reported to InnerEventsTracker under the type "badge", along with the push token, the ringer
 * mode and the channel's importance, name and id. Nothing is shown to the user.
 */
package mobi.garlavel.notifications.handlers.ghost

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.audio.AudioController
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.push.register.PushRegisterManager

@Singleton
class GhostNotificationHandler @Inject constructor(
    private val badgeCriterion: NotificationBadgeCriterion,
    private val badgesManager: BadgesManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val pushRegisterManager: PushRegisterManager,
    private val fcmDataParser: FcmDataParser,
    private val audioController: AudioController,
    private val resourcesProvider: ResourcesProvider,
) {

    fun handlePush(data: Map<String, String>) {
        val notificationParams = fcmDataParser.parse(data)
        // The count is passed unchanged, so the badge shows exactly the number carried by the
        // push.
        if (badgeCriterion.shouldShowBadge(notificationParams.num)) {
            badgesManager.setBadgeCount(notificationParams.num)
        }
        // The arguments are positional, so their order must match trackPushReceived's parameters.
        // The channel name is resolved to text through resourcesProvider, and the visual type is
        // null when the push has no fullscreen context data.
        innerEventsTracker.trackPushReceived(
            pushRegisterManager.pushToken,
            "badge",
            notificationParams.pushTypeId,
            null,
            notificationParams.contentId,
            notificationParams.pushCause,
            notificationParams.num,
            false,
            null,
            null,
            null,
            null,
            null,
            audioController.ringerMode,
            notificationParams.isFullscreen,
            notificationParams.channel.importance,
            notificationParams.channel.name.resolveWith(resourcesProvider),
            notificationParams.channel.id,
            notificationParams.fullscreenContextData?.visualType?.value
        )
    }
}
