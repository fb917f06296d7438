/*
 * Builds and displays a featured notification from a raw push payload. It resolves the channel
 * parameters, defaulting to the regular featured channel, and parses the base params. It then
 * picks the title and message by push type id. Issue details, grouping options, fullscreen data
 * and a content id, all parsed from the payload, are overlaid before the result goes to the
 * dispatcher with fallback.
 */
package mobi.garlavel.notifications.handlers.featured

import android.content.Context
import app.assertion.Assert
import app.notifications.dispatch.NotificationDispatcher
import co.`milavia`.bricks.DontObfuscate
import com.americasbestpics.R
import com.google.gson.Gson
import config.callback.DataListener
import serialization.JsonName
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.ExperimentChannelParser
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import push.PushParser
import push.group.GroupPushData

class FeaturedPushHandler(
    private val context: Context,
    private val gson: Gson,
    private val notificationDisplayer: NotificationDispatcher,
    private val dataParser: PushParser,
    private val channelParametersParser: ExperimentChannelParser,
) : DataListener {

    override fun onData(data: Map<String, String>) {
        val channelParameters = channelParametersParser.parse(data) ?: Channel.Featured.Regular()
        val notificationParams = dataParser.parse(data, channelParameters)

        val title: String
        val message: String
        // Type "10" always uses the generated description and the default text. Type "11" prefers
        // the payload's title and text and falls back to those only when a value is missing or
        // empty. Any other type is reported and nothing is shown.
        when (notificationParams.pushTypeId) {
            "10" -> {
                title = buildDescription(notificationParams.num)
                message = getDefaultText()
            }
            "11" -> {
                title = data["title"].orDefault { buildDescription(notificationParams.num) }
                message = data["text"].orDefault(::getDefaultText)
            }
            else -> {
                Assert.fail("Unsupported push type: ${notificationParams.pushTypeId}")
                return
            }
        }

        val contextParams = FeaturedPushData.parse(gson, notificationParams.dataContext)
        val groupPushData = GroupPushData.parse(gson, data)
        val fullscreenData = FullscreenNotificationContextData.parse(gson, notificationParams.dataContext)
        // Anything other than a case-insensitive "true" under fullscreen, including a missing key,
        // counts as false.
        val isFullscreenEnabled = data["fullscreen"]?.toBoolean() ?: false

        val params = notificationParams.copy(
            title = title,
            message = message,
            contentId = extractContentId(data),
            issueId = contextParams?.issueId,
            issueType = contextParams?.issueType,
            featuredShowAt = contextParams?.featuredShowAt,
            issueTitle = contextParams?.title,
            replaceNotification = groupPushData?.replaceNotification ?: false,
            hideOnClick = groupPushData?.hideOnClick ?: false,
            priority = groupPushData.resolvePriority(),
            isFullscreenEnabled = isFullscreenEnabled,
            fullscreenData = fullscreenData,
            chatAppearanceData = contextParams?.featuredPushChatAppearanceData,
        ).apply {
            // An empty or missing content id is only reported; the params are still passed to the
            // dispatcher.
            if (contentId.isNullOrEmpty()) {
                Assert.fail("Featured push without contentId")
            }
        }
        notificationDisplayer.displayWithFallback(params)
    }

    private fun getDefaultText(): String {
        return context.getString(R.string.notifications_featured_text)
    }

    private fun GroupPushData?.resolvePriority(): Int {
        // A positive maxNotifications becomes the priority, so 3 gives 3. Null data, a null count,
        // 0 or a negative count give Int.MAX_VALUE.
        return if (this?.maxNotifications != null && this.maxNotifications > 0) {
            maxNotifications
        } else {
            Int.MAX_VALUE
        }
    }

    private fun buildDescription(num: Int): String {
        // A num of 5 is formatted into the description string; 0 or less shows the general app
        // string instead.
        return if (num > 0) {
            context.getString(R.string.notifications_featured_description, num)
        } else {
            context.getString(R.string.general_garlavel)
        }
    }

    private fun String?.orDefault(default: () -> String): String {
        return if (this.isNullOrEmpty()) default() else this
    }

    /**
     * Prefers contentId from the JSON in the context entry. When that entry is missing, malformed
     * or lacks the id, the top-level contentId entry is used.
     */
    private fun extractContentId(data: Map<String, String>): String? {
        val pushContext = data["context"]?.let {
            try {
                gson.fromJson(it, PushContext::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        return pushContext?.contentId ?: data["contentId"]
    }

    @DontObfuscate
    private class PushContext {
        @JsonName("contentId")
        val contentId: String? = null
    }
}
