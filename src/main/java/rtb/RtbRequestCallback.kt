/*
 * onResult wraps the handler call in a block passed to the event channel's post, instead of
 * calling the handler directly.
 */
package rtb

import app.rtb.EventChannel
import app.rtb.RtbResult
import rtb.sdk.LogTagSource

class RtbRequestCallback(
    private val dispatcher: EventChannel,
    private val resultHandler: (RtbResult) -> Unit,
    val logSource: LogTagSource
) {

    val onResult: (RtbResult) -> Unit = { result ->
        dispatcher.post { resultHandler(result) }
    }
}
