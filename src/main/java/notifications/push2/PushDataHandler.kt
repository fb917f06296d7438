/*
 * Receives push payloads as string key-value maps, parses them into notification params with
 * PushParser and passes the result to the dispatcher's displayWithFallback.
 */
package notifications.push2

import app.notifications.dispatch.NotificationDispatcher
import config.callback.DataListener
import push.PushParser

internal class PushDataHandler(
    private val dataParser: PushParser,
    private val notificationDisplayer: NotificationDispatcher
) : DataListener {

    override fun onData(data: Map<String, String>) {
        val params = dataParser.parse(data)
        notificationDisplayer.displayWithFallback(params)
    }
}
