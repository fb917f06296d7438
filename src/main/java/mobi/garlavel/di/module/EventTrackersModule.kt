/*
 * Dagger module that binds InnerEventsTracker as both the region and the bid-filtered analytic
 * tracker. Each binding is singleton-scoped, so both interfaces keep handing out one reused
 * tracker for the component's lifetime.
 */
package mobi.garlavel.di.module

import dagger.Binds
import dagger.Module
import mobi.garlavel.ads.brarero.storage.BidFilteredAnalyticTracker
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.international.chooser.RegionAnalyticTracker
import javax.inject.Singleton

@Module
interface EventTrackersModule {

    @Singleton
    @Binds
    fun bindsRegionAnalyticTracker(innerEventsTracker: InnerEventsTracker): RegionAnalyticTracker

    @Singleton
    @Binds
    fun bindsBidFilteredAnalyticTracker(innerEventsTracker: InnerEventsTracker): BidFilteredAnalyticTracker
}
