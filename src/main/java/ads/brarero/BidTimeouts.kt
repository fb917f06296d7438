/*
 * Exposes ad timing values taken from CollectiveAdResourceProvider; each property is a getter that
 * reads one field of the provider on every access.
 */
package ads.brarero

import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

import lazyvalue.LazyFactory

class BidTimeouts {

    /**
     * Every getter goes through this holder's value; loadSettings just returns the
     * CollectiveAdResourceProvider object.
     */
    private val settings = LazyFactory.create { loadSettings() }

    /**
     * Nothing is cached in this class, so each read reflects the provider's field at that moment.
     */
    val headerBidTimeoutMillis get() = getSettings().loadTimeoutMillis

    val renderTimeoutMillis get() = getSettings().bannerTimeoutMillis

    val loadTimeoutMillis get() = getSettings().autoHideDelayMillis

    val auctionTimeoutMillis get() = getSettings().vastTimeoutMillis

    val fetchTimeoutMillis get() = getSettings().skipDelayMillis

    val sdkTimeoutMillis get() = getSettings().videoDelayMillis

    private fun getSettings() = settings.value

    companion object {
        private fun loadSettings(): AdResourceProvider = CollectiveAdResourceProvider
    }
}
