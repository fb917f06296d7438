/*
 * Turns a featured push's data map into a displayed notification. The channel comes from
 * ChannelParametersParser, falling back to Channel.Featured.Regular, and the parsed parameters
 * then get a title and text chosen by push type. A positive count is also written to the
 * recommended counter. Featured, group and fullscreen data parsed from the same push are merged
 * into a copy of the parameters, which goes to NotificationDisplayerProxy.showNotices. An unknown
 * push type is reported through Assert.fail and returns before anything is shown.
 */
package mobi.garlavel.notifications.handlers.featured

import android.content.Context
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.R
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.ChannelParametersParser
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy
import mobi.garlavel.notifications.entities.GroupPushData
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData

@Singleton
class FeaturedNotificationHandler @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val notificationDisplayer: NotificationDisplayerProxy,
    private val notificationCounterManager: NotificationCounterManager,
    private val fcmDataParser: FcmDataParser,
    private val channelParametersParser: ChannelParametersParser
) {

    private fun getDefaultText(): String {
        return context.getString(R.string.notifications_featured_text)
    }

    /**
     * A positive count is formatted into the description string; for example, 3 gives the
     * description with 3 in it, while 0 or a negative count gives the general app string.
     */
    private fun getFeaturedDescription(recommendedCount: Int): String {
        return if (recommendedCount > 0) {
            context.getString(R.string.notifications_featured_description, recommendedCount)
        } else {
            context.getString(R.string.general_garlavel)
        }
    }

    /**
     * A missing, zero or negative limit becomes Int.MAX_VALUE, meaning no limit; for example, 0
     * gives Int.MAX_VALUE and 5 stays 5.
     */
    private fun resolveMaxNotifications(groupPushData: GroupPushData?): Int {
        val maxNotifications = groupPushData?.maxNotifications
        return if (maxNotifications != null && maxNotifications > 0) {
            maxNotifications
        } else {
            Int.MAX_VALUE
        }
    }

    @DontObfuscate
    private class ContextData {
        @SerializedName("contentId")
        val contentId: String? = null
    }

    /**
     * The replacement is only computed when the receiver is null or empty, so a whitespace-only
     * string is kept as it is.
     */
    private fun String?.valueOrDefault(emptyReplacement: () -> String): String {
        if (this == null || this.isEmpty()) {
            return emptyReplacement()
        }

        return this
    }

    private fun resolveContentId(data: Map<String, String>): String? {
        // parse 'context' field separately (and throw away any exceptions if unsuccessful)
        // and fallback to regular contentId
        val query = data["context"]?.let { contextJson ->
            runCatching { gson.fromJson(contextJson, ContextData::class.java) }.getOrNull()
        }
        // If the context JSON is {"contentId":"a"}, the result is "a"; if the JSON is malformed,
        // missing, or has no contentId, the top-level "contentId" entry is used and may itself be
        // null.
        return query?.contentId ?: data["contentId"]
    }

    fun handleFeaturedPush(data: Map<String, String>) {
        val parsedChannel = channelParametersParser.parseChannel(data) ?: Channel.Featured.Regular()
        val notificationParams = fcmDataParser.parse(data, parsedChannel)

        val title: String
        val text: String
        // Type "10" always builds the title from the count, while "11" prefers the server's title
        // and text, with a fallback for each field on its own.
        when (notificationParams.pushTypeId) {
            "10" -> {
                title = getFeaturedDescription(notificationParams.num)
                text = getDefaultText()
            }
            "11" -> {
                title = data["title"].valueOrDefault {
                    getFeaturedDescription(notificationParams.num)
                }
                text = data["text"].valueOrDefault(this::getDefaultText)
            }
            else -> {
                Assert.fail("Unsupported push type: ${notificationParams.pushTypeId}")
                return
            }
        }

        // The counter only changes for a positive count, and copy keeps the other counters as they
        // were.
        if (notificationParams.num > 0) {
            notificationCounterManager.updateCounters(notificationCounterManager.counters.copy(recommended = notificationParams.num))
        }

        val featuredPushData = FeaturedPushData.parse(gson, notificationParams.dataContext)
        val groupPushData = GroupPushData.fromData(gson, data)

        // Kotlin's toBoolean gives true only for "true", ignoring case; any other value, or a
        // missing key, gives false.
        val fullscreen = data["fullscreen"]?.toBoolean() ?: false
        val fullscreenContextData = FullscreenNotificationContextData.parse(gson, notificationParams.dataContext)

        // If the group data is missing, the replace and hide flags are false; if the featured data
        // is missing, its fields stay null.
        val fullNotificationParams = notificationParams.copy(
            title = title,
            text = text,
            contentId = resolveContentId(data),
            contextTitle = featuredPushData?.title,
            issueId = featuredPushData?.issueId,
            issueType = featuredPushData?.issueType,
            featuredShowAt = featuredPushData?.featuredShowAt,
            replaceNotification = groupPushData?.replaceNotification ?: false,
            hideOnClick = groupPushData?.hideOnClick ?: false,
            maxNotifications = resolveMaxNotifications(groupPushData),
            isFullscreen = fullscreen,
            fullscreenContextData = fullscreenContextData,
            chatAppearanceData = featuredPushData?.featuredPushChatAppearanceData
        )

        // Runs after contentId is resolved from both possible sources, so only a push with neither
        // source is reported.
        if (fullNotificationParams.contentId.isNullOrEmpty()) {
            Assert.fail("Featured push without contentId")
        }
        notificationDisplayer.showNotices(fullNotificationParams)
    }
}
