package mobi.garlavel.analytics.inner

import co.`2`.AdapterStatus
import co.`2`.AdmobAdapterStatusTracker

import javax.inject.Inject

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

/**
 * Forwards every adapter status unchanged to AdInnerEventsTracker, with no filtering.
 */
class AdmobAdapterStatusTrackerImpl @Inject constructor(
    val innerEventsTracker: AdInnerEventsTracker
) : AdmobAdapterStatusTracker {

    override fun trackAdapterStatus(adapterStatus: AdapterStatus) {
        innerEventsTracker.trackAdmobAdapterStatuses(adapterStatus)
    }
}
