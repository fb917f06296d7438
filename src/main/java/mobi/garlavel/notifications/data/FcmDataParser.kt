/*
 * Turns a flat string map of push data into NotificationParams, copying most keys directly and
 * handing color and action parsing to helpers that share the injected Gson.
 */
package mobi.garlavel.notifications.data

import com.google.gson.Gson
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.action.ActionsDataParser
import mobi.garlavel.notifications.channels.Channel
import app.ixnodor.ColorPushData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmDataParser @Inject constructor(
    private val gson: Gson
) {
    fun parse(
        data: Map<String, String>,
        channel: Channel = Channel.Other()
    ): NotificationParams {
        val colorPushData = ColorPushData.parseColorData(gson, data)
        // Missing keys become null fields. A missing or non-numeric "num" becomes -1, so "7" gives
        // 7 and "x" gives -1. "fullscreen" is true only when its value equals "true" ignoring
        // case, and false otherwise.
        val notificationParams = NotificationParams(
            title = data["title"],
            text = data["text"],
            dataContext = data["context"],
            num = data["num"]?.toIntOrNull() ?: -1,
            channel = channel,
            contentId = data["contentId"],
            pushTypeId = data["t"],
            pushCause = data["cause"],
            thumbUrl = data["thumbUrl"],
            textColor = colorPushData?.textColor,
            backgroundColor = colorPushData?.backgroundColor,
            sound = data["sound"],
            actions = ActionsDataParser.fromData(gson, data),
            isFullscreen = data["fullscreen"]?.toBoolean() ?: false
        )
        return notificationParams
    }
}
