/*
 * Handles badge push data. The incoming map is parsed, the badge count is sent on only when the
 * parsed num passes the non-negative check, and a push-displayed event is then tracked whether or
 * not the badge was updated.
 */
package app.notifications.badge

import app.push2.PushEventTracker
import app.content.source.ValueProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.volume.VolumeKeyController
import badge.count.BadgeInteractors
import config.callback.DataListener
import numeric.NonNegativeChecker
import push.PushParser

class PushNotificationHandler(
    private val notificationBadgeCriterion: NonNegativeChecker,
    private val badgeFacade: BadgeInteractors,
    private val eventsTracker: PushEventTracker,
    private val pushTokenProvider: ValueProvider,
    private val dataParser: PushParser,
    private val audioController: VolumeKeyController,
    private val resourcesProvider: ResourcesProvider
) : DataListener {
    override fun onData(data: Map<String, String>) {
        val params = dataParser.parse(data)
        // This check gates only the badge dispatch. Tracking below still runs and reports
        // params.num as numberOfBadges even when it fails the check.
        if (notificationBadgeCriterion.isNonNegative(params.num)) {
            badgeFacade.dispatchBadgeCount(params.num)
        }
        // The fields passed as null or false are fixed for pushes of type "badge". Channel
        // importance, name and id come from the parsed channel, with the name resolved through
        // resourcesProvider.
        eventsTracker.trackPushDisplayed(
            pushToken = pushTokenProvider.provide(),
            pushType = "badge",
            pushTypeId = params.pushTypeId,
            pushText = null,
            pushContentId = params.contentId,
            pushCause = params.pushCause,
            numberOfBadges = params.num,
            hasImageUrl = false,
            imageUrl = null,
            featuredShowAt = null,
            issueId = null,
            issueType = null,
            pushTitle = null,
            ringerMode = audioController.ringerModeName,
            isFullscreenPush = params.isFullscreen,
            channelImportance = params.channel.importance,
            channelName = params.channel.name.resolveWith(resourcesProvider),
            channelId = params.channel.id,
            visualType = params.fullscreenContextData?.visualType?.value
        )
    }
}
