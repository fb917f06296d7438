/*
 * Turns an incoming push payload map into a "push displayed" analytics event. The map is parsed,
 * the current push token is fetched, and both feed a single tracker call.
 */
package push.data

import app.content.source.ValueProvider
import app.push2.PushEventTracker
import config.callback.DataListener
import push.PushParser

class PushDataHandler(
    private val dataParser: PushParser,
    private val pushTokenProvider: ValueProvider,
    private val eventsTracker: PushEventTracker
) : DataListener {

    override fun onData(data: Map<String, String>) {
        val parseResult = dataParser.parse(data)

        // The token is fetched again for every message and is not cached here.
        val pushToken = pushTokenProvider.provide()

        // Only the token, the fixed "text" value, the parsed type id and cause, and one false flag
        // carry data; every other argument is null.
        eventsTracker
            .trackPushDisplayed(
                pushToken,
                "text",
                parseResult.pushTypeId,
                null,
                null,
                parseResult.pushCause,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
    }
}
