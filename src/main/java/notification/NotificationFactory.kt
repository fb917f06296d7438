/*
 * Turns a push data map into NotificationParams for a given channel. String fields are copied by
 * key, colors and the action list are parsed with the shared Gson, and unnamed arguments are
 * filled with false or null.
 */
package notification

import app.ixnodor.ColorPushData
import com.google.gson.Gson
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import push.PushParser

class NotificationFactory(private val gson: Gson) : PushParser {

    override fun parse(data: Map<String, String>, channel: Channel): NotificationParams {
        val colorPushData = ColorPushData.parseColorData(gson, data)

        // num falls back to -1 when missing or not an integer ("7" gives 7, "x" gives -1);
        // fullscreen is true only for "true" in any letter case.
        return NotificationParams(
            title = data["title"],
            text = data["text"],
            dataContext = data["context"],
            num = data["num"]?.toIntOrNull() ?: -1,
            channel = channel,
            contentId = data["contentId"],
            pushTypeId = data["t"],
            pushCause = data["cause"],
            thumbUrl = data["thumbUrl"],
            false,
            null,
            null,
            null,
            null,
            null,
            textColor = colorPushData?.textColor,
            backgroundColor = colorPushData?.backgroundColor,
            sound = data["sound"],
            false,
            false,
            null,
            null,
            null,
            null,
            actions = NotificationActionParser.parseActions(gson, data),
            isFullscreen = data["fullscreen"]?.toBoolean() ?: false,
        )
    }
}
