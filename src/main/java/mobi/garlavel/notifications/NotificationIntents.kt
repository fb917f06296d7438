/*
 * Copies notification parameters to and from Intent extras, and picks a notification id from them.
 * Each field is stored under a key made of a shared tag, a space and the field name, with a
 * boolean under the bare tag marking that the intent carries a notification. The reader rebuilds a
 * NotificationParams only when that marker is true. The read and write sides must keep the same
 * key names and defaults, or fields will silently come back empty.
 */
package mobi.garlavel.notifications

import android.content.Intent
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import mobi.garlavel.notifications.handlers.featured.FeaturedPushChatAppearanceData

/**
 * A missing or null channel extra falls back to a new Channel.Other, so callers always get a
 * channel.
 */
internal fun Intent.readChannel(key: String): Channel = getParcelableExtra(key) ?: Channel.Other()

// Notification id derived from the push type, falling back to a fixed id per channel
fun NotificationParams.getId(): Int = when  {
    pushTypeId == "130" -> pushTypeId.hashCode().plus(contentId.hashCode())
    pushTypeId == "61" -> contentId.hashCode()
    pushTypeId == "41" -> chatMessageId.hashCode()
    // With replaceNotification, Featured pushes that share a contentId replace one another;
    // otherwise all such pushes share id 190.
    channel is Channel.Featured -> if (replaceNotification) contentId.hashCode() else 190
    channel is Channel.Activity -> 5
    channel is Channel.Other -> 6
    else -> 6
}

/**
 * Returns null unless the marker boolean under the bare tag is true. withProgress and bitmap are
 * not among the extras, so they come back as their constructor defaults.
 */
fun Intent.readNotificationParams(tag: String): NotificationParams? {
    val isNotification = getBooleanExtra(tag, false)
    val json = if (isNotification) {
        // The defaults here (0 for num, Int.MAX_VALUE for maxNotifications, false for the flags)
        // match the constructor defaults, so an extra that was never written reads back as the
        // default.
        NotificationParams(
                getStringExtra("$tag title"),
                getStringExtra("$tag text"),
                getStringExtra("$tag dataContext"),
                getIntExtra("$tag num", 0),
                readChannel("$tag channel"),
                getStringExtra("$tag contentId"),
                getStringExtra("$tag pushTypeId"),
                getStringExtra("$tag pushCause"),
                getStringExtra("$tag thumbUrl"),
                issueId = getStringExtra("$tag issueId"),
                issueType = getStringExtra("$tag issueType"),
                featuredShowAt = readFeaturedShowAt("$tag featuredShowAt"),
                contextTitle = getStringExtra("$tag contextTitle"),
                textColor = getStringExtra("$tag textColor"),
                backgroundColor = getStringExtra("$tag backgroundColor"),
                sound = getStringExtra("$tag sound"),
                replaceNotification = getBooleanExtra("$tag replaceNotification", false),
                hideOnClick = getBooleanExtra("$tag hideOnClick", false),
                chatMessageId = getStringExtra("$tag chatMessageId"),
                chatName = getStringExtra("$tag chatName"),
                chatTitle = getStringExtra("$tag chatTitle"),
                chatSenderNick = getStringExtra("$tag chatSenderNick"),
                actions = getStringArrayListExtra("$tag actions"),
                maxNotifications = getIntExtra("$tag maxNotifications", Int.MAX_VALUE),
                isFullscreen = getBooleanExtra("$tag isFullscreen", false),
                fullscreenContextData = getParcelableExtra<FullscreenNotificationContextData>("$tag fullscreenContextData"),
                chatAppearanceData = getParcelableExtra<FeaturedPushChatAppearanceData>("$tag chatAppearanceData")
        )
    } else {
        null
    }

    return json
}

// -1 marks a missing value
private fun Intent.readFeaturedShowAt(name: String) = getLongExtra(name, -1L).takeIf { it != -1L }

/**
 * getParcelableExtra reads this value back on the other side.
 */
private fun Intent.putChannel(key: String, value: Channel) {
    putExtra(key, value)
}

/**
 * Put notification data into intent extras
 *
 * @param tag prefix of the extra keys
 * @param notificationParams params of notification
 */
fun Intent.putNotificationParams(tag: String, notificationParams: NotificationParams) {
    // Without this marker readNotificationParams ignores all the other extras and returns null.
    putExtra(tag, true)
    putExtra("$tag title", notificationParams.title)
    putExtra("$tag text", notificationParams.text)
    putExtra("$tag dataContext", notificationParams.dataContext)
    putExtra("$tag num", notificationParams.num)
    putChannel("$tag channel", notificationParams.channel)
    putExtra("$tag contentId", notificationParams.contentId)
    putExtra("$tag pushTypeId", notificationParams.pushTypeId)
    putExtra("$tag pushCause", notificationParams.pushCause)
    putExtra("$tag thumbUrl", notificationParams.thumbUrl)
    putExtra("$tag issueId", notificationParams.issueId)
    putExtra("$tag issueType", notificationParams.issueType)
    putExtra("$tag featuredShowAt", notificationParams.featuredShowAt)
    putExtra("$tag contextTitle", notificationParams.contextTitle)
    putExtra("$tag textColor", notificationParams.textColor)
    putExtra("$tag backgroundColor", notificationParams.backgroundColor)
    putExtra("$tag sound", notificationParams.sound)
    putExtra("$tag replaceNotification", notificationParams.replaceNotification)
    putExtra("$tag hideOnClick", notificationParams.hideOnClick)
    putExtra("$tag chatMessageId", notificationParams.chatMessageId)
    putExtra("$tag chatName", notificationParams.chatName)
    putExtra("$tag chatTitle", notificationParams.chatTitle)
    putExtra("$tag chatSenderNick", notificationParams.chatSenderNick)
    // The list is copied because this call takes an ArrayList; a null list is stored as null.
    putStringArrayListExtra("$tag actions", notificationParams.actions?.let { ArrayList(it) })
    putExtra("$tag maxNotifications", notificationParams.maxNotifications)
    putExtra("$tag isFullscreen", notificationParams.isFullscreen)
    putExtra("$tag fullscreenContextData", notificationParams.fullscreenContextData)
    putExtra("$tag chatAppearanceData", notificationParams.chatAppearanceData)
}
