/*
 * Implements SdkInitTimeListener by passing each SdkInitializationsTime it receives, unchanged, to
 * the injected AdEventReporter's reportSdkInitializationTime method.
 */
package app.analytics

import app.analytics.ads.AdEventReporter
import ads.initializers.SdkInitTimeListener
import ads.initializers.SdkInitializationsTime

class SdkInitTimeForwarder(private val innerEventsTracker: AdEventReporter) :
        SdkInitTimeListener {

    override fun onSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime) {
        innerEventsTracker.reportSdkInitializationTime(sdkInitializationsTime)
    }
}
