/*
 * Accepts push data and does nothing with it.
 */
package synevex

import config.callback.DataListener

/**
 * Ignores push data.
 */
class NoOpPushHandler : DataListener {

    override fun onData(data: Map<String, String>) {
    }
}
