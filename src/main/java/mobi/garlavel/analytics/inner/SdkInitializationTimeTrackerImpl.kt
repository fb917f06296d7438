/*
 * Passes SDK initialization timings from the ads library's SdkInitializationTimeTracker callback
 * unchanged to AdInnerEventsTracker.trackSdkInitializationTime, which reports them as inner
 * analytics events.
 */
package mobi.garlavel.analytics.inner

import co.`milavia`.bricks.ads.util.init.lazy.SdkInitializationTimeTracker
import co.`milavia`.bricks.ads.util.init.lazy.SdkInitializationsTime

import javax.inject.Inject

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

class SdkInitializationTimeTrackerImpl @Inject constructor(
    val innerEventsTracker: AdInnerEventsTracker
) : SdkInitializationTimeTracker {
    override fun trackSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime) {
        innerEventsTracker.trackSdkInitializationTime(sdkInitializationsTime)
    }
}
