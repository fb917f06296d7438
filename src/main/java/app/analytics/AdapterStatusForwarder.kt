/*
 * Implements AdapterStatusListener by passing every AdapterStatus it receives, unchanged, to the
 * injected AdEventReporter's reportAdapterStatus method.
 */
package app.analytics

import app.analytics.ads.AdEventReporter
import ads.initializers.AdapterStatus
import ads.initializers.AdapterStatusListener

class AdapterStatusForwarder(private val innerEventsTracker: AdEventReporter) :
        AdapterStatusListener {

    override fun onAdapterStatus(status: AdapterStatus) {
        innerEventsTracker.reportAdapterStatus(status)
    }
}
