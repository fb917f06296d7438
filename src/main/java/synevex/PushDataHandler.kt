/*
 * Handles incoming push data by parsing it, forwarding any endpoints from its data context to the
 * domain handler, and then recording the push as displayed.
 */
package synevex

import app.content.source.ValueProvider
import app.push2.PushEventTracker
import config.callback.DataListener
import config.callback.DomainsCallback
import org.json.JSONObject
import push.PushParser

/**
 * Logic for consuming push data.
 */
class PushDataHandler(
    private val eventTracker: PushEventTracker,
    private val pushTokenProvider: ValueProvider,
    private val dataParser: PushParser,
    private val changeDomainHandler: DomainsCallback,
) : DataListener {

    override fun onData(data: Map<String, String>) {
        val params = dataParser.parse(data)

        val dataContext = params.dataContext
        // Gives null when there is no data context; malformed JSON throws a JSONException, and
        // then neither the domain handler nor the tracker runs.
        val endpoints = dataContext?.let {
            JSONObject(it).optString("endpoints")
        }
        // Called even when endpoints is null.
        changeDomainHandler.handle(endpoints)

        // Reports a text push with the current token, type id and cause; every other argument is a
        // fixed value.
        eventTracker.trackPushDisplayed(
            pushTokenProvider.provide(),
            "text",
            params.pushTypeId,
            null,
            null,
            params.pushCause,
            0,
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
