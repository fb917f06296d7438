/*
 * Connects the ads library's AdmobAdapterStatusTracker callback to inner analytics by passing
 * every reported AdapterStatus unchanged to AdInnerEventsTracker.trackAdmobAdapterStatuses.
 */
package mobi.garlavel.analytics.inner

import co.`milavia`.bricks.ads.util.init.lazy.AdapterStatus
import co.`milavia`.bricks.ads.util.init.lazy.AdmobAdapterStatusTracker

import javax.inject.Inject

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

class AdmobAdapterStatusTrackerImpl @Inject constructor(
    val innerEventsTracker: AdInnerEventsTracker
) : AdmobAdapterStatusTracker {

    override fun trackAdapterStatus(adapterStatus: AdapterStatus) {
        innerEventsTracker.trackAdmobAdapterStatuses(adapterStatus)
    }
}
